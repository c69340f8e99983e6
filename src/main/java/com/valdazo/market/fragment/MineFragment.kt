/*
 * Builds the personal page, which shows either the logged-in user's avatar, nickname and browse
 * count or default placeholders. The page refreshes whenever the fragment resumes or is shown
 * again. Every tappable row shares one listener that branches on the view id: it opens
 * LoginActivity for logged-out users and the matching screen for logged-in ones. Login and
 * browse-history state are read again from UserManager and CacheManager on each refresh rather
 * than kept in the fragment.
 */
package com.valdazo.market.fragment

import android.view.View
import com.valdazo.market.R
import com.valdazo.market.activity.address.AddressActivity
import com.valdazo.market.activity.after.AfterSellActivity
import com.valdazo.market.activity.browse.BrowseActivity
import com.valdazo.market.activity.feedback.FeedBackActivity
import com.valdazo.market.activity.guest.MyGuestActivity
import com.valdazo.market.activity.login.LoginActivity
import com.valdazo.market.activity.product.ProductsActivity
import com.valdazo.market.activity.setting.SettingActivity
import com.valdazo.market.base.BaseVMBFragment
import com.valdazo.market.databinding.FragmentMineBinding
import com.valdazo.market.help.CacheManager
import com.valdazo.market.help.UserManager
import com.valdazo.market.utils.ImageUtils
import com.valdazo.market.utils.OnMultiClickListener

class MineFragment : BaseVMBFragment<FragmentViewModel, FragmentMineBinding>(R.layout.fragment_mine) {

    /**
     * Registers the same listener on all eight tappable views; the listener tells them apart by
     * view id.
     */
    override fun initView() {
        mBinding.headImage.setOnClickListener(clickListener)
        mBinding.myProductsLayout.setOnClickListener(clickListener)
        mBinding.settingImage.setOnClickListener(clickListener)
        mBinding.browseLayout.setOnClickListener(clickListener)
        mBinding.addressLayout.setOnClickListener(clickListener)
        mBinding.afterSellLayout.setOnClickListener(clickListener)
        mBinding.feedbackLayout.setOnClickListener(clickListener)
        mBinding.postLayout.setOnClickListener(clickListener)
    }

    /**
     * Showing a hidden fragment through a transaction does not call onResume, so this refreshes
     * the page when it becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
          updateChange()
        }
    }

    /**
     * Covers returning from another activity, such as login or settings, which can change the
     * login state shown here.
     */
    override fun onResume() {
        super.onResume()
        updateChange()
    }
    
    /**
     * Reads login state again on each call; both branches set both count texts, so numbers from a
     * previous user never remain.
     */
    private fun updateChange(){
       if (UserManager.isLogin()) {
            UserManager.getUser()?.let {
                // If the avatar is null or the fragment is detached, no image loads and the head
                // image keeps what it last showed, for example the default set by the logged-out
                // branch.
                it.avatar?.let { it1 ->
                    context?.let { it2 ->
                        ImageUtils.loadImageWithCircle(it2, it1,mBinding.headImage)
                    }
                }
                it.nickname?.let { it1 -> mBinding.nicknameText.text = it1 }
            }
            // A null or empty list shows 0; otherwise the text is the number of stored ids, so
            // three ids show 3.
            CacheManager.getBrowseIdList().let {
                if (it.isNullOrEmpty()) {
                    mBinding.browseSizeText.text = "0"
                }else{
                    mBinding.browseSizeText.text = it.size.toString()
                }
            }
           // The products count is set to 0 whoever is logged in.
           mBinding.productsSizeText.text = "0"
        }else{
            // When logged out, all fields go back to defaults so a previous user's avatar,
            // nickname and counts disappear.
            mBinding.headImage.setImageResource(R.mipmap.ic_head)
            mBinding.nicknameText.text = "未登录"
            mBinding.browseSizeText.text = "0"
            mBinding.productsSizeText.text = "0"
        }
    }
    
    /**
     * Created with the fragment object, so one instance serves every view registered in initView.
     */
    private val clickListener: OnMultiClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            // A null view matches no branch and the click is ignored; each context?.let also does
            // nothing once the fragment is detached.
            when (v?.id) {
                R.id.iv_head -> {
                    // Acts only when logged out; a logged-in tap on this id does nothing.
                    if (!UserManager.isLogin()) {
                        context?.let {
                            LoginActivity.launch(it)
                        }
                    }
                }
                // This branch and those below share one pattern: the target screen when logged in,
                // LoginActivity otherwise.
                R.id.iv_setting -> {
                    if (UserManager.isLogin()) {
                        context?.let {
                            SettingActivity.launch(it)
                        }
                    }else{
                        context?.let {
                            LoginActivity.launch(it)
                        }
                    }
                }
                R.id.cl_my_products -> {
                    if (UserManager.isLogin()) {
                        context?.let {
                            ProductsActivity.launch(it)
                        }
                    }else{
                        context?.let {
                            LoginActivity.launch(it)
                        }
                    }
                }
                R.id.cl_post -> {
                    if (UserManager.isLogin()) {
                        context?.let {
                            MyGuestActivity.launch(it)
                        }
                    }else{
                        context?.let {
                            LoginActivity.launch(it)
                        }
                    }
                }
                R.id.cl_browse -> {
                    if (UserManager.isLogin()) {
                        context?.let {
                            BrowseActivity.launch(it)
                        }
                    }else{
                        context?.let {
                            LoginActivity.launch(it)
                        }
                    }
                }
                R.id.ll_address -> {
                    if (UserManager.isLogin()) {
                        context?.let {
                            AddressActivity.launch(it)
                        }
                    }else{
                        context?.let {
                            LoginActivity.launch(it)
                        }
                    }
                }
                R.id.ll_after_sell -> {
                    if (UserManager.isLogin()) {
                        context?.let {
                            AfterSellActivity.launch(it)
                        }
                    }else{
                        context?.let {
                            LoginActivity.launch(it)
                        }
                    }
                }
                R.id.ll_feedback -> {
                    if (UserManager.isLogin()) {
                        context?.let {
                            FeedBackActivity.launch(it)
                        }
                    }else{
                        context?.let {
                            LoginActivity.launch(it)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Factory with no arguments, the same as calling the constructor.
         */
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }


}

/*
 * Shows the selling page, where each of five category images starts listing an item for sale. One
 * shared listener maps the tapped view's id to a fixed category label and passes it to
 * IssueGoodsActivity.launch. Logged-out users are sent to LoginActivity instead. Nothing launches
 * while the fragment has no context.
 */
package com.valdazo.market.fragment

import android.view.View
import com.valdazo.market.R
import com.valdazo.market.activity.issue.IssueGoodsActivity
import com.valdazo.market.activity.login.LoginActivity
import com.valdazo.market.base.BaseVMBFragment
import com.valdazo.market.databinding.FragmentSellBinding
import com.valdazo.market.help.UserManager
import com.valdazo.market.utils.OnMultiClickListener

class SellFragment : BaseVMBFragment<FragmentViewModel, FragmentSellBinding>(R.layout.fragment_sell) {

    /**
     * All five images share one listener, which tells them apart by view id.
     */
    override fun initView() {
        mBinding.toysImage.setOnClickListener(clickListener)
        mBinding.cdImage.setOnClickListener(clickListener)
        mBinding.gameMachineImage.setOnClickListener(clickListener)
        mBinding.originalPaintingImage.setOnClickListener(clickListener)
        mBinding.keyboardAndMouseImage.setOnClickListener(clickListener)
    }

    /**
     * Created with the fragment object; a single instance handles clicks for all five views.
     */
    private val clickListener: OnMultiClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            // A null view or an id with no branch falls through the when and nothing happens.
            when (v?.id) {
                R.id.iv_toys -> {
                    // Login is checked on every click, so logging in elsewhere takes effect
                    // without recreating the fragment.
                    if (UserManager.isLogin()) {
                        context?.let {
                            // The label string is the only difference between the five launches;
                            // the branches below repeat this shape with their own labels.
                            IssueGoodsActivity.launch(it, "手办")
                        }
                    }else{
                        context?.let {
                            LoginActivity.launch(it)
                        }
                    }
                }
                R.id.iv_cd -> {
                    if (UserManager.isLogin()) {
                        context?.let {
                            IssueGoodsActivity.launch(it, "光盘")
                        }
                    }else{
                        context?.let {
                            LoginActivity.launch(it)
                        }
                    }
                }
                R.id.iv_game_machine -> {
                    if (UserManager.isLogin()) {
                        context?.let {
                            IssueGoodsActivity.launch(it, "游戏机")
                        }
                    }else{
                        context?.let {
                            LoginActivity.launch(it)
                        }
                    }
                }
                R.id.iv_original_painting -> {
                    if (UserManager.isLogin()) {
                        context?.let {
                            IssueGoodsActivity.launch(it, "原画集")
                        }
                    }else{
                        context?.let {
                            LoginActivity.launch(it)
                        }
                    }
                }
                R.id.iv_keyboard_and_mouse -> {
                    if (UserManager.isLogin()) {
                        context?.let {
                            IssueGoodsActivity.launch(it, "键鼠")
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
         * Factory with no arguments, so each new fragment starts without passed-in state.
         */
        fun newInstance(): SellFragment {
            return SellFragment()
        }
    }


}

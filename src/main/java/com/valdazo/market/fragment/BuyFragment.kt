/*
 * Runs the buy tab. Five category images share one click listener that opens the goods-kind screen
 * with a fixed category label. initView fills the goods list from the cache, requests version
 * data, and installs an update APK whose path was cached earlier. createObserve receives the
 * version data, compares it with the installed version segment by segment and shows an update
 * dialog when the online one is newer. The dialog is limited to once per online version unless the
 * upgrade is forced, and it is never shown on the "huawei" channel.
 */
package com.valdazo.market.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.valdazo.market.R
import com.valdazo.market.activity.kind.GoodsKindActivity
import com.valdazo.market.activity.product.GoodsDetailActivity
import com.valdazo.market.adapter.GoodsListAdapter
import com.valdazo.market.base.BaseVMBFragment
import com.valdazo.market.bean.GoodsListBean
import com.valdazo.market.databinding.FragmentBuyBinding
import com.valdazo.market.dialog.UpdateDialog
import com.valdazo.market.help.CacheManager
import com.valdazo.market.utils.AppUtil
import com.valdazo.market.utils.OnMultiClickListener
import java.io.File

class BuyFragment: BaseVMBFragment<FragmentViewModel, FragmentBuyBinding>(R.layout.fragment_buy) {
    companion object {
        fun newInstance(): BuyFragment {
            return BuyFragment()
        }
    }

    /**
     * One listener serves all five images and picks the category from the clicked view's id; ids
     * it does not match do nothing.
     */
    private val clickListener = object :OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            val context = context
            when(v?.id) {
                R.id.iv_toys ->{
                    // The context is null while the fragment is not attached, so in that case the
                    // click is ignored instead of launching.
                    if (context != null) {
                        GoodsKindActivity.launch(context,"手办")
                    }
                }
                R.id.iv_cd -> {
                    if (context != null) {
                        GoodsKindActivity.launch(context,"光盘")
                    }
                }
                R.id.iv_game_machine ->{
                    if (context != null) {
                        GoodsKindActivity.launch(context,"游戏机")
                    }
                }
                R.id.iv_original_painting ->{
                    if (context != null) {
                        GoodsKindActivity.launch(context,"原画集")
                    }
                }
                R.id.iv_keyboard_and_mouse ->{
                    if (context != null) {
                        GoodsKindActivity.launch(context,"键鼠")
                    }
                }
            }
        }
    }

    override fun initView() {
        mBinding.toysImage.setOnClickListener(clickListener)
        mBinding.cdImage.setOnClickListener(clickListener)
        mBinding.gameMachineImage.setOnClickListener(clickListener)
        mBinding.originalPaintingImage.setOnClickListener(clickListener)
        mBinding.keyboardAndMouseImage.setOnClickListener(clickListener)

        // Only the cached list is shown here; when the cache holds no list, no adapter is attached
        // and the list stays empty.
        val strategyList = CacheManager.getStrategyList()
        val dataList = strategyList?.dataList
        if (dataList != null) {
            initLocalData(dataList)
        }
        // The result is not returned here; it arrives through versionDataValue, which
        // createObserve watches.
        mViewModel.getVersionData()
        val apkFilePath = CacheManager.getUpdateApkFilePath()
        // A non-empty cached path starts installation of that file on each initView; any exception
        // is printed and startup carries on.
        if (apkFilePath!=null) {
            if (apkFilePath.isNotEmpty()) {
                try {
                    val apkFile = File(apkFilePath)
                    activity?.let { AppUtil.installApkO(it, apkFile) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /** 显示列表数据 **/
    private fun initLocalData(list: List<GoodsListBean>){
        // Each call builds a new adapter and layout manager, replacing whatever the list had
        // before.
        mBinding.buyList.layoutManager = LinearLayoutManager(mBinding.buyList.context)
        val mAdapter = GoodsListAdapter()
        mBinding.buyList.adapter = mAdapter
        // The tapped item is serialized to JSON with Gson, and the detail screen gets that text
        // rather than the object.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            GoodsDetailActivity.launch(mBinding.buyList.context, Gson().toJson(item))
        }
        mAdapter.setNewInstance(list as MutableList<GoodsListBean>?)
    }

    /** A version segment's leading digits as a number, 0 when it has none ("10-beta" gives 10). */
    private fun segmentNumber(segment: String): Int = segment.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0

    override fun createObserve() {
        super.createObserve()
        // The observer is tied to this fragment, and null data or empty upgrade content ends the
        // check with nothing shown.
        mViewModel.versionDataValue.observe(this, {
            if (it != null) {
                    if (!it.upgrade_content.isNullOrEmpty()) {

                            // On the "huawei" channel the whole update check is skipped, including
                            // recording the last version.
                            if (AppUtil.walleChannel != "huawei") {
                                context?.let { context ->
                                    val localVersionName = AppUtil.getAppVersionName(context).split(".")
                                    // Each dotted segment of the installed version name becomes a
                                    // number, so "2.10.1" gives [2, 10, 1].
                                    val localVersionNumber = ArrayList<Int>()
                                    for (i in localVersionName) {
                                        localVersionNumber += segmentNumber(i)
                                    }

                                    val onlineVersionName = it.version
                                    val onlineVersionNumber = ArrayList<Int>()
                                    // A null online version ends the check here, before anything
                                    // is recorded or shown.
                                    if (onlineVersionName != null) {
                                        val onlineVersionArray = onlineVersionName.split(".")
                                        for (i in onlineVersionArray) {
                                            onlineVersionNumber += segmentNumber(i)
                                        }
                                        val lastUpdateVersion = CacheManager.getLastUpdateVersion()
                                        // The online version is recorded before the comparison, so
                                        // a non-forced version goes through this check only once.
                                        // That holds even when it turns out not to be newer. A
                                        // forced upgrade (is_force_upgrade == 1) is checked every
                                        // time.
                                        if (it.is_force_upgrade == 1 || lastUpdateVersion != onlineVersionName) {
                                            CacheManager.setLastUpdateVersion(onlineVersionName)
                                            // Segments are compared one by one as numbers (the
                                            // leading digits of each, a missing one counting as
                                            // 0), so "1.3.0" is newer than "1.2.10".
                                            val diff = (0 until maxOf(onlineVersionNumber.size, localVersionNumber.size))
                                                .map { n -> onlineVersionNumber.getOrElse(n) { 0 } - localVersionNumber.getOrElse(n) { 0 } }
                                                .firstOrNull { d -> d != 0 } ?: 0
                                            // Equal versions of different length give no dialog:
                                            // online "1.2" and local "1.2.0" give differences 0,
                                            // 0, 0, so diff is 0.
                                            if (diff > 0) {
                                                activity?.let { act ->
                                                    UpdateDialog(
                                                        act,
                                                        it
                                                    ).show()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                }
            }
        })
    }
}

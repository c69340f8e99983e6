/*
 * Shows the goods of one category. launch puts the category string in the "type" extra. initView
 * reads it back as the title and filters the cached strategy list by cate. initKindData then binds
 * the matches to a RecyclerView whose item clicks open the detail screen. Nothing is bound when
 * the extra, the cached list or its dataList is null.
 */
package com.valdazo.market.activity.kind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.valdazo.market.R
import com.valdazo.market.activity.product.GoodsDetailActivity
import com.valdazo.market.adapter.GoodsListAdapter
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.bean.GoodsListBean
import com.valdazo.market.databinding.ActivityGoodsKindBinding
import com.valdazo.market.help.CacheManager

class GoodsKindActivity :
    BaseVMBActivity<GoodsKindViewModel, ActivityGoodsKindBinding>(R.layout.activity_goods_kind) {

    companion object {
        fun launch(context: Context, type: String) {
            context.startActivity(Intent(context, GoodsKindActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    private fun initKindData(list: MutableList<GoodsListBean>) {
        mBinding.rvKind.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = GoodsListAdapter().apply {
                // The clicked item is serialized whole with Gson, so the detail screen receives
                // the full bean as one JSON string rather than an id.
                setOnItemClickListener { adapter, _, position ->
                    val data = adapter.data[position]
                    GoodsDetailActivity.launch(this@GoodsKindActivity, Gson().toJson(data))
                }
                setNewInstance(list)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            it.getStringExtra("type")?.let { type ->
                mBinding.titleLayout.setTitleText(type)
                val afterList = CacheManager.getStrategyList()?.run {
                    dataList?.filter { item -> item.cate == type }
                }
                afterList?.let { list ->
                    initKindData(list as MutableList<GoodsListBean>)
                }
            }
        }
    }
}

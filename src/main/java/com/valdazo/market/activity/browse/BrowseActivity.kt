/*
 * Lists the goods the user has browsed, rebuilt from two cached lists: the browsed ids and the
 * full strategy goods list. initView matches each browsed id to goods entries and passes the
 * result to initRecycle. initRecycle sets up a GoodsListAdapter with an empty-state view, and a
 * tap opens the detail screen with the tapped item serialized as JSON.
 */
package com.valdazo.market.activity.browse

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
import com.valdazo.market.databinding.ActivityBrowseBinding
import com.valdazo.market.help.CacheManager
import com.valdazo.market.widgets.EmptyView

class BrowseActivity : BaseVMBActivity<BrowseViewModel, ActivityBrowseBinding>(R.layout.activity_browse) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, BrowseActivity::class.java))
        }
    }

    private fun initRecycle(list: MutableList<GoodsListBean>) {
        val mRecyclerView = mBinding.recyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = GoodsListAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            GoodsDetailActivity.launch(mRecyclerView.context, Gson().toJson(item))
        }
        val emptyView = EmptyView(this, null)
        emptyView.setEmptyContent(R.mipmap.ic_no_products, "暂无浏览记录")
        adapter.setEmptyView(emptyView)
        adapter.setNewInstance(list)

        mRecyclerView.adapter = adapter
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("浏览历史")

        val list = mutableListOf<GoodsListBean>()

        val browseIdList = CacheManager.getBrowseIdList()
        val strategyList = CacheManager.getStrategyList()

        // If either cache is missing or the strategy list has no data, the list stays empty and
        // the empty view shows.
        if (browseIdList != null && strategyList != null) {
            strategyList.dataList?.let {
                for (s in browseIdList) {
                    val filter = it.filter { it.id == s.toInt() }
                    if (filter.isNotEmpty()) {
                        // Appending at list.size keeps browse-id order: ids ["5", "2"] yield goods
                        // 5, then goods 2, whatever their order in dataList.
                        list.addAll(list.size,filter)
                    }
                }
            }
        }

        initRecycle(list)

    }


}

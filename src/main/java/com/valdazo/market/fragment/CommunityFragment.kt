/*
 * Shows the community list stored in the cache, with no network request made here. Tapping an
 * entry opens the guest detail screen with that entry serialized to JSON. The adapter is created
 * once per fragment and gets its click handler and data before it is attached to the list.
 */
package com.valdazo.market.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.valdazo.market.R
import com.valdazo.market.activity.guest.GuestDetailActivity
import com.valdazo.market.adapter.CommunityAdapter
import com.valdazo.market.base.BaseVMBFragment
import com.valdazo.market.bean.CommunityListBean
import com.valdazo.market.databinding.FragmentCommunityBinding
import com.valdazo.market.help.CacheManager

class CommunityFragment : BaseVMBFragment<FragmentViewModel, FragmentCommunityBinding>(R.layout.fragment_community) {
    companion object {
        fun newInstance(): CommunityFragment {
            return CommunityFragment()
        }
    }

    /**
     * Lazily created and kept for the life of the fragment, so any later call to initRecycle
     * reuses this adapter.
     */
    private val mAdapter: CommunityAdapter by lazy {
        CommunityAdapter()
    }

    override fun initView() {
        //显示列表数据
        val localCommunityList = CacheManager.getCommunityList()
        val dataList = localCommunityList?.dataList
        // With no cached list nothing is set up, and the list shows no adapter.
        if (dataList != null) {
            initRecycle(dataList)
        }
    }

    private fun initRecycle(list: List<CommunityListBean>){
        mBinding.communityList.layoutManager = LinearLayoutManager(mBinding.communityList.context)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CommunityListBean
            GuestDetailActivity.launch(mBinding.communityList.context, Gson().toJson(item))
        }
        // The data is set before the adapter is attached, so the list shows the cached entries as
        // soon as it gets the adapter.
        mAdapter.setNewInstance(list as MutableList<CommunityListBean>?)
        mBinding.communityList.adapter = mAdapter
    }

}

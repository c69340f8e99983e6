/*
 * Shows the saved delivery addresses read from CacheManager, with an empty placeholder when there
 * are none. A tap on the add row opens CreateAddressActivity. That screen writes to the same cache
 * and finishes, so this screen reloads the list in onResume to pick up the new entry.
 */
package com.valdazo.market.activity.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdazo.market.R
import com.valdazo.market.adapter.AddressAdapter
import com.valdazo.market.bean.AddressBean
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivityAddressBinding
import com.valdazo.market.help.CacheManager
import com.valdazo.market.utils.OnMultiClickListener

class AddressActivity : BaseVMBActivity<AddressViewModel, ActivityAddressBinding>(R.layout.activity_address) {

    private val mAdapter by lazy { AddressAdapter() }

    private fun initRecycle() {
        mBinding.addressRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.addressRecycler.adapter = mAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("收货地址")
        mBinding.addAddressLayout.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                CreateAddressActivity.launch(this@AddressActivity)
            }

        })
        initRecycle()
    }

    /**
     * Runs on first show and each time the user returns from CreateAddressActivity, so every
     * re-entry rereads the cache.
     */
    public override fun onResume() {
        super.onResume()
        val addressList = CacheManager.getAddressList()

        // With no stored list at all, the placeholder is shown and the adapter is cleared.
        if (addressList == null) {
            mBinding.emptyLayout.visibility = View.VISIBLE
            mBinding.addressRecycler.visibility = View.GONE
            mAdapter.setNewInstance(null)
        } else {
            // A stored list whose dataList is null or empty still shows the placeholder, but the
            // adapter is handed that dataList below instead of null.
            if (addressList.dataList.isNullOrEmpty()) {
                mBinding.emptyLayout.visibility = View.VISIBLE
                mBinding.addressRecycler.visibility = View.GONE
            } else {
                mBinding.emptyLayout.visibility = View.GONE
                mBinding.addressRecycler.visibility = View.VISIBLE
            }
            mAdapter.setNewInstance(addressList.dataList as MutableList<AddressBean>?)
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, AddressActivity::class.java))
        }
    }
}

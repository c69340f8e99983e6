/*
 * Lets the user pick a delivery address and hands it back to the calling screen. The header shows
 * the address passed in the "address" extra. The list below is reloaded from CacheManager on every
 * resume, so entries added through CreateAddressActivity appear on return. Tapping an entry
 * returns it as JSON with RESULT_OK and closes the screen.
 */
package com.valdazo.market.activity.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.valdazo.market.R
import com.valdazo.market.adapter.AddressAdapter
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.bean.AddressBean
import com.valdazo.market.databinding.ActivitySelectAddressBinding
import com.valdazo.market.help.CacheManager
import com.valdazo.market.utils.OnMultiClickListener

class SelectAddressActivity : BaseVMBActivity<AddressViewModel, ActivitySelectAddressBinding>(R.layout.activity_select_address) {

    private val mAdapter by lazy { AddressAdapter() }

    private fun initRecycle() {
        mBinding.rvAddress.layoutManager = LinearLayoutManager(this)
        // The tapped AddressBean is serialized with Gson under the "json" extra. The caller only
        // receives it if it started this screen for a result.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as AddressBean
            val intent = Intent()
            intent.putExtra("json", Gson().toJson(data))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mBinding.rvAddress.adapter = mAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("配送至")
        mBinding.llAddAddress.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                CreateAddressActivity.launch(this@SelectAddressActivity)
            }
        })
        // With no "address" extra the header views keep their layout defaults. A blank value shows
        // the empty hint, and any other value is displayed in tvAddress.
        val a = intent?.getStringExtra("address")
        a?.let {
            if (it.isBlank()) {
                mBinding.tvEmptyAddress.visibility = View.VISIBLE
                mBinding.ivAddressSolid.visibility = View.GONE
                mBinding.tvAddress.visibility = View.GONE
            } else {
                mBinding.tvEmptyAddress.visibility = View.GONE
                mBinding.ivAddressSolid.visibility = View.VISIBLE
                mBinding.tvAddress.visibility = View.VISIBLE
                mBinding.tvAddress.text = it
            }
        }
        initRecycle()
    }

    /**
     * Rereads the cache each time this screen becomes visible, including after
     * CreateAddressActivity finishes. A missing list clears the adapter, and a null or empty
     * dataList shows the placeholder.
     */
    public override fun onResume() {
        super.onResume()
        val addressList = CacheManager.getAddressList()

        if (addressList == null) {
            mBinding.llEmpty.visibility = View.VISIBLE
            mBinding.rvAddress.visibility = View.GONE
            mAdapter.setNewInstance(null)
        } else {
            if (addressList.dataList.isNullOrEmpty()) {
                mBinding.llEmpty.visibility = View.VISIBLE
                mBinding.rvAddress.visibility = View.GONE
            } else {
                mBinding.llEmpty.visibility = View.GONE
                mBinding.rvAddress.visibility = View.VISIBLE
            }
            mAdapter.setNewInstance(addressList.dataList as MutableList<AddressBean>?)
        }
    }
}

/*
 * Binds each AddressBean to one row of address_item_layout, copying its name, phone and address
 * into the row's three text views on every bind.
 */
package com.valdazo.market.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdazo.market.R
import com.valdazo.market.bean.AddressBean

/**
 * The layout id given here is inflated for every row.
 */
class AddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.address_item_layout) {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        val mUserName = holder.getView<TextView>(R.id.tv_name)
        val mUserPhone = holder.getView<TextView>(R.id.tv_phone)
        val mUserLocation = holder.getView<TextView>(R.id.tv_address)
        // A null field shows blank, so a recycled row never keeps the previous item's text.
        mUserName.text = item.name
        mUserPhone.text = item.phone
        mUserLocation.text = item.address
    }
}

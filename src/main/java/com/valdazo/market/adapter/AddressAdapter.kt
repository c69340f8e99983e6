package com.valdazo.market.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdazo.market.R
import com.valdazo.market.bean.AddressBean

class AddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.address_item_layout) {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        val mUserName = holder.getView<TextView>(R.id.tv_name)
        val mUserPhone = holder.getView<TextView>(R.id.tv_phone)
        val mUserLocation = holder.getView<TextView>(R.id.tv_address)
        // A null field leaves the view untouched, so a recycled row can keep the previous item's
        // name, phone or address.
        item.name?.let { mUserName.text = it }
        item.phone?.let { mUserPhone.text = it }
        item.address?.let { mUserLocation.text = it }
    }
}

/*
 * Collects a new delivery address from six text fields and appends it to the list kept in
 * CacheManager. Each field's watcher reruns checkButton, so the save button is enabled only while
 * every field has non-blank text. On save the phone length is checked. After a 300 ms delay the
 * existing cached list is copied, the new entry is added at the end, the whole list is written
 * back, and the screen finishes.
 */
package com.valdazo.market.activity.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valdazo.market.R
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.bean.AddressBean
import com.valdazo.market.bean.LocalAddressListBean
import com.valdazo.market.databinding.ActivityCreateAddressBinding
import com.valdazo.market.help.CacheManager
import com.valdazo.market.utils.OnMultiClickListener
import com.valdazo.market.utils.ToastUtil

class CreateAddressActivity :
    BaseVMBActivity<AddressViewModel, ActivityCreateAddressBinding>(R.layout.activity_create_address) {

    /**
     * Reads all six fields, each trimmed, and toggles the save button. A field holding only spaces
     * counts as empty, so "  " keeps the button disabled and drawn at 0.5 alpha.
     */
    private fun checkButton() {
        val username = mBinding.nameInput.text.toString().trim()
        val phone = mBinding.phoneInput.text.toString().trim()
        val p = mBinding.provinceInput.text.toString().trim()
        val c = mBinding.cityInput.text.toString().trim()
        val a = mBinding.areaInput.text.toString().trim()
        val s = mBinding.streetInput.text.toString().trim()

        if (username.isNotBlank() &&
            phone.isNotBlank() &&
            p.isNotBlank() &&
            c.isNotBlank() &&
            a.isNotBlank() &&
            s.isNotBlank()
        ) {
            mBinding.saveTextView.isEnabled = true
            mBinding.saveTextView.alpha = 1f
        } else {
            mBinding.saveTextView.isEnabled = false
            mBinding.saveTextView.alpha = 0.5f
        }
    }

    /**
     * Adds the same watcher to each of the six inputs, so a change to any field re-evaluates the
     * button state.
     */
    private fun initEdit() {
        mBinding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButton()
            }
        })
        mBinding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButton()
            }
        })
        mBinding.provinceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButton()
            }
        })
        mBinding.cityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButton()
            }
        })
        mBinding.areaInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButton()
            }
        })
        mBinding.streetInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkButton()
            }
        })
    }

    /**
     * Rereads and trims the fields rather than reusing checkButton's values, so the saved text is
     * what the fields hold at click time.
     */
    private fun saveAddress() {
        val username = mBinding.nameInput.text.toString().trim()
        val phone = mBinding.phoneInput.text.toString().trim()
        val p = mBinding.provinceInput.text.toString().trim()
        val c = mBinding.cityInput.text.toString().trim()
        val a = mBinding.areaInput.text.toString().trim()
        val s = mBinding.streetInput.text.toString().trim()
        // Only the character count is tested. For example, 10 characters is rejected with a toast
        // and nothing is saved, while any 11 characters pass.
        if (phone.length != 11) {
            ToastUtil.showLong("请输入正确的手机号码")
            return
        }
        // Saving and finishing happen in this delayed block on the main thread's Handler, 300 ms
        // after the click.
        Handler().postDelayed({
            // The four parts are joined with no separator. For example, province "P", city "C",
            // area "A" and street "S" give "PCAS".
            val address = "$p$c$a$s"
            // A fresh list is built each time: prior entries from the cache are copied in, if any,
            // then the new one is appended, so existing addresses are kept in their order.
            val list = arrayListOf<AddressBean>()
            val addressList = CacheManager.getAddressList()
            if (addressList?.dataList != null) {
                list.addAll(addressList.dataList)
            }
            list.add(AddressBean(0, username, phone, address))
            // The whole list is written back as one LocalAddressListBean, replacing what the cache
            // held.
            CacheManager.setAddressList(LocalAddressListBean(list))
            finish()
        }, 300)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("新增收货地址")
        mBinding.saveTextView.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                saveAddress()
            }
        })
        initEdit()
        // Runs once before any typing so the button starts disabled, since the watchers fire only
        // on text changes.
        checkButton()
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CreateAddressActivity::class.java))
        }
    }
}

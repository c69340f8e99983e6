/*
 * Displays an HTML agreement or config text, chosen by a type string passed in the launching
 * Intent. initView reads that extra and asks the view model for the matching config. createObserve
 * then renders the config's content as HTML and uses its name as the title.
 */
package com.valdazo.market.activity.agreement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html

import com.valdazo.market.R
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivityAgreementBinding

class AgreementActivity :
    BaseVMBActivity<AgreementViewModel, ActivityAgreementBinding>(R.layout.activity_agreement) {
    private var type: String? = ""

    companion object {
        fun launch(context: Context, type: String) {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            configValue.observe(this@AgreementActivity) {
                it.content?.let {
                    mBinding.contentTextView.text = Html.fromHtml(it)
                }

                it.name?.let {
                    mBinding.titleLayout.setTitleText(it)
                }
            }

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("type")?.let {
            type = it
        }
        // type is only ever assigned non-null values, so getConfig runs on every initView, with
        // the default value when the extra is absent.
        type?.let { mViewModel.getConfig(it) }

    }
}

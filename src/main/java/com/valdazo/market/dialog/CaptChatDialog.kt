/*
 * Shows the local asset page Auth.html in a WebView and exposes a JsBridge object to it as
 * "jsBridge". The page calls getData with a comma-separated pair. The two parts reach the
 * SuccessCallBackListener on the UI thread, and then the dialog closes. closeAuthHandler closes
 * the dialog without a result.
 */
package com.valdazo.market.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.valdazo.market.R
import com.valdazo.market.utils.ScreenUtil

class CaptChatDialog :BaseDialog{

    private var mListener:SuccessCallBackListener ?= null

    /**
     * The listener is set after BaseDialog has already run initDialog. It is read only later, from
     * bridge calls.
     */
    constructor(activity: Activity,listener: SuccessCallBackListener):super(activity){
        this.mListener = listener
    }


    override fun initDialog(view: View) {
         activity?.let {
             dialog?.q(ScreenUtil.dp2px(it, 300f), ScreenUtil.dp2px(it, 300f));
             dialog?.n(Gravity.CENTER);
         }

        val wb = view.findViewById<WebView>(R.id.webView)
        val settings = wb!!.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // LOAD_NO_CACHE makes each load ignore cached copies of the page and its resources.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptEnabled = true
        wb.webViewClient = object : WebViewClient() {
            // Returning true keeps every navigation inside this WebView instead of handing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    view?.loadUrl(url)
                }
                return true
            }
        }
        wb.addJavascriptInterface(JsBridge(), "jsBridge")
        wb.loadUrl("file:///android_asset/Auth.html")

    }
    inner class JsBridge{
        // The page passes the result as "randStr,ticket".
        @JavascriptInterface
        fun getData(data:String){
            // An empty string is ignored, and the dialog stays open.
            if(data.isNotEmpty()){
                // For example, "abc,xyz" gives randStr "abc" and ticket "xyz". Any parts after the
                // second are ignored. With "abc" alone, params[1] throws, the catch prints it, and
                // no callback happens.
                val params = data.split(",")
                try {
                    val randStr = params[0]
                    val ticket = params[1]
                    // Bridge methods run off the UI thread, so the callback and dismiss are posted
                    // to it.
                    activity?.runOnUiThread {
                        mListener?.callBack(randStr,ticket)
                        dismiss()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }

        @JavascriptInterface
        fun closeAuthHandler(){
            dismiss()
        }
    }

    interface SuccessCallBackListener{
        fun callBack(randStr:String,ticket:String)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_capt_chat_layout
    }
}

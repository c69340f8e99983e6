/*
 * Helpers for views and their hosts: showing and hiding the soft keyboard through a passed
 * InputMethodManager, a single shared loading dialog, turning off long-press on bottom navigation
 * items, and text cleanup and formatting. The loading dialog is kept in one file-level field.
 * Whichever Activity or Fragment calls showLoading first builds it, and later calls from any host
 * reuse that same dialog until hideLoading clears it.
 */
package com.valdazo.market.ext

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdazo.market.R
import com.valdazo.market.utils.ScreenUtil
import java.util.regex.Pattern

/**
 * The one loading dialog shared by both showLoading overloads; null means none is built yet, and
 * hideLoading puts it back to null.
 */
@SuppressLint("StaticFieldLeak")
private var mLoadingDialog: MaterialDialog? = null

fun View.hideKeyboard(inputMethodManager: InputMethodManager) {
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun showKeyboard(view: View, inputMethodManager: InputMethodManager) {
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun AppCompatActivity.showLoading() {
    // A finishing activity gets no dialog; otherwise an existing dialog is shown again rather than
    // rebuilt.
    if (!isFinishing) {
        if (mLoadingDialog == null) {
            mLoadingDialog = MaterialDialog(this)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(6F)
                .customView(R.layout.dialog_loading)
                .maxWidth(literal = ScreenUtil.dp2px(this, 120F))
                .lifecycleOwner(this)
        }
        mLoadingDialog?.show()
    }
}

fun hideLoading() {
    mLoadingDialog?.dismiss()
    // Clearing the field makes the next showLoading build a new dialog for the host that calls it,
    // instead of reusing this one.
    mLoadingDialog = null
}

fun Fragment.showLoading() {
    if (!this.isRemoving) {
        if (mLoadingDialog == null) {
            mLoadingDialog = MaterialDialog(this.requireContext())
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(6F)
                .customView(R.layout.dialog_loading)
                .maxWidth(literal = ScreenUtil.dp2px(requireContext(), 120F))
                .lifecycleOwner(this)
        }
        mLoadingDialog?.show()
    }
}


/**
 * 清除竖排文字的提示
 */
fun BottomNavigationView.clearLongClickToast(ids: List<Int>) {
    // The first child is taken as the container of the menu items; ids must follow item order and
    // be no longer than its child count, because the child at index i is searched for ids[i].
    val vMenu = this.getChildAt(0) as ViewGroup
    for (index in ids.indices) {
        vMenu.getChildAt(index).findViewById<View>(ids[index]).setOnLongClickListener {
            // Returning true consumes the long press, so no further long-click handling happens
            // for that item.
            true
        }
    }
}

/**
 * 删除字符串中的回车符空格符换行符
 */
fun String.replaceSpecialStr(string: String): String {
    // The result is built from the argument, not the receiver: every run of whitespace in it, line
    // breaks included, is replaced with nothing.
    val p = Pattern.compile("\\s*|\r|\n")
    val m = p.matcher(string)
    return m.replaceAll("")
}

/**
 * 转换为2位小数的字符串
 */
fun toDecimal(str:String?):String {
    return try {
        var str = str
        // "3.14159" becomes "3.14", formatted in the default locale; null counts as 0. Text that
        // is not a number throws, which yields "0.00".
        str = String.format("%.2f", str?.toFloat() ?: 0f)
        str.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        "0.00"
    }
}

/*
 * Base class for layout-backed dialogs. The constructor stores the activity, inflates
 * getLayoutId() and wraps the view in an l instance held in dialog. It then passes the view to
 * initDialog. That call runs before a subclass's own constructor body and field initializers. If
 * setup throws, the error is printed and dialog stays null, so the methods below do nothing or
 * return false.
 */
package com.valdazo.market.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import c.j.a.f.l

abstract class BaseDialog{

    var dialog:l? = null
    var activity:Activity? = null
    constructor(activity: Activity?) {
        this.activity = activity
        initView()
    }

    abstract fun initDialog(view: View)
    abstract fun getLayoutId():Int
    private fun initView(){
         try {
             val view = LayoutInflater.from(activity).inflate(getLayoutId(), null)
             dialog = l(activity!!).l(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.CENTER).g(true).h(true).m(0.5f)
             initDialog(view)
         }catch (e:Exception){
             e.printStackTrace()
         }

    }

    open fun isShowing():Boolean{
        try {
            // A null dialog throws here, and the catch turns that into false.
            return dialog!!.e();
        }catch (e:Exception){
            e.printStackTrace()
        }
        return false
    }

    open fun dismiss(){
        try {
            dialog?.c()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    open fun show(){
        try {
            // The check keeps show from calling r again on a dialog that is already showing.
            if(!isShowing())dialog?.r()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}

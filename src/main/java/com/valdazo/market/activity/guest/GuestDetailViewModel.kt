/*
 * Sends block and comment requests for a post through a new DataRepository and reports success by
 * setting a Boolean LiveData to true. Each request runs inside launch, and a flag changes only
 * when handleRequest runs its success block.
 */
package com.valdazo.market.activity.guest

import androidx.lifecycle.MutableLiveData
import com.valdazo.market.base.BaseViewModel
import com.valdazo.market.ext.handleRequest
import com.valdazo.market.ext.launch
import com.valdazo.market.http.DataRepository

class GuestDetailViewModel :BaseViewModel() {


    /**
     * These flags are only ever set to true, so each success posts true again and observers react
     * every time.
     */
    val commitCommentValue = MutableLiveData<Boolean>()
    val blackEvaluateValue =  MutableLiveData<Boolean>()
    override fun start() {
    }

    //拉黑
    fun blackEvaluate(id:Int){
        launch {
            val result = DataRepository().blackEvaluate(id)
            handleRequest(result) {
                blackEvaluateValue.value =true
            }
        }
    }
    //评论
    fun commitComment(id:Int,content:String){
        launch {
            val result = DataRepository().commitComment(id,content)
            handleRequest(result) {
                commitCommentValue.value =true
            }
        }
    }

}

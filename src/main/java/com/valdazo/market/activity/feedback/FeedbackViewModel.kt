/*
 * View model for the feedback screen; its start() does no work.
 */
package com.valdazo.market.activity.feedback

import com.valdazo.market.base.BaseViewModel

class FeedbackViewModel :BaseViewModel(){
    override fun start() {
    }
}

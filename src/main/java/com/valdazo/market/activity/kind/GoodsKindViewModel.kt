/*
 * View model for the category screen; its start hook does nothing.
 */
package com.valdazo.market.activity.kind

import com.valdazo.market.base.BaseViewModel

class GoodsKindViewModel : BaseViewModel(){
    override fun start() {
    }
}

/*
 * Backs the after-sales screen; start does nothing here.
 */
package com.valdazo.market.activity.after

import com.valdazo.market.base.BaseViewModel

class AfterSellViewModel : BaseViewModel() {
    override fun start() {

    }


}

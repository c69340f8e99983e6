/*
 * View model used by both product screens, and start() does nothing.
 */
package com.valdazo.market.activity.product

import com.valdazo.market.base.BaseViewModel

class ProductsViewModel : BaseViewModel() {

    override fun start() {
    }
}

/*
 * Provides this package's screens with a view model whose start does nothing.
 */
package com.valdazo.market.activity.address

import com.valdazo.market.base.BaseViewModel

class AddressViewModel : BaseViewModel() {
    override fun start() {

    }
}

/*
 * Main screen's view model; its start hook does nothing.
 */
package com.valdazo.market.activity.main

import com.valdazo.market.base.BaseViewModel

class MainViewModel : BaseViewModel() {
    override fun start() {

    }
}

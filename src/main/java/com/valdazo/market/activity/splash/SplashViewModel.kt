/*
 * Holds no state, and start has nothing to set up.
 */
package com.valdazo.market.activity.splash

import com.valdazo.market.base.BaseViewModel

class SplashViewModel : BaseViewModel() {
    override fun start() {
    }
}

/*
 * Reads the launching intent's data URI as a string, hands it to the welcome screen and closes
 * itself, keeping no state.
 */
package com.valdazo.market.activity.splash

import android.os.Bundle
import com.valdazo.market.R
import com.valdazo.market.activity.welcome.WelcomeActivity
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivitySplashBinding

class SplashActivity : BaseVMBActivity<SplashViewModel, ActivitySplashBinding>(R.layout.activity_splash) {
    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Stays empty when the intent has no data, and the finally block forwards it even if
        // reading it threw.
        var schema:String = ""
        try {
            schema = intent.dataString ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            WelcomeActivity.launch(this, schema)
            finish()
        }
    }
}

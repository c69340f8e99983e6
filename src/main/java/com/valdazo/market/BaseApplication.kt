/*
 * Sets up the process-wide application object. It installs MultiDex while the base context
 * attaches, then in onCreate publishes itself as `app` and runs the startup steps in a fixed
 * order: toast helper, MMKV storage, config, clearing the cached flag, and AutoSize's dp and sp
 * units.
 */
package com.valdazo.market

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.tencent.mmkv.MMKV
import com.valdazo.market.help.CacheManager
import com.valdazo.market.utils.ConfigUtils
import com.valdazo.market.utils.ToastUtil
import me.jessyan.autosize.AutoSizeConfig

class BaseApplication : Application() {
    companion object {
        /**
         * Assigned only in onCreate, so reading it before onCreate runs throws an
         * uninitialized-property error.
         */
        lateinit var app: BaseApplication
            private set
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        ToastUtil.init(this)
        // MMKV needs initialize before any MMKV instance is used, so it runs ahead of the config
        // and cache calls below.
        MMKV.initialize(this);
        ConfigUtils().init(this)
        CacheManager.setIs401ErrorLogin(false)

        val unit = AutoSizeConfig.getInstance().getUnitsManager()
        unit.setSupportDP(true)
        unit.setSupportSP(true)

    }

}

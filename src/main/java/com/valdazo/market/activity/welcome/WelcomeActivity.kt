/*
 * Shows the welcome screen while two remote configs load, caches them, and then routes to the main
 * screen, either directly or through a privacy prompt. initView starts both requests and
 * createObserve wires their LiveData. Only the goods result leads on to jump, so the screen may
 * move on while the community list is still loading. Malformed JSON is printed and skipped, which
 * leaves the earlier cache in place.
 */
package com.valdazo.market.activity.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Process
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valdazo.market.R
import com.valdazo.market.activity.main.MainActivity
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.bean.CommunityListBean
import com.valdazo.market.bean.GoodsListBean
import com.valdazo.market.bean.LocalCommunityListBean
import com.valdazo.market.bean.LocalStrategyListBean
import com.valdazo.market.databinding.ActivityWelcomeBinding
import com.valdazo.market.dialog.PrivacyPop
import com.valdazo.market.dialog.showPrivacyPop
import com.valdazo.market.help.CacheManager
import com.valdazo.market.utils.AppUtil
import java.lang.reflect.Type
import kotlin.system.exitProcess

class WelcomeActivity : BaseVMBActivity<WelcomeViewModel, ActivityWelcomeBinding>(R.layout.activity_welcome) {
    /**
     * Read from the "schema" extra that launch puts in, and empty when that extra is absent.
     */
    private var schema: String = ""

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun createObserve() {
        super.createObserve()
        // Only the goods config drives navigation: saveData calls jump; a failed request answers
        // without content and jumps with the goods cached before.
        mViewModel.configValue.observe(this) {
            it.content?.let { it1 -> saveData(it1) } ?: jump()
        }
        mViewModel.communityConfigValue.observe(this) {
            it.content?.let { it1 -> saveCommunityData(it1) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        schema = intent.getStringExtra("schema") ?: ""
        mViewModel.getConfig("ZHM_Goods")
        mViewModel.getConfig("virtual_market_community_data")
    }

    private fun saveCommunityData(it: String) {
        try {
            // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson
            // builds CommunityListBean items rather than raw maps.
            val type: Type = object : TypeToken<List<CommunityListBean>?>() {}.type
            val resultsList: List<CommunityListBean> = Gson().fromJson(it, type)
            CacheManager.saveCommunityList(LocalCommunityListBean(resultsList))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveData(it: String) {
        try {
            val type: Type = object : TypeToken<List<GoodsListBean>?>() {}.type
            val resultsList: List<GoodsListBean> = Gson().fromJson(it, type)
            CacheManager.saveStrategyList(LocalStrategyListBean(resultsList))
        } catch (e: Exception) {
            // A parse failure only skips the cache write, because jump below still runs and the
            // user never stays on this screen.
            e.printStackTrace()
        }
        jump()
    }

    private fun jump() {
        val activity = this@WelcomeActivity
        // The callback fires on the main thread 500 ms after jump is called from an observer.
        Handler().postDelayed({
            // The prompt appears only on first use without agreement. Agreeing clears first use,
            // so later launches go straight to MainActivity.
            if (CacheManager.isFirstUse() && !CacheManager.getIsAgreePrivacy()) {
                showPrivacyPop(activity, object : PrivacyPop.PrivacyClickListener {
                    override fun click(confirm: Boolean) {
                        if (confirm) {
                            // The flags are stored before the device id and IMEI are read and the
                            // main screen opens.
                            CacheManager.saveIsAgreePrivacy(true)
                            CacheManager.setDeviceId(AppUtil.androidID)
                            CacheManager.saveFirstUse(false)
                            AppUtil.getImei(activity)
                            MainActivity.launch(activity, 0)
                            finish()
                        } else {
                            // Declining resets both flags so the prompt shows again on the next
                            // launch, and then the process ends.
                            CacheManager.saveIsAgreePrivacy(false)
                            CacheManager.saveFirstUse(true)
                            Process.killProcess(Process.myPid())
                            exitProcess(0)
                        }
                    }
                })
            } else {
                MainActivity.launch(activity, 0)
                finish()
            }
        }, 500L)
    }

    companion object {
        /**
         * initView reads the schema back from the "schema" extra.
         */
        fun launch(context: Context, schema: String) {
            context.startActivity(Intent(context, WelcomeActivity::class.java).apply {
                putExtra("schema", schema)
            })
        }
    }

}

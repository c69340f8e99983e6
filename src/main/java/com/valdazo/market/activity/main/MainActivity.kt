/*
 * Hosts three top-level tabs in one container, swapping fragments as the bottom navigation bar
 * changes selection. A tab can be picked by the "index" extra of a launching or later intent, by
 * saved state after recreation, or by a tap. All three go through onNavBarItemSelected, which
 * calls switchFragment and records the position. switchFragment hides the old fragment and adds or
 * shows the new one, so each keeps its state.
 */
package com.valdazo.market.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.tracker.a_2
import app.tracker.AppConfig
import com.valdazo.market.R
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivityMainBinding
import com.valdazo.market.ext.clearLongClickToast
import com.valdazo.market.fragment.BuyFragment
import com.valdazo.market.fragment.MineFragment
import com.valdazo.market.fragment.SellFragment
import com.valdazo.market.utils.AppUtil
import com.valdazo.market.utils.ToastUtil

class MainActivity : BaseVMBActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {

    private val mBuyFragment by lazy { BuyFragment.newInstance() }
    private val mSellFragment by lazy { SellFragment.newInstance() }
    private val mMineFragment by lazy { MineFragment.newInstance() }

    // 当前展示的fragment
    private var mCurrentFragment: Fragment? = null

    // 记录当前导航栏位置
    private var mCurrentNavPosition = 0

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private var lastBackMills = 0L

    /**
     * Returns true for every id so the bar marks the item selected; any id other than buy or sell
     * opens the mine tab. Its position 3 is saved, and restoring maps any value but 0 or 1 back to
     * mine.
     */
    private fun onNavBarItemSelected(itemId: Int): Boolean {
        return when (itemId) {
            R.id.menu_buy -> {
                mBuyFragment?.let {
                    switchFragment(it)
                }
                mCurrentNavPosition = 0
                true
            }

            R.id.menu_sell -> {
                mCurrentNavPosition = 1
                mSellFragment?.let {
                    switchFragment(it)
                }
                true
            }

            else -> {
                mCurrentNavPosition = 3
                mMineFragment?.let {
                    switchFragment(it)
                }
                true
            }
        }
    }

    companion object {
        /**
         * Index 0 picks buy, 1 sell, any other value mine.
         */
        fun launch(context: Context, index: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

    override fun isSetStatusMargin() = false

    override fun setFullScreen(): Boolean = false

    /**
     * 页面传参解析
     */
    private fun parseIntentParam(intent: Intent?) {
        intent?.let {
            val id = when (it.getIntExtra("index", 0)) {
                0 -> R.id.menu_buy
                1 -> R.id.menu_sell
                else -> R.id.menu_mine
            }
            // Setting selectedItemId goes through the listener registered in initView, which does
            // the switch and position update.
            mBinding.bottomNavigationView.selectedItemId = id
        }
    }


    /**
     * 切换fragment
     */
    private fun switchFragment(fragment: Fragment) {
        try {
            // Re-selecting the shown fragment does nothing; otherwise the target is added to
            // fl_container on first use or just shown again.
            if (fragment != mCurrentFragment) {
                //开启事务
                supportFragmentManager.beginTransaction().run {
                    hide(mCurrentFragment!!)
                    if (!fragment.isAdded) {
                        add(R.id.fl_container, fragment).show(fragment)
                    } else {
                        show(fragment)
                    }
                    commitAllowingStateLoss()
                }
                // Set only after the commit, so an exception above leaves the old fragment
                // recorded as current.
                mCurrentFragment = fragment
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            // 初始化SDK
            val appConfig = AppConfig("YOUR_APP_ID", AppUtil.walleChannel)
            // This shares the try block with the first fragment's add, so an exception here skips
            // that add while the bar below is still wired.
            appConfig.apply {
                setServerConfig(0)
                setDeviceEnabled(false)
                setLocationEnabled(false)
                setAutoTrack(true)
                setAbEnabled(false)
                setConsoleLog(false)
                setAutoStart(true)

            }
            a_2.P0(true)
            a_2.R(this, appConfig)
            a_2.o1()
            // Must be set before any switch, because switchFragment first hides the current
            // fragment.
            mCurrentFragment = mBuyFragment

            mBuyFragment?.let { fragment ->

                if (!fragment.isAdded) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_container, fragment, "HomeFragment")
                        .commitAllowingStateLoss()
                } else {
                    supportFragmentManager.beginTransaction().show(fragment)
                        .commitAllowingStateLoss()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mBinding.bottomNavigationView.let { view ->
            view.itemIconTintList = null
            view.clearLongClickToast(mutableListOf(R.id.menu_buy, R.id.menu_sell, R.id.menu_mine))
            // Registered before the saved-state and intent handling below, which select items
            // through it.
            view.setOnNavigationItemSelectedListener { item -> onNavBarItemSelected(item.itemId) }
        }

        // A recreated screen returns to the tab it showed; otherwise the launch intent picks it.
        savedInstanceState?.let {
            mBinding.bottomNavigationView.selectedItemId = when (it.getInt("index", 0)) {
                0 -> R.id.menu_buy
                1 -> R.id.menu_sell
                else -> R.id.menu_mine
            }
        }
        // Only a fresh start reads the intent, so a recreated screen keeps its saved tab.
        if (savedInstanceState == null) parseIntentParam(intent)
    }

    override fun onBackPressed() {
        val currentTimes: Long = System.currentTimeMillis()
        // A press at 10000 ms shows the hint; one at 11500 ms exits; one at 12500 ms shows the
        // hint again and restarts the window.
        if (currentTimes - lastBackMills > 2000L) {
            lastBackMills = currentTimes
            ToastUtil.showShortInCenter(this, "再按一次退出程序")
        } else {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        parseIntentParam(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(Bundle())
        outState.putInt("index", mCurrentNavPosition)
    }
}

/*
 * Follows the app's start under Robolectric against StubServer. Splash finishes and opens Welcome,
 * which fetches config and shows the privacy popup on first use. Agreeing opens Main and records
 * consent, refusing ends the process, and a later start with consent skips the popup. The tests
 * also cover AgreementActivity's rendering of HTML config text, MainActivity's bottom navigation,
 * the back-twice exit, restoring the tab after recreate, the a_2 config, and reaching Main with
 * the server stopped. welcomeWithPopup serves both start paths: given an activity, it takes
 * Welcome from that activity's started intent, otherwise it starts Welcome directly.
 */
package com.valdazo.market

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.tracker.a_2
import backend.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdazo.market.TestSupport.click
import com.valdazo.market.TestSupport.find
import com.valdazo.market.TestSupport.idleUntil
import com.valdazo.market.TestSupport.texts
import com.valdazo.market.activity.agreement.AgreementActivity
import com.valdazo.market.activity.main.MainActivity
import com.valdazo.market.activity.splash.SplashActivity
import com.valdazo.market.activity.welcome.WelcomeActivity
import com.valdazo.market.help.CacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.security.Permission

/** Start (splash, welcome, privacy popup), the agreement screen and the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    /** Starts WelcomeActivity and waits until its privacy popup shows (the config fetched first). */
    private fun welcomeWithPopup(from: Activity? = null): Pair<WelcomeActivity, Dialog> {
        val welcome: WelcomeActivity = if (from != null) TestSupport.next(from) else TestSupport.start(WelcomeActivity::class.java)
        idleUntil { TestSupport.dialog() != null }
        return welcome to TestSupport.dialog()!!
    }

    @Test
    fun firstUseShowsPrivacyPopupAndAgreeOpensMain() {
        TestSupport.server()
        val splash = TestSupport.start(SplashActivity::class.java)
        assertTrue(splash.isFinishing)
        val (welcome, dialog) = welcomeWithPopup(splash)
        // The wait is on the community list; once it is filled, the strategy list must hold 6
        // items.
        idleUntil { CacheManager.getCommunityList()?.dataList?.isNotEmpty() == true }
        assertEquals(6, CacheManager.getStrategyList()!!.dataList!!.size)
        assertTrue(texts(dialog.window!!.decorView).contains("用户隐私政策概要"))

        // 同意 closes the popup, opens Main, finishes Welcome, and saves both consent and
        // not-first-use.
        click(find(dialog.window!!.decorView, "同意"))
        assertFalse(dialog.isShowing)
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(welcome.isFinishing)
        assertTrue(CacheManager.getIsAgreePrivacy())
        assertFalse(CacheManager.isFirstUse())
    }

    @Test
    fun popupLinksRefuseAndLaterStart() {
        TestSupport.server()
        val (welcome, dialog) = welcomeWithPopup()

        // The two links in the text open the agreement screen for their config keys.
        val desc = dialog.window!!.decorView.findViewById<TextView>(R.id.dialog_desc)
        val text = desc.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // The popup text must hold exactly two clickable links.
        assertEquals(2, spans.size)
        for (span in spans) {
            val label = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString()
            span.onClick(desc)
            val intent = shadowOf(welcome).nextStartedActivity
            assertEquals(AgreementActivity::class.java.name, intent.component!!.className)
            // A link whose text contains 隐私政策 opens the privacy key; any other link opens the
            // agreement key.
            assertEquals(if ("隐私政策" in label) "privacy" else "agreement", intent.getStringExtra("type"))
        }

        // Refuse: no consent saved, the process ends (exitProcess is caught by a SecurityManager).
        val old = System.getSecurityManager()
        // This manager allows every permission check, so the test can go on, and throws on exit,
        // so the exit surfaces as a SecurityException with its status instead of stopping the JVM.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            override fun checkPermission(perm: Permission?, context: Any?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            find(dialog.window!!.decorView, "拒绝")!!.performClick()
            // Reached only if the click never tried to exit.
            fail("process not ended")
        } catch (e: SecurityException) {
            assertEquals("exit 0", e.message)
        } finally {
            // Restored in finally, so later tests run under the original manager.
            System.setSecurityManager(old)
        }
        // The process kill is recorded even though the exit call threw, so the kill came before
        // the exit. Refusing saves neither consent nor not-first-use, and starts no activity.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(CacheManager.getIsAgreePrivacy())
        assertTrue(CacheManager.isFirstUse())
        assertNull(shadowOf(welcome).nextStartedActivity)
        dialog.dismiss()

        // A later start (consent given, not first use) goes straight to Main without the popup.
        CacheManager.saveIsAgreePrivacy(true)
        CacheManager.saveFirstUse(false)
        // Comparing the shown-dialog count before and after proves no new popup appeared.
        val shown = ShadowDialog.getShownDialogs().size
        val later = TestSupport.start(WelcomeActivity::class.java)
        idleUntil { shadowOf(later).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun agreementScreenShowsConfigHtmlAndTitle() {
        TestSupport.server()
        val intent = Intent(RuntimeEnvironment.getApplication(), AgreementActivity::class.java)
            .putExtra("type", "agreement")
        val activity = TestSupport.start(AgreementActivity::class.java, intent)
        val content = activity.findViewById<TextView>(R.id.tv_content)
        idleUntil { content.text.isNotEmpty() }
        assertTrue(content.text.startsWith("用户协议"))
        assertTrue(content.text.contains("欢迎使用本应用"))
        // The HTML is rendered to text, so no <p> tag remains and the content begins with the
        // title 用户协议.
        assertFalse(content.text.contains("<p>"))
        assertTrue(texts(activity.findViewById(R.id.title_layout)).contains("用户协议"))
    }

    @Test
    fun mainNavigationBackTwiceAndTracker() {
        TestSupport.server()
        a_2.resetForTest()
        val main = TestSupport.start(MainActivity::class.java)
        TestSupport.idle()
        // isShown is true only if the view and all its parents are visible, so it tells which tab
        // is on screen; a view not in the hierarchy counts as not shown.
        fun shown(id: Int) = main.findViewById<View>(id)?.isShown == true
        assertTrue(shown(R.id.rv_buy_list))
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        for ((item, view) in listOf(R.id.menu_sell to R.id.iv_issue_flow, R.id.menu_mine to R.id.iv_setting, R.id.menu_buy to R.id.rv_buy_list)) {
            click(nav.findViewById(item))
            assertTrue(shown(view))
            // After each tap, exactly one of the three tab views is shown.
            assertEquals(1, listOf(R.id.rv_buy_list, R.id.iv_issue_flow, R.id.iv_setting).count { shown(it) })
        }

        // Tracker config set up and started through the SDK stand-in.
        assertTrue(a_2.isStarted())
        assertTrue(a_2.getFlag())
        val config = a_2.getConfig()!!
        assertEquals("YOUR_APP_ID", config.appId)
        assertTrue(config.isAutoStart)
        assertTrue(config.isAutoTrack)
        assertFalse(config.isAbEnabled)
        assertFalse(config.isDeviceEnabled)
        assertFalse(config.isLocationEnabled)

        // launch(ctx, 1) opens on Sell.
        MainActivity.launch(main, 1)
        val sell: MainActivity = TestSupport.next(main)
        TestSupport.idle()
        assertEquals(R.id.menu_sell, sell.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
        assertTrue(sell.findViewById<View>(R.id.iv_issue_flow).isShown)
        assertNull(sell.findViewById<View>(R.id.rv_buy_list)?.takeIf { it.isShown })

        // Back once: toast and stay; back again within 2 s: finish.
        @Suppress("DEPRECATION") main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // The idle of 1000 keeps the second press inside the two-second window.
        TestSupport.idle(1000)
        @Suppress("DEPRECATION") main.onBackPressed()
        assertTrue(main.isFinishing)

        // A recreated Main returns to the tab it showed.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        click(controller.get().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).findViewById(R.id.menu_sell))
        // recreate keeps the Sell tab chosen by the click, and the new instance shows the Sell
        // view.
        val recreated = controller.recreate().get()
        TestSupport.idle()
        assertTrue(recreated.findViewById<View>(R.id.iv_issue_flow)?.isShown == true)
    }

    @Test
    fun offlineWelcomeStillOpensMain() {
        // server() returns the base URL, and its port is reused for the restart in finally.
        val port = URI(TestSupport.server()).port
        CacheManager.saveIsAgreePrivacy(true)
        CacheManager.saveFirstUse(false)
        // With consent saved and first use over, Welcome must still open Main when its requests
        // cannot connect.
        StubServer.stop()
        try {
            val welcome = TestSupport.start(WelcomeActivity::class.java)
            idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        } finally {
            StubServer.start(port)
        }
    }
}

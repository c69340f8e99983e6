/*
 * Tests of the Mine tab and the login screen. mineTab builds Main with index 2 and returns its
 * controller together with MineFragment's root view. entries pairs each Mine entry view with the
 * screen it should open. Logged out, every entry and the avatar must start login; logged in, each
 * entry opens its own screen and the avatar opens nothing. The login tests call the captcha
 * dialog's JS bridge directly, then check the SMS code, the agreement tick and code validation,
 * and confirm that the saved token is sent on a later config request.
 */
package com.valdazo.market

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import backend.StubServer
import com.valdazo.market.TestSupport.click
import com.valdazo.market.TestSupport.idleUntil
import com.valdazo.market.activity.address.AddressActivity
import com.valdazo.market.activity.after.AfterSellActivity
import com.valdazo.market.activity.agreement.AgreementActivity
import com.valdazo.market.activity.browse.BrowseActivity
import com.valdazo.market.activity.feedback.FeedBackActivity
import com.valdazo.market.activity.guest.MyGuestActivity
import com.valdazo.market.activity.login.LoginActivity
import com.valdazo.market.activity.main.MainActivity
import com.valdazo.market.activity.product.ProductsActivity
import com.valdazo.market.activity.setting.SettingActivity
import com.valdazo.market.dialog.CaptChatDialog
import com.valdazo.market.fragment.MineFragment
import com.valdazo.market.help.CacheManager
import com.valdazo.market.help.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The Mine tab and its login gate, and login with captcha and SMS code. */
@RunWith(RobolectricTestRunner::class)
class MineLoginTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private val entries = listOf(
        R.id.iv_setting to SettingActivity::class.java, R.id.cl_my_products to ProductsActivity::class.java,
        R.id.cl_browse to BrowseActivity::class.java, R.id.ll_address to AddressActivity::class.java,
        R.id.ll_after_sell to AfterSellActivity::class.java, R.id.ll_feedback to FeedBackActivity::class.java,
        R.id.cl_post to MyGuestActivity::class.java
    )

    private fun mineTab(): Pair<ActivityController<MainActivity>, View> {
        // Idling after setup lets Main's fragment transactions finish before MineFragment is
        // looked up.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", 2)).setup()
        TestSupport.idle()
        return main to main.get().supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun loggedOutMineTabSendsEveryEntryToLogin() {
        TestSupport.server()
        TestSupport.logIn("13800004321")
        CacheManager.setBrowseIdList(setOf("1"))
        val (main, tab) = mineTab()
        // The nickname is built from the last four digits of the number, here 4321.
        assertEquals("用户4321", tab.text(R.id.tv_nickname))
        UserManager.logout()
        // Pause and resume make the tab redraw after logout. The browse count must then read 0
        // even though history holds one id.
        main.pause().resume()
        assertEquals("未登录", tab.text(R.id.tv_nickname))
        assertEquals("0", tab.text(R.id.tv_browse_size))
        // The avatar is added to the seven entries; logged out, it must also lead to login.
        for (id in entries.map { it.first } + R.id.iv_head) {
            click(tab.findViewById(id))
            assertEquals(LoginActivity::class.java.name, shadowOf(main.get()).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun loggedInMineTabShowsTheUserAndOpensEachEntry() {
        TestSupport.server()
        TestSupport.logIn("13800001234")
        CacheManager.setBrowseIdList(setOf("1", "3"))
        val (main, tab) = mineTab()
        assertEquals("用户1234", tab.text(R.id.tv_nickname))
        // Two ids in history give a browse count of "2".
        assertEquals("2", tab.text(R.id.tv_browse_size))
        for ((id, screen) in entries) {
            click(tab.findViewById(id))
            assertEquals(screen.name, shadowOf(main.get()).nextStartedActivity?.component?.className)
        }
        click(tab.findViewById(R.id.iv_head))
        // Logged in, tapping the avatar starts no activity.
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    @Test
    fun loginThroughCaptchaAndSmsCodeSavesUserAndToken() {
        TestSupport.server()
        val mobile = "13800005678"
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        login.findViewById<EditText>(R.id.et_phone).setText(mobile)
        val getCode = login.findViewById<TextView>(R.id.tv_get_code)
        click(getCode)
        val captcha = TestSupport.dialog()!!
        val web = captcha.window!!.decorView.findViewById<WebView>(R.id.webView)
        // The captcha dialog loads its page from the app's assets.
        assertEquals("file:///android_asset/Auth.html", shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("jsBridge") as CaptChatDialog.JsBridge).getData("rand,ticket")
        // Calling the interface registered as jsBridge with a result string must close the captcha
        // dialog.
        assertFalse(captcha.isShowing)
        // After the code is sent, the button counts down from 59 seconds and stays unclickable.
        idleUntil { getCode.text.toString() == "59s后重新获取" }
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast())
        assertFalse(getCode.isClickable)
        // Before login, the sendCode request carries an empty authority parameter.
        assertTrue(StubServer.requests.last { it.startsWith("/api/sendCode?") }.endsWith("authority="))

        click(login.findViewById(R.id.iv_agreement_check))
        // StubServer.codeFor returns the code the server accepts for this number.
        login.findViewById<EditText>(R.id.et_code).setText(StubServer.codeFor(mobile))
        click(login.findViewById(R.id.iv_go_login))
        idleUntil { login.isFinishing }
        assertTrue(UserManager.isLogin())
        assertEquals("用户5678", UserManager.getUser()?.nickname)
        val token = UserManager.getToken()!!
        // The login screen is torn down before the agreement screen starts.
        controller.pause().stop().destroy()

        TestSupport.start(AgreementActivity::class.java, Intent(app, AgreementActivity::class.java).putExtra("type", "agreement"))
        // The token saved by login must appear as the authority parameter of the agreement
        // screen's getConfig request.
        idleUntil {
            StubServer.requests.any {
                it.startsWith("/api/getConfig?") && it.contains("platform=android") && it.endsWith("authority=$token")
            }
        }
    }

    @Test
    fun getCodeChecksThePhoneNumber() {
        TestSupport.server()
        val login = TestSupport.start(LoginActivity::class.java)
        val getCode = login.findViewById<TextView>(R.id.tv_get_code)
        click(getCode)
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())
        // A number containing spaces must be rejected before any captcha dialog opens.
        login.findViewById<EditText>(R.id.et_phone).setText("138 0000 000")
        click(getCode)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertNull(TestSupport.dialog())
    }

    @Test
    fun loginNeedsAgreementAndTheRightCode() {
        TestSupport.server()
        val mobile = "13800009876"
        val login = TestSupport.start(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_phone).setText(mobile)
        val code = login.findViewById<EditText>(R.id.et_code)
        val go = login.findViewById<View>(R.id.iv_go_login)
        val tick = login.findViewById<ImageView>(R.id.iv_agreement_check)
        // tickImage reads the resource id the tick's drawable was created from, so the checked
        // state can be compared.
        val tickImage = { shadowOf(tick.drawable).createdFromResId }
        code.setText("1234")
        click(go)
        assertEquals("请先勾选隐私政策", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.ic_protection_no_check, tickImage())
        click(tick)
        assertEquals(R.mipmap.ic_protection_check, tickImage())
        click(tick)
        assertEquals(R.mipmap.ic_protection_no_check, tickImage())
        click(go)
        assertEquals("请先勾选隐私政策", ShadowToast.getTextOfLatestToast())
        click(tick)

        // A three-digit code is refused locally with a toast.
        code.setText("123")
        click(go)
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast())
        // Picks a four-digit code that differs from the real one: 4321 if the real code is 1234,
        // otherwise 1234.
        code.setText(if (StubServer.codeFor(mobile) == "1234") "4321" else "1234")
        click(go)
        // The server's rejection toast arrives asynchronously, and the user must stay logged out
        // with the screen open.
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(UserManager.isLogin())
        assertFalse(login.isFinishing)
    }
}

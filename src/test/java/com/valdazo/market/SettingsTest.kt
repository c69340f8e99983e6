/*
 * Tests the settings screen against StubServer: version text, agreement rows, logout and account
 * deletion (each confirmed in a dialog), and how screens react to answers and exceptions. The
 * login helper saves consent before logging in and returns the token, which the tests then match
 * against the authority at the end of the last logged request. The second test starts with a saved
 * token that the server answers with 401, then sets the view model's LiveData by hand to check the
 * toast rules. It ends by stopping the server and restarting it on the same port in finally.
 */
package com.valdazo.market

import android.widget.TextView
import backend.StubServer
import com.valdazo.market.TestSupport.click
import com.valdazo.market.TestSupport.find
import com.valdazo.market.TestSupport.idleUntil
import com.valdazo.market.activity.agreement.AgreementActivity
import com.valdazo.market.activity.setting.SettingActivity
import com.valdazo.market.bean.User
import com.valdazo.market.help.CacheManager
import com.valdazo.market.help.UserManager
import com.valdazo.market.http.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URI

/** Settings screen, logout and account deletion, and the answer/exception rules of every screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** Logs in over HTTP as the login screen would, with consent given; returns the token. */
    private fun login(mobile: String = "13800000000"): String {
        CacheManager.saveIsAgreePrivacy(true)
        // The !! on current_token makes a login answer without a token fail here.
        return TestSupport.logIn(mobile).current_token!!
    }

    /** Clicks [rowId] and then "确定" in the confirm dialog it opens. */
    private fun confirm(activity: SettingActivity, rowId: Int) {
        click(activity.findViewById(rowId))
        // The !! fails here if no dialog is showing after the row was clicked.
        click(find(TestSupport.dialog()!!.window!!.decorView, "确定"))
    }

    @Test
    fun versionLogoutAccountDeletionAndAgreementRows() {
        TestSupport.server()
        var token = login()
        var activity = TestSupport.start(SettingActivity::class.java)
        assertEquals("1.0.0", activity.findViewById<TextView>(R.id.tv_version).text.toString())
        // Each row opens AgreementActivity with its config key as the type extra.
        for ((row, type) in listOf(R.id.cl_user_agreement to "agreement", R.id.cl_privacy to "privacy")) {
            click(activity.findViewById(row))
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(AgreementActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("type"))
        }

        confirm(activity, R.id.tv_logout)
        idleUntil { activity.isFinishing }
        // The last logged request must be the logout call with this user's token. Afterwards both
        // the login and the saved consent are gone.
        assertTrue(StubServer.requests.last().let { it.startsWith("/api/userLogout?") && it.endsWith("authority=$token") })
        assertFalse(UserManager.isLogin())
        assertFalse(CacheManager.getIsAgreePrivacy())

        // A second number logs in fresh, and its new token is what the userOff request must carry.
        token = login("13800000001")
        activity = TestSupport.start(SettingActivity::class.java)
        confirm(activity, R.id.cl_account)
        idleUntil { activity.isFinishing }
        assertTrue(StubServer.requests.last().let { it.startsWith("/api/userOff?") && it.endsWith("authority=$token") })
        assertFalse(UserManager.isLogin())
        assertFalse(CacheManager.getIsAgreePrivacy())
    }

    @Test
    fun unauthorisedServerErrorsAndExceptions() {
        TestSupport.server()
        UserManager.saveUser(User("unknown", "tester", ""))
        UserManager.saveToken("unknown")
        CacheManager.saveIsAgreePrivacy(true)
        val activity = TestSupport.start(SettingActivity::class.java)

        // 401: logged out, flagged, consent reset, the server's message shown; the screen stays.
        confirm(activity, R.id.tv_logout)
        idleUntil { ShadowToast.getTextOfLatestToast() == "登录已过期，请重新登录" }
        assertFalse(UserManager.isLogin())
        assertTrue(CacheManager.getIs401ErrorLogin())
        assertFalse(CacheManager.getIsAgreePrivacy())
        assertFalse(activity.isFinishing)

        // 7002: no toast.
        val toasts = ShadowToast.shownToastCount()
        // Setting the LiveData directly skips the network. Status 7002 must add no toast, which
        // the unchanged count proves.
        activity.mViewModel.errorResponse.value = ApiResult(null, "7002", "silent")
        TestSupport.idle(100)
        assertEquals(toasts, ShadowToast.shownToastCount())

        // Exceptions: timeout, no connection, anything else.
        for ((e, text) in listOf(
            SocketTimeoutException() to R.string.request_time_out,
            ConnectException() to R.string.network_error,
            IllegalStateException() to R.string.response_error
        )) {
            // Each exception type maps to its own message: timeout, failed connection, or anything
            // else.
            activity.mViewModel.exception.value = e
            TestSupport.idle(100)
            assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast())
        }

        // A real network failure: the server is down.
        val port = URI(StubServer.baseUrl).port
        StubServer.stop()
        try {
            // Reset so the wait cannot pass on the network_error toast already shown by the
            // ConnectException case above.
            ShadowToast.reset()
            confirm(activity, R.id.tv_logout)
            idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.network_error) }
        } finally {
            StubServer.start(port)
        }
    }
}

package com.valdazo.market

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StubServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valdazo.market.bean.User
import com.valdazo.market.help.UserManager
import com.valdazo.market.http.HttpClientKt
import com.valdazo.market.utils.OssUploadImage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Shared steps of the tests and the start: the backend stand-in, the main looper, the view tree. */
object TestSupport {

    /** Starts the backend stand-in once and points the app's HTTP client and uploads at it. */
    fun server(): String {
        val base = StubServer.start()
        HttpClientKt.BASE_URL = base
        OssUploadImage.ENDPOINT = "$base/oss"
        return base
    }

    /** Runs the main looper (advancing its clock) until [done] holds, failing after [seconds]. */
    fun idleUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("condition not reached in $seconds s")
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for [millis] of its clock. */
    fun idle(millis: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Every shown text below [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view below [view] whose text is [text]. */
    fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks [view] after letting the multi-click guard's interval pass. */
    fun click(view: View?) {
        idle()
        if (view == null) fail("nothing to click")
        view!!.performClick()
        idle(100)
    }

    /** Clicks the shown text [text] in [activity]'s window. */
    fun clickText(activity: Activity, text: String) = click(find(activity.window.decorView, text))

    /** The dialog shown last, if it is still showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Starts the activity that [from] started last, as the system would. */
    fun <T : Activity> next(from: Activity): T {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: fail("no activity started").let { null!! }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts [cls] with [intent] extras through its whole start-up. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Logs [mobile] in over HTTP at the backend stand-in and stores the user and token as the app does. */
    fun logIn(mobile: String = "13800000000"): User {
        val base = TestSupport.server()
        val client = OkHttpClient()
        fun post(name: String, json: String): JsonObject = client.newCall(
            Request.Builder().url("$base/api/$name").post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        post("sendCode", """{"mobile":"$mobile","type":"login"}""")
        val data = post("userLogin", """{"mobile":"$mobile","code":"${StubServer.codeFor(mobile)}"}""")["data"]
        val user = Gson().fromJson(data, User::class.java)
        UserManager.saveUser(user)
        UserManager.saveToken(user.current_token)
        return user
    }
}

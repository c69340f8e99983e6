/*
 * Checks, under Robolectric and against the server started by TestSupport.server(), the rules
 * every app request follows. A successful config answer must reach configValue, while an error
 * answer must reach errorResponse and leave the earlier value untouched. A failed POST must not be
 * retried by the app's client, and each request must carry the token header and the common query
 * parameters. The request helper reads StubServer.requests, a log that only grows, so it notes the
 * log's size first and looks only at lines added after that mark. The token test depends on order:
 * the first request runs with no token, no ANDROID_ID and no consent, and the second runs after
 * all three are saved.
 */
package com.valdazo.market

import android.provider.Settings
import backend.StubServer
import com.valdazo.market.TestSupport.idleUntil
import com.valdazo.market.activity.agreement.AgreementViewModel
import com.valdazo.market.help.CacheManager
import com.valdazo.market.help.UserManager
import com.valdazo.market.http.HttpClientKt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/** Rules under every request: handleRequest's two paths, the token header and the common parameters. */
@RunWith(RobolectricTestRunner::class)
class RequestRulesTest {

    @Test
    fun successRunsBlockAndErrorGoesToErrorResponse() {
        TestSupport.server()
        val vm = AgreementViewModel()
        vm.getConfig("privacy")
        idleUntil { vm.configValue.value != null }
        assertEquals("隐私政策", vm.configValue.value!!.name)
        assertTrue(vm.configValue.value!!.content!!.contains("<h3>隐私政策</h3>"))
        assertNull(vm.errorResponse.value)

        // An unknown key gets status 404 with a message. That answer must land in errorResponse
        // rather than exception, and must not overwrite the privacy config loaded above.
        vm.getConfig("no_such_key")
        idleUntil { vm.errorResponse.value != null }
        assertEquals("404", vm.errorResponse.value!!.status_code)
        assertEquals("配置不存在: no_such_key", vm.errorResponse.value!!.message)
        assertEquals("隐私政策", vm.configValue.value!!.name)
        assertNull(vm.exception.value)
    }

    /** Makes one request through the app's client and returns what the server recorded for it. */
    private fun request(): Pair<Map<String, String>, String> {
        // Remembering the log's size lets drop(mark) keep only the lines this call adds.
        val mark = StubServer.requests.size
        val vm = AgreementViewModel()
        vm.getConfig("agreement")
        idleUntil { vm.configValue.value != null }
        // single fails if no getConfig line, or more than one, arrived after the mark. The parsing
        // expects a line like path?query, then a space, then authority= followed by the token, so
        // an empty token header yields an empty string.
        val line = StubServer.requests.drop(mark).single { it.startsWith("/api/getConfig?") }
        val query = line.substringAfter('?').substringBefore(' ')
        // Each pair is split at its first '='. A pair with no '=' maps its whole text to itself,
        // and a repeated key keeps its last value. Example: platform=android&version=1.0.0 gives
        // platform to android and version to 1.0.0.
        val params = query.split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
        return params to line.substringAfter(" authority=")
    }

    @Test
    fun failedCallIsSentOnce() {
        TestSupport.server()
        // Reads each request and closes the connection without an answer.
        val calls = AtomicInteger()
        // Port 0 lets the system pick a free loopback port. When use closes the server socket at
        // the end, accept throws in the thread and its loop ends.
        ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).use { server ->
            thread(isDaemon = true) {
                while (true) {
                    // Once the server socket is closed, the exception from accept becomes null and
                    // breaks the loop.
                    val socket = runCatching { server.accept() }.getOrNull() ?: break
                    // Only the request line is read before the socket closes, so the client sees
                    // the connection end with no response. incrementAndGet runs before use closes
                    // the socket, so the count is already set when the client fails.
                    socket.use { it.getInputStream().bufferedReader().readLine(); calls.incrementAndGet() }
                }
            }
            // The app's own client factory is called through reflection with access checks turned
            // off, so the test uses the same interceptors and settings the app builds.
            val client = HttpClientKt::class.java.getDeclaredMethod("createOkHttpClient")
                .apply { isAccessible = true }.invoke(HttpClientKt.instance) as OkHttpClient
            val order = Request.Builder().url("http://127.0.0.1:${server.localPort}/api/createGoodsOrder")
                .post("{}".toRequestBody("application/json".toMediaType())).build()
            assertThrows(IOException::class.java) { client.newCall(order).execute() }
            // Exactly one counted connection means the POST was attempted once and not sent again
            // after the dropped connection.
            assertEquals(1, calls.get())
        }
    }

    @Test
    fun tokenHeaderAndCommonParameters() {
        TestSupport.server()
        val (params, token) = request()
        // No token is saved yet, so the authority value is empty. Without consent, device_id is
        // left out of the parameters.
        assertEquals("", token)
        assertEquals("android", params["platform"])
        assertEquals("valdazo_market", params["channel"])
        assertEquals("1.0.0", params["version"])
        assertEquals("master", params["channel_key"])
        assertFalse(params.containsKey("device_id"))

        val app = RuntimeEnvironment.getApplication()
        // Robolectric's settings store lets the test set ANDROID_ID directly. With a token and
        // consent saved as well, the next request must carry the token and the device_id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        UserManager.saveToken("token-1")
        CacheManager.saveIsAgreePrivacy(true)
        val (after, token2) = request()
        assertEquals("token-1", token2)
        assertEquals("a1b2c3", after["device_id"])
        assertEquals("android", after["platform"])
    }
}

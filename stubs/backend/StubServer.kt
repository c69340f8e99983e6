// Stand-in for the app's backend (the API server behind HttpClientKt.BASE_URL) and for its object
// storage (the OSS endpoint of OssUploadImage), neither of which can be had here. One small HTTP
// server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) answers every endpoint of `APi` with
// ApiResult JSON from stubs/backend/data.json, keeps uploads under /oss/ in memory and serves the
// pictures in stubs/backend/images/, so no run reaches outside this machine.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

object StubServer {
    private const val EXPIRED = "登录已过期，请重新登录"
    private val OPEN = setOf("getConfig", "versionData", "sendCode", "userLogin")
    private val GUARDED = setOf(
        "userLogout", "userOff", "vest/createGoodsOrder", "vest/commentEvaluate",
        "vest/likeEvaluate", "vest/blackEvaluate", "vest/likeEvaluateComment"
    )
    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var data = JsonObject()
    private var imagesDir = File("stubs/backend/images")
    private var downloadPath = ""
    private val orderSeq = AtomicInteger()

    private val codes = ConcurrentHashMap<String, String>()        // mobile -> last code sent
    private val tokens = ConcurrentHashMap<String, String>()       // known token -> mobile
    private val users: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val stored = ConcurrentHashMap<String, Pair<ByteArray, String>>() // OSS path -> body, type

    /** Base URL while running, e.g. `http://127.0.0.1:PORT`; empty before [start]. */
    @Volatile
    var baseUrl = ""
        private set

    /** Every API call received: `/api/<name>?<query> authority=<token>` (query = the common parameters). */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** The deterministic bytes served at the version entry's download_url. */
    val apkBytes: ByteArray by lazy { ByteArray(200 * 1024) { (it * 31 + it / 1024).toByte() } }

    /** Starts on 127.0.0.1 ([port] 0 = any free port) with fresh state; returns the base URL. */
    @Synchronized
    fun start(port: Int = 0): String {
        if (server != null) return baseUrl
        val file = File("stubs/backend/data.json").takeIf { it.isFile }
            ?: File(System.getProperty("stub.data") ?: error("stubs/backend/data.json not found (set -Dstub.data)"))
        imagesDir = File(file.absoluteFile.parentFile, "images")
        listOf(codes, tokens, stored).forEach { it.clear() }
        users.clear(); requests.clear()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        baseUrl = "http://127.0.0.1:${s.address.port}"
        data = JsonParser.parseString(file.readText().replace("{base}", baseUrl)).asJsonObject
        downloadPath = URI(data.getAsJsonObject("version")["download_url"].asString).path
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        s.executor = pool
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        executor = pool
        return baseUrl
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** The last code sent to [mobile] by `/api/sendCode`, or null. */
    fun codeFor(mobile: String): String? = codes[mobile]

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            when {
                path.startsWith("/api/") -> api(ex, path.removePrefix("/api/"))
                path.startsWith("/oss/") -> oss(ex, path.removePrefix("/oss/"))
                path == downloadPath -> send(ex, 200, apkBytes, "application/vnd.android.package-archive")
                else -> send(ex, 404, ByteArray(0), "text/plain")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { send(ex, 500, ByteArray(0), "text/plain") }
        } finally {
            ex.close()
        }
    }

    // ---- API server (stands in for the app's backend) ----

    private fun api(ex: HttpExchange, name: String) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val token = ex.requestHeaders.getFirst("authority").orEmpty()
        requests += "/api/$name?${ex.requestURI.rawQuery.orEmpty()} authority=$token"
        if (name !in OPEN && name !in GUARDED) return send(ex, 404, ByteArray(0), "text/plain")
        if (name in GUARDED && !tokens.containsKey(token)) return reply(ex, "401", EXPIRED, null)
        val form by lazy { parseForm(body) }
        val json by lazy { runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: JsonObject() }
        when (name) {
            "getConfig" -> {
                val key = form["key"].orEmpty()
                val entry = data.getAsJsonObject("config").getAsJsonObject(key)
                    ?: return reply(ex, "404", "配置不存在: $key", null)
                val content = entry["content"].let { if (it.isJsonPrimitive) it.asString else gson.toJson(it) }
                reply(ex, "200", "success", mapOf("key" to key, "name" to entry["name"].asString, "content" to content))
            }
            "versionData" -> reply(ex, "200", "success", data["version"])
            "sendCode" -> {
                val mobile = json.str("mobile")
                if (!mobile.matches(Regex("\\d{11}"))) return reply(ex, "400", "手机号格式不正确", null)
                val code = "%04d".format(Random.nextInt(10000))
                codes[mobile] = code
                println("[stub server] code for $mobile: $code")
                reply(ex, "200", "验证码已发送", null)
            }
            "userLogin" -> {
                val mobile = json.str("mobile")
                val code = codes[mobile]
                if (code == null || code != json.str("code")) return reply(ex, "400", "验证码错误", null)
                val newToken = UUID.randomUUID().toString().replace("-", "")
                tokens[newToken] = mobile
                users += mobile
                val user = mapOf(
                    "current_token" to newToken,
                    "nickname" to "用户" + mobile.takeLast(4),
                    "avatar" to "$baseUrl/oss/avatar/1.png"
                )
                reply(ex, "200", "登录成功", user)
            }
            "userLogout" -> {
                tokens.remove(token)
                reply(ex, "200", "已退出登录", null)
            }
            "userOff" -> {
                val mobile = tokens.remove(token)
                tokens.values.removeAll { it == mobile }
                users.remove(mobile)
                codes.remove(mobile)
                reply(ex, "200", "账号已注销", null)
            }
            "vest/createGoodsOrder" -> {
                val price = form["price"].orEmpty()
                val orderNo = "VM%d%04d".format(System.currentTimeMillis(), orderSeq.incrementAndGet())
                val order = mapOf(
                    "order_no" to orderNo,
                    "pay_type" to form["pay_type"].orEmpty(),
                    "pay_txt" to "order_no=$orderNo&amount=$price&subject=商品订单",
                    "amount" to price
                )
                reply(ex, "200", "success", order)
            }
            else -> reply(ex, "200", "success", null)
        }
    }

    private fun JsonObject.str(key: String): String =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun parseForm(body: String): Map<String, String> =
        body.split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }

    private fun reply(ex: HttpExchange, status: String, message: String, data: Any?) {
        val body = JsonObject().apply {
            add("data", gson.toJsonTree(data))
            addProperty("status_code", status)
            addProperty("message", message)
        }
        send(ex, 200, gson.toJson(body).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")
    }

    // ---- OSS server (stands in for the object storage that OssUploadImage writes to) ----

    private fun oss(ex: HttpExchange, key: String) {
        if (key.isEmpty() || key.contains("..")) return send(ex, 404, ByteArray(0), "text/plain")
        when (ex.requestMethod) {
            "PUT" -> {
                stored[key] = ex.requestBody.readBytes() to (ex.requestHeaders.getFirst("Content-Type") ?: "image/png")
                send(ex, 200, ByteArray(0), "text/plain")
            }
            "GET" -> {
                val (bytes, type) = stored[key]
                    ?: File(imagesDir, key).takeIf { it.isFile }?.let { it.readBytes() to "image/png" }
                    ?: return send(ex, 404, ByteArray(0), "text/plain")
                send(ex, 200, bytes, type)
            }
            else -> send(ex, 405, ByteArray(0), "text/plain")
        }
    }

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }
}

// Stand-in for the app's API server (the maker's, not available): a small HTTP server on this machine's
// loopback that answers ApiService's endpoints from its own data. It has one product; the orders it creates
// stay unpaid; the app check (/api/app/verifier) is always refused. Every request is recorded.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

object StandInServer {
    class Recorded(val method: String, val url: String, val path: String, val headers: Map<String, List<String>>, val form: Map<String, String>) {
        fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()
    }

    const val PRODUCT_ID = 1
    const val PRODUCT_PRICE = 18.8
    const val PRODUCT_DESCRIPTION = "Lifetime membership"

    val requests = CopyOnWriteArrayList<Recorded>()
    val orders = CopyOnWriteArrayList<String>()
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    /** Starts the server once (on a free port) and points the app's API client at it. */
    @Synchronized
    fun ensureStarted(): String {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
                createContext("/") { handle(it) }
                start()
            }
        }
        System.setProperty("app.api.baseUrl", baseUrl)
        return baseUrl
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val form = body.split('&').filter { '=' in it }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val path = exchange.requestURI.path
        requests += Recorded(exchange.requestMethod, baseUrl.trimEnd('/') + exchange.requestURI, path, exchange.requestHeaders.toMap(), form)
        when {
            path.startsWith("/api/") -> reply(exchange, "application/json", answer(path, form).toString())
            else -> reply(exchange, "text/html", "<html><body>$path</body></html>")
        }
    }

    private fun answer(path: String, form: Map<String, String>): JsonElement = when (path) {
        "/api/app/config" -> ok(buildJsonObject { })
        "/api/app/product" -> ok(buildJsonObject {
            put("id", PRODUCT_ID); put("price", PRODUCT_PRICE); put("description", PRODUCT_DESCRIPTION)
        })
        "/api/app/order/create" -> {
            val orderSn = "SN${orders.size + 1}"
            orders += orderSn
            val payInfo = buildJsonObject {
                put("url", baseUrl + "pay/h5?orderSn=$orderSn"); put("deeplinkPrefix", "weixin://")
            }
            ok(buildJsonObject { put("orderSn", orderSn); put("payType", "wechatpay_h5"); put("payInfo", payInfo.toString()) })
        }
        "/api/app/order/query", "/api/app/order/recovery" -> {
            val orderSn = form["orderSn"]
            if (orderSn in orders) ok(buildJsonObject { put("orderSn", orderSn); put("paid", false) })
            else fail(404, "no such order")
        }
        "/api/app/verifier" -> fail(403, "refused")
        "/api/ad/ecpm/report", "/api/ad/report" -> ok(JsonPrimitive(true))
        "/api/ad/priority" -> ok(buildJsonObject { })
        else -> fail(404, "not found")
    }

    private fun ok(body: JsonElement) = buildJsonObject { put("code", 200); put("message", "ok"); put("body", body) }

    private fun fail(code: Int, message: String) =
        buildJsonObject { put("code", code); put("message", message); put("body", JsonNull) }

    private fun reply(exchange: HttpExchange, type: String, text: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/*
 * Sends two POSTs through the client NetworkModule builds, one to the API base address and one to
 * the same path under localhost, then inspects what the server received. The first must arrive
 * with the caller's header removed and a Base64 JSON data header whose signatureKey matches a
 * recomputed MD5. The second must pass through unchanged.
 */
package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import java.security.MessageDigest
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SignedRequestInterceptorTest {
    @Test
    fun signsRequestsToTheApiHostAndLeavesOtherHostsAlone() {
        val base = StandInServer.ensureStarted()
        // The server keeps requests across tests, so clearing first lets the destructuring below
        // get exactly these two in send order.
        StandInServer.requests.clear()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val client = NetworkModule.okHttpClient(base, NetworkModule.appInfo(context))
        val url = base + "api/app/config"
        // Same address under a different host name; the test expects only the first request to be
        // signed.
        for (target in listOf(url, url.replace("127.0.0.1", "localhost"))) {
            val request = Request.Builder().url(target).header("X-Extra", "1").post("".toRequestBody()).build()
            client.newCall(request).execute().close()
        }
        val (signed, other) = StandInServer.requests

        assertNull(signed.header("X-Extra"))
        val report = Json.parseToJsonElement(String(Base64.getDecoder().decode(signed.header("data")))).jsonObject
        fun field(name: String) = report[name]?.jsonPrimitive?.content
        assertEquals("1022", field("appId"))
        assertEquals(context.packageName, field("packageName"))
        val sha256 = field("appShortCode")?.chunked(2)?.joinToString(":") ?: ""
        // Rebuilds the signed text from the report's own fields, with parameters in alphabetical
        // order. appShortCode is cut into two-character pairs joined by colons, so abcd becomes
        // ab:cd.
        val signedText = "$url?appId=1022&channelId=${field("channel")}&sha256=$sha256" +
            "&timestamp=${field("date")}&uuid=${field("reportId")}"
        val md5 = MessageDigest.getInstance("MD5").digest(signedText.toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(md5, field("signatureKey"))

        assertNull(other.header("data"))
        assertEquals("1", other.header("X-Extra"))
    }
}

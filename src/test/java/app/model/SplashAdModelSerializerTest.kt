/*
 * Checks how SplashAdModelSerializer handles JSON. Decoding keeps the default of every field the
 * input leaves out, and encoding an object left at its defaults writes an empty JSON object.
 */
package app.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashAdModelSerializerTest {
    @Test
    fun absentFieldsKeepTheirDefaultsAndDefaultsAreNotWritten() {
        val model = Json.decodeFromString(SplashAdModelSerializer, """{"isEnable":true,"baiduAdId":"b1"}""")
        assertTrue(model.isEnable)
        assertEquals("b1", model.baiduAdId)
        // csjAdId is missing from the input, so it keeps its default, null.
        assertNull(model.csjAdId)
        assertEquals("{}", Json.encodeToString(SplashAdModelSerializer, SecondRowColorContent()))
    }
}

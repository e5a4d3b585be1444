/*
 * Drives AboutScreen inside a two-route NavHost and checks what each row starts, reading
 * Robolectric's record of started activities and toasts. The test navigates from "main" to
 * "about", then clicks rows in order and takes one started intent per click. A row that starts
 * nothing must therefore show up as null in that queue. The mail row is clicked twice, before and
 * after a mail handler is registered, to cover both of its branches. The back button must then
 * land on the main route again.
 */
package app.ui.screens

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.lvxingetch.count.R
import com.thsseek.shared.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule
    val rule = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var nav: NavHostController

    /**
     * A row may sit below the visible part of the scrolling column, so the scrollable node is
     * first scrolled to the text and only then is the text clicked.
     */
    private fun click(res: Int) {
        val text = app.getString(res)
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        rule.onNodeWithText(text).performClick()
    }

    @Test
    fun rowsStartTheirIntentsAndBackReturnsToMain() {
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, "main") {
                composable("main") { Text("main screen") }
                composable("about") { AboutScreen(nav) }
            }
        }
        rule.runOnIdle { nav.navigate("about") }
        // The shadow application queues every started activity; each nextStartedActivity call
        // takes the oldest one and returns null once the queue is empty.
        val started = shadowOf(app)

        click(R.string.about_user_agreement_title)
        started.nextStartedActivity.let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertTrue(it.getStringExtra("url")!!.contains("/agreement/"))
        }
        click(R.string.settings_label_privacy_policy_title)
        assertTrue(started.nextStartedActivity.getStringExtra("url")!!.contains("/privacy_policy/"))

        // No mail app: a toast and no activity.
        click(R.string.about_my_email)
        assertEquals("未安装邮件应用", ShadowToast.getTextOfLatestToast())
        // Null here proves the click started no activity, so nothing is left queued to confuse the
        // next assertion.
        assertEquals(null, started.nextStartedActivity)

        // With a mail app: a chooser around the mailto intent.
        val mail = ComponentName("mail.example", "mail.example.Compose")
        // Registering an activity with a SENDTO filter for the mailto scheme lets the package
        // manager resolve the mail intent, which moves the screen to its chooser branch.
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        click(R.string.about_my_email)
        started.nextStartedActivity.let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // The chooser carries the mailto intent itself in EXTRA_INTENT; its data must start
            // with the address and a subject parameter.
            val inner = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertTrue(inner.data.toString().startsWith("mailto:feedback@vendor.example?subject="))
        }

        click(R.string.about_copyright)
        started.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://beian.miit.gov.cn", it.dataString)
        }

        rule.onNodeWithContentDescription(app.getString(R.string.settings_back_desc)).performClick()
        rule.onNodeWithText("main screen").assertExists()
    }
}

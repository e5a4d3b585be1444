/*
 * Drives the settings screen under Robolectric inside a NavHost that also has a plain main route.
 * Each step opens a setting, picks a choice and confirms, then waits until both an AppState flow
 * and the screen's text reflect the new value. The steps share one composition and one stored
 * state, so they must run in this order, and a failed wait stops the rest. Strings come from
 * resources or SettingsStrings, so the lookups match what the screen renders. The second test
 * composes SettingDialog alone, with one option tied to version "99", and checks that this option
 * cannot be chosen.
 */
package app.ui.screens

import android.app.Application
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.icons.paths.SettingsStrings
import app.settings.AppState
import app.settings.Setting
import app.ui.dialogs.SettingDialog
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import org.junit.Assert.assertEquals
import app.ui.theme.SimpleCounterTheme
import com.lvxingetch.count.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val rule = createComposeRule()
    /**
     * The test Application, used for resource strings and to build the AppState that reads back
     * the stored settings.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Assigned during composition, so it is read only after the rule has composed the content.
     */
    private lateinit var nav: NavHostController

    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    private fun string(res: Int, vararg args: Any) = app.getString(res, *args)

    /** Waits until the store holds [value] and the screen shows [shown]. */
    private fun <T> stored(flow: Flow<T>, value: T, shown: String) {
        // runBlocking is needed because the condition is a plain lambda; first() reads the flow's
        // current value on every poll instead of collecting it.
        rule.waitUntil(5_000) { runBlocking { flow.first() } == value }
        // Counting instead of asserting keeps the wait polling until the text appears, rather than
        // failing on the first check.
        rule.waitUntil(5_000) { rule.onAllNodesWithTextCount(shown) > 0 }
    }

    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    @Test
    fun eachSettingIsStoredAndShownAndBackReturnsToMain() {
        // Updated by the theme on each recomposition, so the test sees the dark switch without
        // reading the store.
        var background = Color.Unspecified
        rule.setContent {
            SimpleCounterTheme {
                background = MaterialTheme.colorScheme.background
                nav = rememberNavController()
                NavHost(nav, "main") {
                    composable("main") { Text("main screen") }
                    composable("settings") { SettingsScreen(nav) }
                }
            }
        }
        // Runs on idle so that setContent has composed and nav is assigned before navigating.
        rule.runOnIdle { nav.navigate("settings") }
        // A second AppState on the same Application; the checks pass only if it reads what the
        // screen wrote.
        val appState = AppState(app)

        click(SettingsStrings.theme)
        click(string(R.string.setting_dark))
        click(string(android.R.string.ok))
        // The dark choice is expected to be stored as 2, with its own name then shown as the
        // summary.
        stored(appState.darkMode, 2, string(R.string.setting_dark))
        rule.waitUntil(5_000) { background.luminance() < 0.5f } // the theme turned dark at once

        click(SettingsStrings.colorScheme)
        click(string(R.string.theme_blue))
        click(string(android.R.string.ok))
        // Blue is expected to be stored as 3.
        stored(appState.colorSelect, 3, string(R.string.theme_blue))

        click(SettingsStrings.hapticFeedback)
        // Both items are ticked before OK; they land in two flows, hapticFeedback and showNotice,
        // that share the one summary string.
        click(string(R.string.settings_haptic_setting_item1))
        click(string(R.string.settings_haptic_setting_item2))
        click(string(android.R.string.ok))
        stored(appState.hapticFeedback, true, string(R.string.settings_haptic_summary_both))
        stored(appState.showNotice, true, string(R.string.settings_haptic_summary_both))

        // Pure black and compact cards change with one click and no OK, and the wait looks for
        // their own titles.
        click(SettingsStrings.pureBlack)
        stored(appState.amoled, true, SettingsStrings.pureBlack)
        click(SettingsStrings.compactCards)
        // cardStyle holds an Int, so the compact switch is expected as 1 rather than true.
        stored(appState.cardStyle, 1, SettingsStrings.compactCards)

        // The back arrow is found by its description; popping the back stack should show the main
        // route's text.
        rule.onNodeWithContentDescription(string(R.string.settings_back_desc)).performClick()
        rule.onNodeWithText("main screen").assertExists()
    }

    @Test
    fun anOptionNeedingANewerAndroidIsShownDisabledWithItsMinimumVersion() {
        // A value of -1 shows the callback never ran.
        var chosen = -1
        rule.setContent {
            // Only "Later" carries a minimum version, "99", which Robolectric's SDK does not
            // reach.
            SettingDialog({}, "Pick", listOf(Setting("Later", 0, 99, "99"), Setting("Now", 1, null, null)), 1, { chosen = it })
        }
        rule.onNodeWithText(string(R.string.min_sdk_version, "99")).assertExists()
        // None of the nodes reading "Later" may be both clickable and enabled.
        rule.onNode(hasText("Later") and hasClickAction() and isEnabled()).assertDoesNotExist()
        // Clicking the disabled row must leave the choice as it was, so OK still reports the 1 the
        // dialog was given.
        click("Later")
        click(string(android.R.string.ok))
        rule.runOnIdle { assertEquals(1, chosen) }
    }
}

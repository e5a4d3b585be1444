/*
 * Runs FullscreenView on the app's CountersViewModel and LabelsViewModel inside a two-route
 * NavHost, with a HapticFeedback that only counts calls. Each screen test writes the three
 * settings, stores a counter through the DAO and calls show. It then acts by clicks, long presses
 * or volume keys sent to the activity, and polls the database until the stored value matches. A
 * press steps from the value on screen, so the tests wait for both the stored and the shown value
 * before pressing again. The last two tests build VolumeKeyHandler and CounterStateFactory
 * directly to check key direction and the value limits.
 */
package app.ui.screens

import android.app.Application
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_VOLUME_DOWN
import android.view.KeyEvent.KEYCODE_VOLUME_UP
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.settings.AppState
import app.settings.SettingsKeys
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CounterDatabase
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fullscreen view in a small NavHost ("main" → "fullscreen_view") on the app's Room view models. */
@RunWith(RobolectricTestRunner::class)
class FullscreenViewTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The screen reads and writes through these view models, while the test checks the database
     * itself through dao.
     */
    private val counters = CountersViewModel(app)
    private val labels = LabelsViewModel(app)
    private val dao = CounterDatabase.getDatabase(app).counterDao()
    private lateinit var nav: NavHostController
    /**
     * Counts haptic calls; recorder is provided as LocalHapticFeedback in show and passed straight
     * to VolumeKeyHandler in the direct tests.
     */
    private var haptics = 0
    private val recorder = object : HapticFeedback {
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
            haptics++
        }
    }

    /**
     * Clears the store first so no key written by an earlier test survives, then writes all three
     * switches; the default call turns everything off.
     */
    private fun settings(haptic: Boolean = false, volume: Boolean = false, upSwap: Boolean = false) = runBlocking {
        AppState(app).dataStore.edit {
            it.clear()
            it[SettingsKeys.HAPTIC_FEEDBACK] = haptic
            it[AppState.ENABLE_VOLUME_BUTTON_CONTROL] = volume
            it[AppState.INCREMENT_ON_VOLUME_UP] = upSwap
        }
    }

    /**
     * The DAO returns the new row id as a Long; it is narrowed to the Int that the screen and
     * getCounter take.
     */
    private fun store(counter: Counter): Int = runBlocking(Dispatchers.IO) { dao.insert(counter).toInt() }

    /**
     * Takes the first emission of the counter's flow, which is null once the row is deleted, and
     * gives up after five seconds instead of hanging.
     */
    private fun stored(id: Int): Counter? = runBlocking(Dispatchers.IO) { withTimeout(5_000) { dao.getCounter(id).first() } }

    /**
     * Polls the database, not the screen, so it passes only once the write has really landed.
     */
    private fun awaitValue(id: Int, value: Int, timeout: Long = 5_000) = rule.waitUntil(timeout) { stored(id)?.value == value }

    private fun show(id: Int) {
        rule.setContent {
            CompositionLocalProvider(LocalHapticFeedback provides recorder) {
                nav = rememberNavController()
                NavHost(nav, "main") {
                    composable("main") { Text("main screen") }
                    composable("fullscreen_view") { FullscreenView(id, counters, labels, nav) }
                }
            }
        }
        // Navigating after composition leaves "main" on the back stack for the Back button; the
        // Increase node appearing means the counter has loaded with its bars shown.
        rule.runOnIdle { nav.navigate("fullscreen_view") }
        rule.waitUntil(5_000) { rule.onAllNodes(hasContentDescription("Increase")).fetchSemanticsNodes().isNotEmpty() }
        // The settings reach the screen a few frames after it is composed; until then they read false.
        Thread.sleep(300)
        rule.waitForIdle()
    }

    /**
     * Several nodes can carry the same description; requiring a click action picks the panel that
     * takes the press.
     */
    private fun card(description: String) = rule.onNode(hasClickAction() and hasContentDescription(description))

    // Through the activity's key dispatch, as the system delivers a volume key.
    private fun key(code: Int): Boolean = rule.runOnIdle {
        // Kotlin's and on Booleans does not short-circuit, so the up event is always dispatched;
        // the result is true only when both events were consumed.
        rule.activity.dispatchKeyEvent(android.view.KeyEvent(ACTION_DOWN, code)) and
            rule.activity.dispatchKeyEvent(android.view.KeyEvent(ACTION_UP, code))
    }

    @Test
    fun showsTheStoredCounterAndBackGoesToMain() {
        settings()
        val labelId = runBlocking { labels.labelRepository.insert(Label(0, "Fruit", 0xFF00AA00)) }
        show(store(Counter(name = "Apples", value = 42, defaultValue = 3, labelId = labelId)))
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Apples")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Fruit").assertExists()
        rule.onNodeWithText("42").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("main screen").assertExists()
    }

    @Test
    fun panelsStepTheStoredValueWithHapticsAndStopAtZero() {
        // Haptics are on and three presses follow (Increase, Decrease, Decrease), so the recorder
        // must end at 3; at 0 with negatives off the decrease panel becomes disabled.
        settings(haptic = true)
        val id = store(Counter(name = "Laps", value = 1))
        show(id)
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("1")).fetchSemanticsNodes().isNotEmpty() }
        // A press steps from the value the screen shows: wait until it shows each stored value.
        val shown = { v: Int -> awaitValue(id, v); rule.waitUntil(5_000) { rule.onAllNodesWithText("$v").fetchSemanticsNodes().isNotEmpty() } }
        card("Increase").performClick()
        shown(2)
        rule.waitUntil(5_000) { haptics == 1 }
        card("Decrease").performClick()
        shown(1)
        card("Decrease").performClick()
        shown(0)
        card("Decrease").assertIsNotEnabled()
        assertEquals(3, haptics)
    }

    @Test
    fun volumeKeysStepWhenTurnedOnAndRefuseBelowTheFloor() {
        settings(volume = true)
        val id = store(Counter(name = "Laps", value = 1))
        show(id)
        // Until the settings reach the screen a press is left to the system, so press until one counts.
        rule.waitUntil(10_000) {
            key(KEYCODE_VOLUME_UP)
            runCatching { rule.waitUntil(1_000) { stored(id)!!.value > 1 } }.isSuccess
        }
        // Wait until presses still in flight have landed: the stored value stops changing.
        var value = stored(id)!!.value
        while (true) {
            Thread.sleep(500)
            rule.waitForIdle()
            val now = stored(id)!!.value
            if (now == value) break
            value = now
        }
        // A press steps from the value the screen shows: wait until it shows each stored value.
        val shown = { v: Int -> rule.waitUntil(5_000) { rule.onAllNodesWithText("$v").fetchSemanticsNodes().isNotEmpty() }; rule.waitForIdle() }
        shown(value)
        // Steps one at a time from the settled value down to 0, waiting each time for the stored
        // and the shown value so no press starts from a stale number.
        while (value > 0) {
            key(KEYCODE_VOLUME_DOWN)
            awaitValue(id, --value)
            shown(value)
        }
        // At 0 with negatives off the key is still reported as consumed, so the system does not
        // receive it, yet the stored value stays 0.
        assertTrue(key(KEYCODE_VOLUME_DOWN))
        rule.waitForIdle()
        assertEquals(0, stored(id)!!.value)
    }

    @Test
    fun topBarResetsEditsAndDeletesAfterConfirming() {
        settings()
        val id = store(Counter(name = "Laps", value = 9, defaultValue = 4))
        show(id)
        // Reset restores defaultValue, so 9 becomes 4.
        rule.onNodeWithContentDescription("Reset").performClick()
        awaitValue(id, 4)
        rule.onNodeWithContentDescription("Edit").performClick()
        rule.onNodeWithText("Edit counter").assertExists()
        // Cancel closes the edit dialog so the top bar's Delete can be reached; the second Delete
        // is the confirmation, which removes the row and returns to main.
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithContentDescription("Delete").performClick()
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(5_000) { stored(id) == null }
        rule.onNodeWithText("main screen").assertExists()
    }

    @Test
    fun longPressHidesTheBarsAndBringsThemBack() {
        settings()
        show(store(Counter(name = "Laps", value = 7)))
        // The first long press on the value hides the bars, taking the Increase panel out of the
        // tree; the second brings it back.
        rule.onNodeWithText("7").performTouchInput { longClick() }
        rule.onNodeWithContentDescription("Increase").assertDoesNotExist()
        rule.onNodeWithText("7").performTouchInput { longClick() }
        rule.onNodeWithContentDescription("Increase").assertExists()
    }

    @Test
    fun aTapWithTheBarsHiddenStepsDownButNotBelowZero() {
        settings()
        val id = store(Counter(name = "Laps", value = 1))
        show(id)
        rule.onNodeWithText("1").performTouchInput { longClick() }
        // With the bars hidden a tap on the value steps down, so 1 becomes 0; the next tap at 0
        // must change nothing, which is checked after a pause for any late write.
        rule.onNodeWithText("1").performClick()
        awaitValue(id, 0)
        rule.waitUntil(5_000) { rule.onAllNodesWithText("0").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("0").performClick()
        Thread.sleep(500)
        rule.waitForIdle()
        assertEquals(0, stored(id)!!.value)
    }

    /**
     * The third argument is the can-increase state from CounterStateFactory kind 0 and the sixth
     * the can-decrease state from kind 1; the seventh is true here and false in the off case
     * below.
     */
    private fun handler(value: Int, negatives: Boolean, upSwap: Boolean, buttonsSwap: Boolean, id: Int): VolumeKeyHandler {
        val counter = mutableStateOf(Counter(id, "Laps", value, 0, null, negatives))
        return VolumeKeyHandler(
            mutableStateOf(false), recorder, CounterStateFactory(counter, 0)(), counters, counter,
            CounterStateFactory(counter, 1)(), mutableStateOf(true), mutableStateOf(upSwap), mutableStateOf(buttonsSwap)
        )
    }

    private fun down(code: Int) = KeyEvent(android.view.KeyEvent(ACTION_DOWN, code))

    @Test
    fun volumeKeyDirectionsFollowTheTwoSettings() {
        val id = store(Counter(name = "Laps", value = 5))
        // Equal settings: up increments; different settings: up decrements.
        for ((upSwap, buttonsSwap, expected) in listOf(Triple(false, false, 6), Triple(true, true, 6), Triple(true, false, 4), Triple(false, true, 4))) {
            assertTrue(handler(5, false, upSwap, buttonsSwap, id)(down(KEYCODE_VOLUME_UP)))
            awaitValue(id, expected)
            runBlocking(Dispatchers.IO) { dao.updateValue(id, 5) }
        }
        // Same argument layout but with the seventh state false: the handler then returns false
        // and leaves the key unconsumed.
        val off = VolumeKeyHandler(
            mutableStateOf(false), recorder, mutableStateOf(true), counters, mutableStateOf(stored(id)),
            mutableStateOf(true), mutableStateOf(false), mutableStateOf(false), mutableStateOf(false)
        )
        assertFalse(off(down(KEYCODE_VOLUME_UP)))
    }

    @Test
    fun limitsAreZeroOrMinusAndPlusNineHundredNinetyNineMillion() {
        // Reads the enabled flag of the state built for kind 0 (increase) or kind 1 (decrease)
        // over a counter holding value.
        fun can(value: Int, negatives: Boolean, kind: Int): Boolean =
            CounterStateFactory(mutableStateOf(Counter(1, "x", value, 0, null, negatives)), kind)().value
        // A value may reach 999,999,999 but not pass it: from 999,999,998 a step up is allowed,
        // from 999,999,999 none; the floor is 0 without negatives and -999,999,999 with them.
        assertTrue(can(999_999_998, false, 0))
        assertFalse(can(999_999_999, false, 0))
        assertTrue(can(1, false, 1))
        assertFalse(can(0, false, 1))
        assertTrue(can(-999_999_998, true, 1))
        assertFalse(can(-999_999_999, true, 1))
        val id = store(Counter(name = "Laps", value = 0))
        // At the floor the handler refuses the step but still takes the key.
        assertTrue(handler(0, false, false, false, id)(down(KEYCODE_VOLUME_DOWN)))
        rule.waitForIdle()
        assertEquals(0, stored(id)!!.value)
    }
}

/*
 * Tests the narrow counter dialog through its visible texts: creating with a picked label,
 * cancelling, the rules that enable Create, and editing. The dialog is composed only while open is
 * true, and its dismiss callback sets open to false, so reading open shows whether it closed.
 * Saves are checked by awaiting allCounters from a real database.
 */
package app.ui.dialogs

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The narrow (bottom sheet) counter dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CounterCreateEditDialogTest {
    @get:Rule
    val rule = createComposeRule()
    private val fx = DialogFixture()
    /**
     * onDismissRequest is the only thing that sets this to false.
     */
    private val open = mutableStateOf(true)

    /**
     * A null counter means create mode; any counter switches the dialog to editing it.
     */
    private fun show(counter: Counter? = null) = rule.setContent {
        if (open.value) {
            CounterCreateEditDialog(
                onDismissRequest = { open.value = false }, counterViewModel = fx.counters,
                labelViewModel = fx.labels, isEditing = counter != null, counter = counter
            )
        }
    }

    @Test
    fun createSavesTheCounterWithThePickedLabelAndCloses() {
        // insert returns the new id, so the saved counter can be checked for this label's id.
        val labelId = runBlocking { fx.labels.labelRepository.insert(Label(0, "Sport", 0xFF039BE5)) }
        show()
        rule.onNodeWithText("Name").performTextInput("Laps")
        rule.onNodeWithText("Default value").performTextInput("12")
        // The picker starts on No label; clicking it opens the list, from which Sport is picked.
        rule.onNodeWithText("No label").performClick()
        rule.onNodeWithText("Sport").performClick()
        rule.onNodeWithText("Create").performClick()
        val saved = rule.await(fx.counters.allCounters) { it.isNotEmpty() }
        // Both numeric fields hold the typed 12 and the last flag stays false. The id is whatever
        // the database assigned, so it is taken from the saved row.
        assertEquals(listOf(Counter(saved[0].id, "Laps", 12, 12, labelId, false)), saved)
        // Idling lets the dismiss callback run and the state settle before open is read.
        rule.waitForIdle()
        assertFalse(open.value)
    }

    @Test
    fun cancelClosesWithoutSaving() {
        show()
        rule.onNodeWithText("Name").performTextInput("Laps")
        rule.onNodeWithText("Cancel").performClick()
        rule.waitForIdle()
        assertFalse(open.value)
        // An always-true check returns the first list emitted, which must be empty because nothing
        // was saved.
        assertEquals(emptyList<Counter>(), rule.await(fx.counters.allCounters) { true })
    }

    @Test
    fun nameIsRequiredAndNegativesNeedTheSwitch() {
        show()
        rule.onNodeWithText("Create").assertIsNotEnabled()
        rule.onNodeWithText("Name").performTextInput("Debt")
        rule.onNodeWithText("Create").assertIsEnabled()
        // A negative value turns Create off while negatives are not allowed.
        rule.onNodeWithText("Default value").performTextInput("-5")
        rule.onNodeWithText("Create").assertIsNotEnabled()
        // Turning the switch on makes the same negative value acceptable.
        rule.onNodeWithText("Allow negative values").performClick()
        rule.onNodeWithText("Create").assertIsEnabled()
        // Clearing the name disables Create again, whatever the value.
        rule.onNodeWithText("Name").performTextClearance()
        rule.onNodeWithText("Create").assertIsNotEnabled()
    }

    @Test
    fun editingUpdatesTheCounter() {
        // Inserted through the view model, so the dialog gets the stored row with its real id.
        fx.counters.insert(Counter(0, "Steps", 3, 1, null, false))
        val stored = rule.await(fx.counters.allCounters) { it.isNotEmpty() }[0]
        show(stored)
        // The name field shows the counter's name, so it is found by that text and cleared before
        // typing.
        rule.onNodeWithText("Steps").performTextClearance()
        rule.onNodeWithText("Name").performTextInput("Stairs")
        rule.onNodeWithText("Done").performClick()
        val saved = rule.await(fx.counters.allCounters) { it.firstOrNull()?.name == "Stairs" }
        // Only the name changes; the numeric fields, label and flag keep their stored values.
        assertEquals(listOf(Counter(stored.id, "Stairs", 3, 1, null, false)), saved)
    }
}

/*
 * Tests the wide counter dialog: saving with a picked label, how its number field filters input
 * and limits the range, and cancel. Like the narrow dialog, it is shown while open is true and
 * closed by its dismiss callback. Its number field is labelled Number rather than Default value.
 */
package app.ui.dialogs

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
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

/** The wide (AlertDialog) counter dialog, as the main screen opens it from 600dp. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w700dp-h800dp")
class WideCounterCreateEditDialogTest {
    @get:Rule
    val rule = createComposeRule()
    private val fx = DialogFixture()
    private val open = mutableStateOf(true)

    private fun show() = rule.setContent {
        if (open.value) {
            WideCounterCreateEditDialog(
                onDismissRequest = { open.value = false }, counterViewModel = fx.counters,
                labelViewModel = fx.labels, isEditing = false
            )
        }
    }

    @Test
    fun savesWithThePickedLabelAndCloses() {
        val labelId = runBlocking { fx.labels.labelRepository.insert(Label(0, "Work", 0xFF43A047)) }
        show()
        rule.onNodeWithText("Name").performTextInput("Tasks")
        // The typed number fills both numeric fields of the saved counter, as the assertion below
        // expects.
        rule.onNodeWithText("Number").performTextInput("7")
        rule.onNodeWithText("No label").performClick()
        rule.onNodeWithText("Work").performClick()
        rule.onNodeWithText("Create").assertIsEnabled().performClick()
        val saved = rule.await(fx.counters.allCounters) { it.isNotEmpty() }
        assertEquals(listOf(Counter(saved[0].id, "Tasks", 7, 7, labelId, false)), saved)
        assertFalse(open.value)
    }

    @Test
    fun numbersAreFilteredAndKeptInRange() {
        show()
        rule.onNodeWithText("Name").performTextInput("Big")
        val number = rule.onNodeWithText("Number")
        // Letters and the trailing minus are dropped as they are typed, leaving 12.
        number.performTextInput("1a2-")
        // assertTextEquals compares the label and the field text together.
        number.assertTextEquals("Number", "12")
        number.performTextClearance()
        // Ten digits is past the range, so Create turns off; 999999999 below is accepted.
        number.performTextInput("1000000000")
        rule.onNodeWithText("Create").assertIsNotEnabled()
        number.performTextClearance()
        number.performTextInput("999999999")
        rule.onNodeWithText("Create").assertIsEnabled()
        number.performTextClearance()
        // The same magnitude is rejected here only for its sign.
        number.performTextInput("-999999999")
        rule.onNodeWithText("Create").assertIsNotEnabled()
        // With negatives allowed, -999999999 is in range.
        rule.onNodeWithText("Allow negative values").performClick()
        rule.onNodeWithText("Create").assertIsEnabled()
        // Appending 9 makes -9999999999, past the lower limit, so Create turns off again.
        number.performTextInput("9")
        rule.onNodeWithText("Create").assertIsNotEnabled()
        rule.onNodeWithText("Name").performTextClearance()
        number.performTextClearance()
        // With both the name and the number empty, Create stays disabled.
        rule.onNodeWithText("Create").assertIsNotEnabled()
    }

    @Test
    fun cancelCloses() {
        show()
        rule.onNodeWithText("Cancel").performClick()
        // Idling lets the dismiss callback run before open is read.
        rule.waitForIdle()
        assertFalse(open.value)
    }
}

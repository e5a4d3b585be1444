/*
 * Tests label creation in the narrow sheet and the wide dialog, and the delete dialog for a
 * counter and for a label. Each dialog is shown while open is true. Results are read back through
 * await on the view models' LiveData, and each test checks that the dialog dismissed itself.
 */
package app.ui.dialogs

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.ui.common.DeleteDialog
import app.ui.labels.LabelCreateDialog
import app.ui.widelabels.WideLabelCreateDialog
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Label creation (narrow sheet and wide dialog) and the delete dialog for counters and labels. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class LabelAndDeleteDialogTest {
    @get:Rule
    val rule = createComposeRule()
    private val fx = DialogFixture()
    private val open = mutableStateOf(true)

    @Test
    fun sheetCreatesLabelWithPickedColour() {
        rule.setContent { if (open.value) LabelCreateDialog({ open.value = false }, fx.labels) }
        // Create stays disabled until a name is typed.
        rule.onNodeWithText("Create").assertIsNotEnabled()
        rule.onNodeWithText("Name").performTextInput("Home")
        // The swatches come first among the buttons; the second is orange.
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[1].performClick()
        rule.onNodeWithText("Create").performClick()
        val saved = rule.await(fx.labels.allLabels) { it.isNotEmpty() }
        // The label stores the typed name and the clicked swatch's colour, and the id comes from
        // the saved row.
        assertEquals(listOf(Label(saved[0].id, "Home", 0xFFFB8C00)), saved)
        assertFalse(open.value)
    }

    /**
     * This qualifier overrides the class's narrow one for this test only.
     */
    @Test
    @Config(qualifiers = "w700dp-h800dp")
    fun wideDialogCreatesLabel() {
        rule.setContent { if (open.value) WideLabelCreateDialog({ open.value = false }, fx.labels) }
        rule.onNodeWithText("Create").assertIsNotEnabled()
        rule.onNodeWithText("Name").performTextInput("Gym")
        // No swatch is clicked, so the label gets the colour the dialog starts with.
        rule.onNodeWithText("Create").performClick()
        val saved = rule.await(fx.labels.allLabels) { it.isNotEmpty() }
        assertEquals(listOf(Label(saved[0].id, "Gym", 0xFFE53935)), saved)
        assertFalse(open.value)
    }

    @Test
    fun deletesCounterAfterConfirm() {
        // The counter is inserted and awaited first, so the dialog gets the stored row with its
        // id.
        fx.counters.insert(Counter(0, "Old", 4, 0, null, false))
        val counter = rule.await(fx.counters.allCounters) { it.isNotEmpty() }[0]
        // false opens the counter form of the dialog; the label test passes true.
        rule.setContent { if (open.value) DeleteDialog({ open.value = false }, false, fx.counters, counter) }
        rule.onNodeWithText("Delete the counter \"Old\"?").assertExists()
        rule.onNodeWithText("Delete").performClick()
        // Waiting for an empty list shows the row left the database, not just the screen.
        rule.await(fx.counters.allCounters) { it.isEmpty() }
        assertFalse(open.value)
    }

    @Test
    fun deletingLabelFreesItsCountersAndRunsOnDelete() {
        val labelId = runBlocking { fx.labels.labelRepository.insert(Label(0, "Work", 0xFF43A047)) }
        // The counter refers to the label by the id insert returned.
        fx.counters.insert(Counter(0, "Mails", 2, 0, labelId, false))
        val label = rule.await(fx.labels.allLabels) { it.isNotEmpty() }[0]
        // Both lists are awaited so the data exists before the dialog opens.
        rule.await(fx.counters.allCounters) { it.isNotEmpty() }
        var filterCleared = false
        rule.setContent {
            if (open.value) {
                // The full name selects the DeleteDialog that takes both view models and a
                // labelAction callback.
                app.ui.dialogs.DeleteDialog({ open.value = false }, true, fx.counters, fx.labels, label = label, labelAction = { filterCleared = true })
            }
        }
        rule.onNodeWithText("Cancel").assertExists()
        rule.onNodeWithText("Delete").performClick()
        rule.await(fx.labels.allLabels) { it.isEmpty() }
        // The counter remains, with labelId now null, because LabelDao.delete clears it in the
        // same transaction.
        assertEquals(null, rule.await(fx.counters.allCounters) { it.single().labelId == null }.single().labelId)
        // labelAction must have run as part of the delete.
        assertTrue(filterCleared)
        assertFalse(open.value)
    }
}

/*
 * Exercises the main screen through a full MainActivity on a 400dp by 1400dp window. It covers the
 * grid, the add button, each card's buttons and menu, the label drawer, search and the overflow
 * menu. Counters and labels go in through the activity's view models. Every check polls the
 * semantics tree with waitUntil, because the view models update the UI asynchronously. A dialog is
 * detected only by a second root appearing, not by its content.
 */
package app.ui.screens

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.lvxingetch.count.MainActivity
import com.lvxingetch.count.R
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen's jobs, each through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class MainScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun s(id: Int) = rule.activity.getString(id)

    private fun shows(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * A dialog opens in a window of its own, so more than one root node means one has opened.
     */
    private fun dialogOpens() = rule.waitUntil(5000) { rule.onAllNodes(isRoot()).fetchSemanticsNodes().size > 1 }

    /** A button of the card that shows name. */
    private fun onCard(name: String, description: Int) =
        rule.onNode(hasContentDescription(s(description)) and hasAnyAncestor(hasText(name)))

    private fun addCounters(vararg counters: Counter) {
        counters.forEach { rule.activity.countersViewModel.insert(it) }
        // Waits for every name only after all inserts, so each counter is on screen before the
        // test acts.
        counters.forEach { shows(it.name) }
    }

    private fun addLabel(name: String): Label {
        // The returned Label carries the id the insert assigned, so counters can point at it.
        val id = runBlocking { rule.activity.labelsViewModel.labelRepository.insert(Label(0, name, 0xFF2196F3)) }
        return Label(id, name, 0xFF2196F3)
    }

    @Test
    fun gridListsCountersWithLabelOrSaysThereAreNone() {
        val cvm = rule.activity.countersViewModel
        rule.waitForIdle()
        // Existing counters are deleted first, so the empty-grid message must show before anything
        // is added.
        cvm.deleteCounters(cvm.allCounters.value.orEmpty())
        shows(s(R.string.error_no_counter))
        val label = addLabel("Grid")
        addCounters(Counter(name = "Quinces", value = 12, labelId = label.id))
        // One node carrying the name, the label and the value shows that all three sit in the same
        // card.
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Quinces") and hasText("Grid") and hasText("12")).fetchSemanticsNodes().isNotEmpty() }
        gone(s(R.string.error_no_counter))
    }

    @Test
    fun fabOpensTheCreateDialog() {
        rule.onNodeWithContentDescription(s(R.string.fab_add_counter)).performClick()
        dialogOpens()
    }

    @Test
    fun cardStepsResetsOnLongPressAndHasItsMenu() {
        val n = "Medlars"
        addCounters(Counter(name = n, value = 0, defaultValue = 0))
        fun value(v: String) = rule.waitUntil(5000) { rule.onAllNodes(hasText(n) and hasText(v)).fetchSemanticsNodes().isNotEmpty() }
        // At 0 with negatives off, decrement starts disabled; the steps that follow go 1, 2, 1, 2.
        onCard(n, R.string.card_decrement).assertIsNotEnabled()
        onCard(n, R.string.card_increment).performClick()
        value("1")
        onCard(n, R.string.card_increment).performClick()
        value("2")
        onCard(n, R.string.card_decrement).performClick()
        value("1")
        onCard(n, R.string.card_increment).performClick()
        value("2")
        // A long press on the value's own text, found in the unmerged tree, resets the counter to
        // its default of 0.
        rule.onNodeWithText("2", useUnmergedTree = true).performTouchInput { longClick() }
        value("0")
        onCard(n, R.string.card_increment).performClick()
        value("1")
        // The menu's reset also returns the counter to its default, here 0.
        onCard(n, R.string.more_options).performClick()
        rule.onNodeWithText(s(R.string.card_reset)).performClick()
        value("0")
        // The first reset from the menu tells once how else to reset.
        shows(s(R.string.StartWorkingWithAppMessage))
        onCard(n, R.string.more_options).performClick()
        rule.onNodeWithText(s(R.string.card_delete)).performClick()
        dialogOpens()
    }

    @Test
    fun cardButtonsFollowNegativesAndTheUpperLimit() {
        // Debts may go below 0, so its decrement is enabled at 0; Stars is at 999,999,999, where
        // increment is off but decrement stays on.
        addCounters(Counter(name = "Debts", value = 0, allowNegativeValues = true), Counter(name = "Stars", value = 999_999_999))
        onCard("Debts", R.string.card_decrement).assertIsEnabled()
        onCard("Stars", R.string.card_increment).assertIsNotEnabled()
        onCard("Stars", R.string.card_decrement).assertIsEnabled()
    }

    @Test
    fun cardMenuEditOpensTheDialog() {
        addCounters(Counter(name = "Loquats"))
        onCard("Loquats", R.string.more_options).performClick()
        rule.onNodeWithText(s(R.string.card_edit)).performClick()
        dialogOpens()
    }

    @Test
    fun drawerFiltersByLabelAndOffersLabelCreation() {
        val work = addLabel("Office")
        addLabel("Garden")
        addCounters(Counter(name = "Apples", labelId = work.id), Counter(name = "Pears"))
        // A long press on the drawer button shows its tooltip.
        rule.onNodeWithContentDescription(s(R.string.open_drawer)).performTouchInput { longClick() }
        shows(s(R.string.open_drawer))
        rule.onNodeWithContentDescription(s(R.string.open_drawer)).performClick()
        shows(s(R.string.all_labels))
        // Garden has no counters, so filtering by it shows the message for a label with no
        // counters.
        rule.onNode(hasText("Garden") and hasClickAction()).performClick()
        shows(s(R.string.error_no_counter_with_label))
        rule.onNodeWithContentDescription(s(R.string.open_drawer)).performClick()
        shows("Office")
        // The Apples card also shows the Office label and is clickable, so it is excluded to reach
        // the drawer entry.
        rule.onNode(hasText("Office") and hasClickAction() and !hasText("Apples")).performClick()
        gone("Pears")
        shows("Apples")
        rule.onNodeWithContentDescription(s(R.string.open_drawer)).performClick()
        // All labels removes the filter, which brings Pears back.
        rule.onNodeWithText(s(R.string.all_labels)).performClick()
        shows("Pears")
        rule.onNodeWithContentDescription(s(R.string.open_drawer)).performClick()
        rule.onNodeWithText(s(R.string.dialog_create_label)).performClick()
        dialogOpens()
    }

    @Test
    fun drawerLabelMenuOpensTheDeleteDialog() {
        addLabel("Attic")
        rule.onNodeWithContentDescription(s(R.string.open_drawer)).performClick()
        shows("Attic")
        rule.onAllNodes(hasContentDescription(s(R.string.label_menu)))[0].performClick()
        dialogOpens()
    }

    @Test
    fun searchFiltersByNameAndBackClearsIt() {
        addCounters(Counter(name = "Apples"), Counter(name = "Pears"))
        // More than one clickable node carries the search description; the first one opens the
        // search field.
        rule.onAllNodes(hasContentDescription(s(R.string.search)) and hasClickAction())[0].performClick()
        rule.onNode(hasSetTextAction()).performTextInput("app")
        gone("Pears")
        shows("Apples")
        // The added text leaves a query that no counter name contains, so the no-match message
        // appears; Back then clears the search and both counters return.
        rule.onNode(hasSetTextAction()).performTextInput("zzz")
        shows(s(R.string.error_no_counter_found))
        rule.onNodeWithContentDescription(s(R.string.back_desc)).performClick()
        shows("Pears")
        shows("Apples")
    }

    @Test
    fun overflowMenuHasItsFourEntriesAndOpensSettings() {
        // The cards' ⋮ buttons share the top bar's description; only theirs sit in a clickable card.
        rule.onNode(hasContentDescription(s(R.string.more_options)) and !hasAnyAncestor(hasClickAction())).performClick()
        // Export, import and about only need to be shown; settings, the fourth entry, is clicked,
        // and the wait then expects the main screen's empty-grid text to be gone.
        listOf(R.string.menu_export, R.string.menu_import, R.string.menu_about).forEach { shows(s(it)) }
        rule.onNodeWithText(s(R.string.menu_settings)).performClick()
        gone(s(R.string.error_no_counter))
    }

    @Test
    fun tappingACardOpensTheFullscreenRoute() {
        addCounters(Counter(name = "Figs"))
        // The first match in the unmerged tree is the name's own text node inside the card; the
        // add button vanishing while the name stays on screen shows the route changed.
        rule.onAllNodesWithText("Figs", useUnmergedTree = true)[0].performClick()
        rule.waitUntil(5000) { rule.onAllNodes(hasContentDescription(s(R.string.fab_add_counter))).fetchSemanticsNodes().isEmpty() }
        shows("Figs")
    }
}



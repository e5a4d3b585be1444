package app.ui.screens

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
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.lvxingetch.count.MainActivity
import com.lvxingetch.count.R
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import kotlinx.coroutines.runBlocking
import com.lvxingetch.count.db.CounterDatabase
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen's jobs (issue 6), each through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class MainScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** The database file outlives a test; each test starts from an empty one. */
    @Before
    fun emptyDatabase() {
        Thread { CounterDatabase.getDatabase(rule.activity).clearAllTables() }.apply { start(); join() }
        rule.waitForIdle()
    }

    private fun s(id: Int) = rule.activity.getString(id)

    private fun shows(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    private fun dialogOpens() = rule.waitUntil(5000) { rule.onAllNodes(isRoot()).fetchSemanticsNodes().size > 1 }

    private fun addCounters(vararg counters: Counter) {
        counters.forEach { rule.activity.countersViewModel.insert(it) }
        counters.forEach { shows(it.name) }
    }

    private fun addLabel(name: String): Label {
        val id = runBlocking { rule.activity.labelsViewModel.labelRepository.insert(Label(0, name, 0xFF2196F3)) }
        return Label(id, name, 0xFF2196F3)
    }

    @Test
    fun gridListsCountersWithLabelOrSaysThereAreNone() {
        shows(s(R.string.error_no_counter))
        val label = addLabel("Work")
        addCounters(Counter(name = "Apples", value = 12, labelId = label.id))
        shows("12")
        shows("Work")
        gone(s(R.string.error_no_counter))
    }

    @Test
    fun fabOpensTheCreateDialog() {
        rule.onNodeWithContentDescription(s(R.string.fab_add_counter)).performClick()
        dialogOpens()
    }

    @Test
    fun cardStepsResetsOnLongPressAndHasItsMenu() {
        addCounters(Counter(name = "Apples", value = 0, defaultValue = 0))
        rule.onNodeWithContentDescription(s(R.string.card_decrement)).assertIsNotEnabled()
        rule.onNodeWithContentDescription(s(R.string.card_increment)).performClick()
        shows("1")
        rule.onNodeWithContentDescription(s(R.string.card_increment)).performClick()
        shows("2")
        rule.onNodeWithContentDescription(s(R.string.card_decrement)).performClick()
        shows("1")
        rule.onNodeWithText("1", useUnmergedTree = true).performTouchInput { longClick() }
        shows("0")
        rule.onNodeWithContentDescription(s(R.string.card_increment)).performClick()
        shows("1")
        rule.onNodeWithContentDescription(s(R.string.card_more)).performClick()
        rule.onNodeWithText(s(R.string.card_reset)).performClick()
        shows("0")
        rule.onNodeWithContentDescription(s(R.string.card_more)).performClick()
        rule.onNodeWithText(s(R.string.card_delete)).performClick()
        dialogOpens()
    }

    @Test
    fun cardMenuEditOpensTheDialog() {
        addCounters(Counter(name = "Apples"))
        rule.onNodeWithContentDescription(s(R.string.card_more)).performClick()
        rule.onNodeWithText(s(R.string.card_edit)).performClick()
        dialogOpens()
    }

    @Test
    fun drawerFiltersByLabelAndOffersLabelCreation() {
        val work = addLabel("Work")
        addLabel("Home")
        addCounters(Counter(name = "Apples", labelId = work.id), Counter(name = "Pears"))
        rule.onNodeWithContentDescription(s(R.string.open_drawer)).performClick()
        shows(s(R.string.all_labels))
        rule.onNode(hasText("Home") and hasClickAction()).performClick()
        shows(s(R.string.error_no_counter_with_label))
        rule.onNodeWithContentDescription(s(R.string.open_drawer)).performClick()
        shows("Work")
        rule.onNode(hasText("Work") and hasClickAction() and !hasText("Apples")).performClick()
        gone("Pears")
        shows("Apples")
        rule.onNodeWithContentDescription(s(R.string.open_drawer)).performClick()
        rule.onNodeWithText(s(R.string.all_labels)).performClick()
        shows("Pears")
        rule.onNodeWithContentDescription(s(R.string.open_drawer)).performClick()
        rule.onNodeWithText(s(R.string.dialog_create_label)).performClick()
        dialogOpens()
    }

    @Test
    fun drawerLabelMenuOpensTheDeleteDialog() {
        addLabel("Work")
        rule.onNodeWithContentDescription(s(R.string.open_drawer)).performClick()
        shows("Work")
        rule.onNodeWithContentDescription(s(R.string.label_menu)).performClick()
        dialogOpens()
    }

    @Test
    fun searchFiltersByNameAndBackClearsIt() {
        addCounters(Counter(name = "Apples"), Counter(name = "Pears"))
        rule.onNodeWithContentDescription(s(R.string.search)).performClick()
        rule.onNode(hasSetTextAction()).performTextInput("app")
        gone("Pears")
        shows("Apples")
        rule.onNode(hasSetTextAction()).performTextInput("zzz")
        shows(s(R.string.error_no_counter_found))
        rule.onNodeWithContentDescription(s(R.string.close_search)).performClick()
        shows("Pears")
        shows("Apples")
    }

    @Test
    fun overflowMenuHasItsFourEntriesAndOpensSettings() {
        rule.onNodeWithContentDescription(s(R.string.more_options)).performClick()
        listOf(R.string.menu_export, R.string.menu_import, R.string.menu_about).forEach { shows(s(it)) }
        rule.onNodeWithText(s(R.string.menu_settings)).performClick()
        gone(s(R.string.error_no_counter))
    }

    @Test
    fun tappingACardOpensTheFullscreenRoute() {
        addCounters(Counter(name = "Apples"))
        rule.onNodeWithText("Apples", useUnmergedTree = true).performClick()
        gone("Apples")
    }
}

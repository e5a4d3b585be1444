/*
 * Runs export and import end to end through MainActivity and answers each document picker through
 * Robolectric's activity shadow with the URI of a file in the cache directory. The shadow content
 * resolver is given streams for that URI, so whatever the app writes on export is what it reads
 * back on import. The round-trip test compares counters and label names before and after while
 * ignoring ids, which import assigns anew. The second test feeds a malformed file and expects the
 * bad-file message with no counters added.
 */
package app.ui.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lvxingetch.count.MainActivity
import com.lvxingetch.count.R
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Export and import from the overflow menu, the document pickers answered with a file of the test's own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ImportExportTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun s(id: Int) = rule.activity.getString(id)

    private fun shows(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Registering both stream suppliers lets the app read and write the file through its URI; each
     * FileOutputStream truncates, so an export replaces earlier content.
     */
    private fun document(name: String, content: String? = null): Pair<File, Uri> {
        val file = File(rule.activity.cacheDir, name)
        if (content != null) file.writeText(content)
        val uri = Uri.fromFile(file)
        val resolver = shadowOf(rule.activity.contentResolver)
        resolver.registerInputStreamSupplier(uri) { FileInputStream(file) }
        resolver.registerOutputStreamSupplier(uri) { FileOutputStream(file) }
        return file to uri
    }

    /** Picks an overflow-menu entry and answers the document picker it starts with uri. */
    private fun pick(entry: Int, uri: Uri): Intent {
        // The cards' ⋮ buttons share the top bar's description; only theirs sit in a clickable card.
        rule.onNode(hasContentDescription(s(R.string.more_options)) and !hasAnyAncestor(hasClickAction())).performClick()
        rule.onNodeWithText(s(entry)).performClick()
        rule.waitForIdle()
        val shadow = shadowOf(rule.activity)
        // The picker is started for a result; the next such request is taken and answered with
        // RESULT_OK and the URI as data, as a picker does on success.
        val started = shadow.nextStartedActivityForResult
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        rule.waitForIdle()
        return started.intent
    }

    @Test
    fun exportWritesEveryLabelAndCounterAndImportAddsThemBack() {
        val cvm = rule.activity.countersViewModel
        val lvm = rule.activity.labelsViewModel
        rule.waitForIdle()
        cvm.deleteCounters(cvm.allCounters.value.orEmpty())
        shows(s(R.string.error_no_counter))
        val work = runBlocking { lvm.labelRepository.insert(Label(0, "Work", 0xFF0000FF)) }
        val home = runBlocking { lvm.labelRepository.insert(Label(0, "Home", 0xFF00FF00)) }
        cvm.insert(Counter(name = "Apples", value = 3, labelId = work))
        cvm.insert(Counter(name = "Pears", value = -2, defaultValue = 1, labelId = home, allowNegativeValues = true))
        cvm.insert(Counter(name = "Plums", value = 7))
        listOf("Apples", "Pears", "Plums").forEach { shows(it) }

        val (file, uri) = document("export.json")
        val asked = pick(R.string.menu_export, uri)
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.action)
        assertEquals("SimpleCounterData.json", asked.getStringExtra(Intent.EXTRA_TITLE))
        shows(s(R.string.msg_exported))
        // Labels reach the view model through their own observable, so the snapshot waits until
        // both labels are there.
        rule.waitUntil(5000) { lvm.allLabels.value.orEmpty().size >= 2 }
        val before = cvm.allCounters.value!!.sortedBy { it.name }
        val labelsBefore = lvm.allLabels.value!!.associate { it.id to it.name }

        // Empty the app, then import the file.
        cvm.deleteCounters(before)
        // The label deletes run on a thread of their own and are joined, so they finish before the
        // import starts.
        Thread { lvm.allLabels.value!!.forEach { lvm.labelRepository.delete(it) } }.apply { start(); join() }
        shows(s(R.string.error_no_counter))
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick(R.string.menu_import, uri).action)
        // The message is formatted with the label count, then the counter count, here 2 and 3.
        shows(rule.activity.getString(R.string.msg_imported, labelsBefore.size, before.size))
        rule.waitUntil(5000) { cvm.allCounters.value?.size == before.size && lvm.allLabels.value?.size == labelsBefore.size }

        val labelsAfter = lvm.allLabels.value!!.associate { it.id to it.name }
        val after = cvm.allCounters.value!!.sortedBy { it.name }
        rule.waitUntil(5000) { cvm.allCounters.value.orEmpty().size == before.size }
        // Import gives rows new ids and new label ids, so both are blanked before comparing; the
        // next line maps each label id to its name on each side, so Apples must stay with Work,
        // Pears with Home, and Plums with no label.
        assertEquals(before.map { it.copy(id = 0, labelId = null) }, after.map { it.copy(id = 0, labelId = null) })
        assertEquals(before.map { labelsBefore[it.labelId] }, after.map { labelsAfter[it.labelId] })
        // A non-empty file shows the export wrote through the output stream.
        assert(file.length() > 0)
    }

    @Test
    fun aFileThatIsNotSuchJsonShowsBadFileAndAddsNothing() {
        val (_, uri) = document("broken.json", "{ this is not json")
        rule.waitForIdle()
        // The counter count before the import; a failed import must leave it unchanged.
        val before = rule.activity.countersViewModel.allCounters.value?.size ?: 0
        pick(R.string.menu_import, uri)
        shows(s(R.string.msg_bad_file))
        assertEquals(before, rule.activity.countersViewModel.allCounters.value?.size ?: 0)
    }
}


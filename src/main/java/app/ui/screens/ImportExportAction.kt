/*
 * Exports counters and labels to a picked document, or imports them from one, as a function object
 * that receives the picked Uri. Mode 0 reads the two lists from State objects, writes them as JSON
 * on the calling thread and then shows the exported snackbar. Any other mode reads the whole
 * document into memory, parses it, and runs importCountersAndLabels on an IO coroutine. A
 * ScreenCallback handles completion: it clears isLoading and reports how many items were added.
 * labelsSource and countersSource must be State lists in mode 0 and the two view models otherwise,
 * or the casts throw ClassCastException.
 */
package app.ui.screens

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lvxingetch.count.R
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel
import com.lvxingetch.count.json.fromJSON
import com.lvxingetch.count.json.toJSON
import java.io.ByteArrayOutputStream
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// mode 0 : export to the picked document, otherwise import from it
class ImportExportAction(
    private val contentResolver: ContentResolver,
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val labelsSource: Any,
    private val countersSource: Any,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * arg is the Uri from the document picker; a null arg returns before anything changes.
     */
    override operator fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val uri = arg as Uri? ?: return
                @Suppress("UNCHECKED_CAST")
                val labels = labelsSource as State<List<Label>>
                @Suppress("UNCHECKED_CAST")
                val counters = countersSource as State<List<Counter>>
                // The JSON is built and written synchronously between these two assignments, so
                // isLoading is back to false before invoke returns.
                isLoading.value = true
                // When the resolver gives no stream, the write is skipped; use closes the stream
                // even if toJSON or write throws.
                contentResolver.openOutputStream(uri)?.use { output ->
                    output.write(
                        toJSON(
                            labels.value,
                            counters.value
                        )
                    )
                }
                isLoading.value = false
                // showResultSnackbar is launched in scope, so invoke does not wait for the
                // snackbar to be dismissed.
                scope.launch {
                    showResultSnackbar(
                        snackbarHostState, context,
                        context.getString(R.string.msg_exported),
                        SnackbarDuration.Short
                    )
                }
            }
            else -> {
                val uri = arg as Uri? ?: return
                val labelsViewModel = labelsSource as LabelsViewModel
                val countersViewModel = countersSource as CountersViewModel
                try {
                    // A null stream returns quietly with no snackbar. Exceptions thrown while
                    // opening, reading or parsing go to the catch below.
                    val input = contentResolver.openInputStream(uri) ?: return
                    input.use { str ->
                        val indicativeSize = maxOf(DEFAULT_BUFFER_SIZE, str.available())
                        val buffer = ByteArrayOutputStream(indicativeSize)
                        val array = ByteArray(DEFAULT_BUFFER_SIZE)
                        var numRead: Int
                        // read returns -1 at end of stream. A 20000-byte file arrives as chunks of
                        // 8192, 8192 and 3616 bytes before that.
                        while (str.read(array, 0, array.size)
                                .also { numRead = it } >= 0
                        ) {
                            buffer.write(array, 0, numRead)
                        }
                        val countersAndLabels = buffer.toByteArray().fromJSON()
                        // These holders are shared with importCountersAndLabels, which fills them.
                        // ScreenCallback then reads the two counts once the job ends.
                        val labelIdsBound = Ref.ObjectRef<MutableMap<Int, Int>>()
                        labelIdsBound.element = LinkedHashMap()
                        val countersAdded = Ref.IntRef()
                        val labelsAdded = Ref.IntRef()
                        // fromJSON throws on a file that is not such JSON, which the catch below reports.
                        if (countersAndLabels != null) {
                            // The job runs in its own IO scope rather than in scope. Failures
                            // inside it do not reach this try/catch; they end the job, and the
                            // completion handler still runs.
                            CoroutineScope(Dispatchers.IO).launch {
                                importCountersAndLabels(
                                    countersAndLabels,
                                    isLoading,
                                    labelIdsBound,
                                    labelsViewModel,
                                    labelsAdded,
                                    countersViewModel,
                                    countersAdded
                                )
                            }.invokeOnCompletion(
                                ScreenCallback(
                                    scope,
                                    isLoading,
                                    snackbarHostState,
                                    countersAdded,
                                    labelsAdded,
                                    context
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // The message goes to stderr, and the user sees the bad-file snackbar for the
                    // long duration.
                    System.err.println("JSON import exception: ${e.message}")
                    scope.launch {
                        showResultSnackbar(
                            snackbarHostState,
                            context,
                            context.getString(R.string.msg_bad_file),
                            SnackbarDuration.Long
                        )
                    }
                }
            }
        }
    }
}

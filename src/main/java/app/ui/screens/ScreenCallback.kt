/*
 * One function object with two roles, fixed by which constructor built it. Built with a drawer, it
 * is mode 1: invoked with a LazyListScope, it adds a DrawerItems header followed by one LabelItems
 * row for each label. Built with snackbar and counters, it is mode 0: ImportExportAction passes it
 * to invokeOnCompletion, and it clears the loading flag and shows the imported counts. Each
 * constructor sets only its own mode's lateinit fields. Reading the other mode's fields throws
 * UninitializedPropertyAccessException.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lvxingetch.count.R
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenCallback : (Any?) -> Unit {

    // mode 0 : import completion handler
    // mode 1 : drawer LazyColumn content
    private val mode: Int
    /**
     * Mode 0 uses scope to launch the snackbar; mode 1 passes it to the drawer and label items.
     */
    private val scope: CoroutineScope
    /**
     * Cast to MutableState<Any?> so one field can hold either mode's flag. Mode 0 writes only
     * false into it.
     */
    private val isVisible: MutableState<Any?>
    // mode 1 fields
    private lateinit var drawerState: DrawerState
    private lateinit var labels: State<List<Label>>
    private lateinit var countersViewModel: CountersViewModel
    private lateinit var labelsViewModel: LabelsViewModel
    // mode 0 fields
    private lateinit var snackbarHostState: SnackbarHostState
    private lateinit var countersAdded: Ref.IntRef
    private lateinit var labelsAdded: Ref.IntRef
    private lateinit var context: Context

    constructor(
        scope: CoroutineScope,
        drawerState: DrawerState,
        isVisible: MutableState<*>,
        labels: State<List<Label>>,
        countersViewModel: CountersViewModel,
        labelsViewModel: LabelsViewModel
    ) {
        mode = 1
        this.scope = scope
        this.drawerState = drawerState
        @Suppress("UNCHECKED_CAST")
        this.isVisible = isVisible as MutableState<Any?>
        this.labels = labels
        this.countersViewModel = countersViewModel
        this.labelsViewModel = labelsViewModel
    }

    constructor(
        scope: CoroutineScope,
        isVisible: MutableState<Boolean>,
        snackbarHostState: SnackbarHostState,
        countersAdded: Ref.IntRef,
        labelsAdded: Ref.IntRef,
        context: Context
    ) {
        mode = 0
        this.scope = scope
        @Suppress("UNCHECKED_CAST")
        this.isVisible = isVisible as MutableState<Any?>
        this.snackbarHostState = snackbarHostState
        this.countersAdded = countersAdded
        this.labelsAdded = labelsAdded
        this.context = context
    }

    /**
     * In mode 0 the receiver is the job's completion cause and is ignored. In mode 1 it must be a
     * LazyListScope.
     */
    override operator fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                // The handler runs whether the import completed, failed or was cancelled, so the
                // loading flag clears in every case.
                isVisible.value = false
                scope.launch {
                    // The counts are whatever the import reached before the job ended, passed as
                    // labels then counters; 2 labels and 5 counters give the arguments 2 and 5.
                    showResultSnackbar(
                        snackbarHostState,
                        context,
                        context.getString(
                            R.string.msg_imported,
                            labelsAdded.element,
                            countersAdded.element
                        ),
                        SnackbarDuration.Short
                    )
                }
            }
            else -> {
                val listScope = receiver as LazyListScope
                listScope.item {
                    DrawerItems(
                        scope = scope,
                        drawerState = drawerState,
                        isVisible = isVisible
                    )
                }
                // The label list is read each time the content is built. Items are keyed by label
                // id, and the lazy list throws if two labels share an id.
                val value = labels.value
                listScope.items(value, key = { it.id }) { label ->
                    LabelItems(
                        label = label,
                        countersViewModel = countersViewModel,
                        labelsViewModel = labelsViewModel,
                        scope = scope,
                        drawerState = drawerState,
                        isVisible = isVisible
                    )
                }
            }
        }
    }
}

/*
 * Contains two suspend helpers for import and export: one shows the outcome in a snackbar, the
 * other runs the import block.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.LabelsViewModel
import com.lvxingetch.count.json.CountersAndLabels
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/** Shows the outcome of an export or import; returns once the snackbar is gone. */
internal suspend fun showResultSnackbar(host: SnackbarHostState, context: Context, message: String, duration: SnackbarDuration) {
    // showSnackbar suspends until the snackbar is dismissed or its duration runs out.
    host.showSnackbar(message, duration = duration)
}

/** Runs ImportCountersAndLabels in the calling coroutine. */
internal suspend fun importCountersAndLabels(
    countersAndLabels: CountersAndLabels,
    isLoading: MutableState<Boolean>,
    labelIds: Ref.ObjectRef<MutableMap<Int, Int>>,
    labelsViewModel: LabelsViewModel,
    labelsAdded: Ref.IntRef,
    countersViewModel: CountersViewModel,
    countersAdded: Ref.IntRef,
) = coroutineScope {
    // coroutineScope returns only after every coroutine the block starts in it has finished. A
    // failure in one of them cancels the others and is rethrown here. The Ref boxes are mutable
    // holders, so counts written by the block can be read by the caller afterwards.
    ImportCountersAndLabels(countersAndLabels, isLoading, labelIds, labelsViewModel, labelsAdded, countersViewModel, countersAdded)(this)
}

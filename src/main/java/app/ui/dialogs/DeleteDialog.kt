/*
 * Shows the confirmation for deleting a counter or a label, filling the dialog's slots with
 * composables that do the work. The counter list is observed from the view model's LiveData and
 * handed to DeleteButtonContent together with both view models, the item, and the callbacks. The
 * confirm and dismiss slots share one dismiss lambda, so both close through the same
 * onDismissRequest.
 */
package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import app.ui.DialogContentComposables
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel

/**
 * Confirms deleting a counter, or with isLabel a label (labelsViewModel, label and labelAction are
 * then needed). The delete button closes the dialog, deletes, runs labelAction (label only), then
 * extraAction.
 */
@Composable
fun DeleteDialog(
    onDismissRequest: () -> Unit,
    isLabel: Boolean,
    countersViewModel: CountersViewModel,
    labelsViewModel: LabelsViewModel? = null,
    counter: Counter? = null,
    showTitle: Boolean = true,
    label: Label? = null,
    labelAction: (() -> Unit)? = null,
    extraAction: () -> Unit = {},
) {
    // Until the LiveData emits, this state holds an empty list, and that empty list is what
    // DeleteButtonContent sees.
    val counters = countersViewModel.allCounters.observeAsState(emptyList())
    val dismiss = { onDismissRequest() }
    // labelAction is wrapped only when it is present, so DeleteButtonContent receives null when
    // none is passed. The dismiss slot uses DialogButtonContent kind 1.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        icon = { DeleteDialogComposables.deleteIconLambda.invoke(currentComposer, 0) },
        title = { DialogContentComposables(showTitle, 2).invoke(currentComposer, 0) },
        text = { DeleteDialogContent(isLabel, counter, label) },
        confirmButton = {
            DeleteButtonContent(
                counters, counter, countersViewModel, label, labelsViewModel, dismiss,
                labelAction?.let { { it() } }, { extraAction() }, isLabel
            ).invoke(currentComposer, 0)
        },
        dismissButton = { DialogButtonContent(dismiss, 1).invoke(currentComposer, 0) },
    )
}

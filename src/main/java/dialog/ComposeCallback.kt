package dialog

import androidx.compose.runtime.Composable
import app.ui.dialogs.DeleteDialog
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel

/** The drawer's name for the delete dialog of a label. */
object ComposeCallback {
    /** dismissOnClickOutside is the delete dialog's is-label flag; onDelete runs after the delete (e.g. clears a filter on it). */
    @Composable
    fun EditDialog(
        onDismissRequest: () -> Unit,
        dismissOnClickOutside: Boolean,
        countersViewModel: CountersViewModel,
        labelsViewModel: LabelsViewModel,
        label: Label,
        onDelete: () -> Unit,
    ) {
        DeleteDialog(
            onDismissRequest, dismissOnClickOutside, countersViewModel, labelsViewModel,
            label = label, labelAction = onDelete,
        )
    }
}

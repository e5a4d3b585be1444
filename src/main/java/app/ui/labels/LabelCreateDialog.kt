/*
 * Forwards to LabelCreationDialog, the bottom-sheet form, with the same two arguments unchanged.
 */
package app.ui.labels

import androidx.compose.runtime.Composable
import app.ui.dialogs.LabelCreationDialog
import com.lvxingetch.count.db.LabelsViewModel

/** The main screen's name for the narrow label-creation sheet. */
@Composable
fun LabelCreateDialog(onDismissRequest: () -> Unit, labelViewModel: LabelsViewModel) {
    LabelCreationDialog(onDismissRequest, labelViewModel)
}

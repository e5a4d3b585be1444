/*
 * Shows the wide label-creation dialog by passing the dismiss callback and the label view model
 * unchanged to LabelCreationTabletDialog.
 */
package app.ui.widelabels

import androidx.compose.runtime.Composable
import app.ui.dialogs.LabelCreationTabletDialog
import com.lvxingetch.count.db.LabelsViewModel

/** The main screen's name for the wide label-creation dialog. */
@Composable
fun WideLabelCreateDialog(onDismissRequest: () -> Unit, labelViewModel: LabelsViewModel) {
    LabelCreationTabletDialog(onDismissRequest, labelViewModel)
}

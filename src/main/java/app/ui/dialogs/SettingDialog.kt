/*
 * Holds a single chosen value while the dialog is open; the radio rows edit it, and OK reports it
 * through onSelect before closing.
 */
package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import app.settings.Setting
import app.ui.DrawCompiled

/**
 * Single-choice settings dialog: radio rows for [options] starting at [selectedValue]; OK hands the
 * chosen value to [onSelect] and closes, Cancel only closes.
 */
@Composable
fun SettingDialog(
    onDismiss: () -> Unit,
    title: String,
    options: List<Setting>,
    selectedValue: Int,
    onSelect: (Int) -> Any?,
) {
    // Keyed on selectedValue, so a new starting value from the caller replaces any choice that was
    // made but not confirmed.
    val selected = remember(selectedValue) { mutableIntStateOf(selectedValue) }
    // onSelect runs before onDismiss, so the value is handed over while the dialog is still
    // composed; onSelect's result is ignored.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { SettingDialogContent(options, selected) },
        confirmButton = {
            TextButton(onClick = { onSelect(selected.intValue); onDismiss() }) {
                // The confirm text is drawn in the button's RowScope through
                // LabelDialogComposables.confirmButtonContent.
                DrawCompiled(this, LabelDialogComposables.confirmButtonContent)
            }
        },
        dismissButton = { DrawCompiled(DialogButtonContent({ onDismiss() }, 4)) },
    )
}

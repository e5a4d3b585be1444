/*
 * Shows msg beside a progress circle in a dialog that has no buttons.
 */
package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.ui.dialogs.SpinnerDialogContent

/** A message with a progress circle, shown while its caller keeps it composed; it has no buttons. */
@Composable
fun MessageDialog(msg: String) {
    // The empty onDismissRequest ignores back presses and outside taps, so only the caller can
    // remove the dialog, by no longer composing it.
    Dialog(onDismissRequest = {}) { SpinnerDialogContent(msg) }
}

/*
 * Opens the two-flag haptic dialog. It owns two remembered checkbox states: the options read and
 * write them, and only the confirm content reads them back in order to store them.
 */
package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.settings.AppState
import app.ui.DrawCompiled
import com.lvxingetch.count.R

/**
 * The two-flag haptic dialog: two checkboxes seeded from [first] and [second]; OK stores both
 * (HapticSettingContent, through SettingsSyncCoroutine kind 0) and closes, Cancel only closes.
 */
@Composable
fun HapticFeedbackSettingDialog(onDismiss: () -> Unit, appState: AppState, first: Boolean, second: Boolean) {
    // remember has no key, so first and second are read only at the first composition; later
    // values do not reset the checkboxes while the dialog stays composed.
    val firstState = remember { mutableStateOf(first) }
    val secondState = remember { mutableStateOf(second) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.settings_haptic_title)) },
        text = { HapticSettingOptions(firstState, secondState) },
        confirmButton = { DrawCompiled(HapticSettingContent(appState, { onDismiss() }, firstState, secondState)) },
        dismissButton = { DrawCompiled(DialogButtonContent({ onDismiss() }, 2)) },
    )
}

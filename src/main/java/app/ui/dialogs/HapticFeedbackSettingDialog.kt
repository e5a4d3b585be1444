package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.datastore.preferences.core.edit
import app.settings.AppState
import app.settings.writeFirstFlag
import app.settings.writeSecondFlag
import app.ui.DrawCompiled
import com.lvxingetch.count.R
import k3.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The two-flag haptic dialog: two checkboxes seeded from [first] and [second]; OK stores both
 * (as SettingsSyncCoroutine kind 0 does) and closes, Cancel only closes.
 */
@Composable
fun HapticFeedbackSettingDialog(onDismiss: () -> Unit, appState: AppState, first: Boolean, second: Boolean) {
    val firstState = remember { mutableStateOf(first) }
    val secondState = remember { mutableStateOf(second) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.settings_haptic_title)) },
        text = { HapticSettingContent2(firstState, secondState) },
        confirmButton = {
            TextButton(onClick = {
                CoroutineScope(Dispatchers.IO).launch {
                    appState.dataStore.edit(writeFirstFlag(firstState.value))
                    appState.dataStore.edit(writeSecondFlag(secondState.value))
                }
                onDismiss()
            }) { DrawCompiled(this, HapticDialogComposables.hapticTitleLambda) }
        },
        dismissButton = { DrawCompiled(DialogButtonContent(a_2 { onDismiss() }, 2)) },
    )
}

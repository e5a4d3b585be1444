@file:JvmName("CounterItemCard")

package components

import androidx.compose.runtime.Composable
import app.settings.AppState
import app.ui.dialogs.HapticFeedbackSettingDialog

/** The name ColorPickerWrapperContent (the dialog's restart lambda) calls the haptic dialog by. */
@Composable
fun Card(onDismiss: () -> Unit, appState: AppState, first: Boolean, second: Boolean) =
    HapticFeedbackSettingDialog(onDismiss, appState, first, second)

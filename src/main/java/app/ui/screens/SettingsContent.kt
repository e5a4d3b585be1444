/*
 * Composes the settings screen from an AppState and several Compose states: three visibility
 * flags, each gating one selection dialog, plus the current theme and style values. Dismiss
 * actions write to the flags through MutableStateAction, selections go to SettingSelectAction over
 * the AppState, and LazyListBuilder gets the same flags and values to build the rows.
 */
package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.AppState
import app.settings.Setting
import app.ui.common.MutableStateAction
import app.ui.dialogs.HapticFeedbackSettingDialog
import app.ui.dialogs.SettingDialog
import com.lvxingetch.count.R

/**
 * Screen body drawn inside the given padding. Each dialog appears only while its visibility state
 * is true, and the list is always composed after any open dialogs.
 */
class SettingsContent(
    private val settingsState: AppState,
    private val lightDarkDialogVisible: MutableState<Boolean>,
    private val colorSchemeDialogVisible: MutableState<Boolean>,
    private val dynamicDialogVisible: MutableState<Boolean>,
    private val lightDarkSelection: State<Int>,
    private val colorSchemeSelection: State<Int>,
    private val amoledEnabled: State<Boolean>,
    private val dynamicColorEnabled: State<Boolean>,
    private val pureBlack: State<Boolean>,
    private val cardStyle: State<Int>,
) {
    /**
     * Reading each visibility flag's value here subscribes this composition to it, so flipping a
     * flag recomposes and adds or removes the matching dialog.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        if (lightDarkDialogVisible.value) {
            // onDismiss is remembered once, while onSelect is keyed on settingsState, so a
            // different AppState instance gets a fresh SettingSelectAction (kind 0 here, kind 1
            // for the color scheme).
            SettingDialog(
                onDismiss = remember { MutableStateAction(lightDarkDialogVisible, 21) },
                title = stringResource(R.string.theme_title),
                options = listOf(
                    // Entry value, minimum API level and the Android version it needs
                    Setting(stringResource(R.string.setting_system_default), 0, 29, "10"),
                    Setting(stringResource(R.string.setting_light), 1, null, null),
                    Setting(stringResource(R.string.setting_dark), 2, null, null),
                ),
                selectedValue = lightDarkSelection.value,
                onSelect = remember(settingsState) { SettingSelectAction(settingsState, 0) },
            )
        }
        // Same shape with seven entries valued 0 to 6; only the system-default entry carries a
        // minimum API level, 31, and the others have none.
        if (colorSchemeDialogVisible.value) {
            SettingDialog(
                onDismiss = remember { MutableStateAction(colorSchemeDialogVisible, 22) },
                title = stringResource(R.string.color_scheme),
                options = listOf(
                    Setting(stringResource(R.string.setting_system_default), 0, 31, "12"),
                    Setting(stringResource(R.string.theme_pink), 1, null, null),
                    Setting(stringResource(R.string.theme_red), 2, null, null),
                    Setting(stringResource(R.string.theme_blue), 3, null, null),
                    Setting(stringResource(R.string.theme_green), 4, null, null),
                    Setting(stringResource(R.string.theme_yellow), 5, null, null),
                    Setting(stringResource(R.string.theme_purple), 6, null, null),
                ),
                selectedValue = colorSchemeSelection.value,
                onSelect = remember(settingsState) { SettingSelectAction(settingsState, 1) },
            )
        }
        // The haptic dialog's two stored flags (amoledEnabled, dynamicColorEnabled) are read at this
        // composition and seed its checkboxes.
        if (dynamicDialogVisible.value) {
            // Unlike the other two dialogs it gets the whole AppState and no select callback, and
            // its flags arrive as plain Booleans rather than State objects.
            HapticFeedbackSettingDialog(
                remember { MutableStateAction(dynamicDialogVisible, 23) },
                settingsState,
                amoledEnabled.value,
                dynamicColorEnabled.value,
            )
        }
        // The content is remembered with the State objects themselves as keys, not their values,
        // so it is rebuilt only when a different State or AppState instance arrives; the padding
        // applies to the list alone.
        LazyColumn(
            modifier = Modifier.padding(values),
            content = remember(
                lightDarkSelection, pureBlack, settingsState,
                colorSchemeSelection, amoledEnabled, dynamicColorEnabled, cardStyle,
            ) {
                // Handing over State objects rather than values lets the builder read current
                // values whenever it runs, which is why a changed selection needs no new builder.
                LazyListBuilder(
                    settingsState,
                    lightDarkDialogVisible, colorSchemeDialogVisible, dynamicDialogVisible,
                    pureBlack, cardStyle,
                    lightDarkSelection, colorSchemeSelection,
                    amoledEnabled, dynamicColorEnabled,
                )
            },
        )
    }
}

package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.settings.AppState
import app.ui.DrawCompiled

/**
 * LazyColumn content as a function object. It adds the settings rows (SettingsItems) with the
 * dialog flags, the two switches' states and the rows' summaries drawn from the stored values.
 */
class LazyListBuilder(
    private val appState: AppState,
    private val themeDialog: MutableState<Boolean>,
    private val colorSchemeDialog: MutableState<Boolean>,
    private val hapticDialog: MutableState<Boolean>,
    private val pureBlack: State<Boolean>,
    private val cardStyle: State<Int>,
    private val darkMode: State<Int>,
    private val colorScheme: State<Int>,
    private val firstHapticFlag: State<Boolean>,
    private val secondHapticFlag: State<Boolean>,
) : (Any?) -> Unit {

    /**
     * The receiver must be a LazyListScope, otherwise ClassCastException.
     */
    override operator fun invoke(receiver: Any?) {
        (receiver as LazyListScope).SettingsItems(
            settingsStore = appState,
            firstDialogState = themeDialog,
            secondDialogState = colorSchemeDialog,
            thirdDialogState = hapticDialog,
            toggleState = pureBlack,
            cardStyleState = cardStyle,
            item1Text = { DrawCompiled(SettingsTextLambda(darkMode, 1)) },
            item2Text = { DrawCompiled(SettingsTextLambda(colorScheme, 3)) },
            item3Text = { DrawCompiled(SettingsLabelContent(firstHapticFlag, secondHapticFlag)) },
        )
    }
}

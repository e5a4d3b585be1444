package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.ActionButtonsLambda
import com.lvxingetch.count.db.CountersViewModel

/**
 * Top bar actions for fullscreen mode. It emits three tooltip-wrapped buttons, menu, theme and
 * information, which appear in the row in this order.
 */
class FullscreenTopBarActions(
    private val menuState: MutableState<Boolean>,
    private val viewModel: CountersViewModel,
    private val fullscreenState: State<Boolean>,
    private val infoState: MutableState<Boolean>,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: RowScope) {
        // Each TooltipBox gets its own rememberTooltipState, so showing one tooltip does not show
        // the others. Reordering these calls changes button order in the row.
        TooltipBox(
            TooltipDefaults.rememberPlainTooltipPositionProvider(),
            TooltipLabels.MENU,
            rememberTooltipState(),
            content = { ActionButtonsLambda(menuState, 6)() }
        )
        TooltipBox(
            TooltipDefaults.rememberPlainTooltipPositionProvider(),
            TooltipLabels.THEME,
            rememberTooltipState(),
            content = { SettingsLabelContent(viewModel, fullscreenState)() }
        )
        TooltipBox(
            TooltipDefaults.rememberPlainTooltipPositionProvider(),
            TooltipLabels.INFORMATION,
            rememberTooltipState(),
            content = { ActionButtonsLambda(infoState, 7)() }
        )
    }
}

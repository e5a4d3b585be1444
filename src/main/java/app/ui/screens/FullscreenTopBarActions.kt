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
import androidx.compose.material3.TooltipScope
import app.ui.DrawCompiled
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel

/**
 * Top bar actions for fullscreen mode. It emits three tooltip-wrapped buttons, edit, reset and
 * delete, which appear in the row in this order. menuState opens the edit dialog, infoState the
 * delete dialog, and fullscreenState is the counter the reset puts back to its default value.
 */
class FullscreenTopBarActions(
    private val menuState: MutableState<Boolean>,
    private val viewModel: CountersViewModel,
    private val fullscreenState: State<Counter>,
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
            content = { DrawCompiled(ActionButtonsLambda(menuState, 6)) }
        )
        TooltipBox(
            TooltipDefaults.rememberPlainTooltipPositionProvider(),
            TooltipLabels.THEME,
            rememberTooltipState(),
            content = { DrawCompiled(SettingsLabelContent(viewModel, fullscreenState)) }
        )
        TooltipBox(
            TooltipDefaults.rememberPlainTooltipPositionProvider(),
            TooltipLabels.INFORMATION,
            rememberTooltipState(),
            content = { DrawCompiled(ActionButtonsLambda(infoState, 7)) }
        )
    }
}

/** The three buttons' tooltips: ComposeLambdaHolder's fullscreen edit, reset and delete texts. */
@OptIn(ExperimentalMaterial3Api::class)
object TooltipLabels {
    val MENU: @Composable TooltipScope.() -> Unit = { ComposeLambdaHolder.fullscreenTooltipTwo(this) }
    val THEME: @Composable TooltipScope.() -> Unit = { ComposeLambdaHolder.fullscreenTooltipThree(this) }
    val INFORMATION: @Composable TooltipScope.() -> Unit = { ComposeLambdaHolder.fullscreenTooltipFour(this) }
}

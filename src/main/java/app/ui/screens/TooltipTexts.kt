package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lvxingetch.count.R

/** Tooltip texts of the About top bar (ComposeLambdaHolder.aboutTooltip). */
object AboutLambdas {
    val lambda2: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_back)) }
}

/** Tooltip texts of the Settings top bar (ComposeLambdaHolder.settingsTooltip). */
object SettingsLambdas {
    val lambda2: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_back)) }
}

/** Tooltip texts of the main screen: the add-counter button and a label's menu button. */
object MainLambdas {
    val lambda5: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_add_counter)) }
    val lambda8: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_label_menu)) }
}

/** Tooltip texts of the fullscreen view: back, edit, reset, delete, decrement, increment. */
object FullscreenViewLambdas {
    val lambda1: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_back)) }
    val lambda13: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_edit)) }
    val lambda4: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_reset)) }
    val lambda10: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_delete)) }
    val lambda7: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_decrement)) }
    val lambda15: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_increment)) }
}

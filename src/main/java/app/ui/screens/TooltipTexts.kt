/*
 * Holds tooltip labels as composable lambdas, with one object per screen. Each lambda reads its
 * string resource only when it is composed, so the text follows the current locale.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lvxingetch.count.R

/** Tooltip texts of the About top bar (ComposeLambdaHolder.aboutTooltip). */
object AboutLambdas {
    /**
     * As an object val, each lambda is a single instance for the whole process, so passing it to a
     * tooltip never counts as a changed argument.
     */
    val back: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_back)) }
}

/** Tooltip texts of the Settings top bar (ComposeLambdaHolder.settingsTooltip). */
object SettingsLambdas {
    val back: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_back)) }
}

/** Tooltip texts of the main screen: the add-counter button and a label's menu button. */
object MainLambdas {
    val addCounter: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_add_counter)) }
    val labelMenu: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_label_menu)) }
}

/** Tooltip texts of the fullscreen view: back, edit, reset, delete, decrement, increment. */
object FullscreenViewLambdas {
    /**
     * This back lambda and the back lambdas of AboutLambdas and SettingsLambdas are separate
     * instances that all show R.string.tooltip_back.
     */
    val back: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_back)) }
    val edit: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_edit)) }
    val reset: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_reset)) }
    val delete: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_delete)) }
    val decrement: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_decrement)) }
    val increment: @Composable () -> Unit = { Text(stringResource(R.string.tooltip_increment)) }
}

/*
 * Holds the main screen's floating action button and its tooltip. The button only raises the
 * add-counter flag, through ActionButtonsLambda.
 */
package app.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.ui.ActionButtonsLambda
import app.ui.DrawCompiled
import com.lvxingetch.count.R

/** The FAB's tooltip. */
@OptIn(ExperimentalMaterial3Api::class)
internal object MainTooltipLabels {
    /**
     * The opt-in on the object covers this lambda's TooltipScope receiver and PlainTooltip, which
     * are both experimental.
     */
    val INFO: @Composable TooltipScope.() -> Unit = { PlainTooltip { Text(stringResource(R.string.fab_add_counter)) } }
}

/** The main FAB (ActionButtonsLambda's default kind): raises the add-counter dialog's flag. */
@Composable
internal fun MainFab(showAddDialog: MutableState<Boolean>) = DrawCompiled(ActionButtonsLambda(showAddDialog, 8))

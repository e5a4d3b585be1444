package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.ui.DrawerItemCallback
import com.lvxingetch.count.R

/** The FAB's tooltip. */
@OptIn(ExperimentalMaterial3Api::class)
internal object MainTooltipLabels {
    val INFO: @Composable TooltipScope.() -> Unit = { PlainTooltip { Text(stringResource(R.string.fab_add_counter)) } }
}

/** The main FAB: raises the add-counter dialog's flag. */
@Composable
internal fun MainFab(showAddDialog: MutableState<Boolean>) =
    FloatingActionButton(onClick = DrawerItemCallback(showAddDialog, 13), containerColor = MaterialTheme.colorScheme.tertiaryContainer) {
        Icon(Icons.Rounded.Add, stringResource(R.string.fab_add_counter))
    }

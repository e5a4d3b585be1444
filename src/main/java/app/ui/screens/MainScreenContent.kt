/*
 * Renders the main screen body: any dialogs whose visibility flags are set, then either an
 * empty-state message or a grid of counters. Dialog visibility, the selected counter and the
 * search and label filters all live in MutableState objects owned by the caller, so dialogs and
 * grid items change them and this content recomposes from them. Screen width picks between compact
 * and wide dialog variants. Grid item rendering is delegated to CountersGridContent, which gets
 * the same flags so its items can open the edit and delete dialogs.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import app.ui.dialogs.CounterCreateEditDialog
import app.ui.dialogs.WideCounterCreateEditDialog
import app.ui.common.DeleteDialog
import app.ui.common.MessageDialog
import app.ui.labels.LabelCreateDialog
import app.ui.widelabels.WideLabelCreateDialog
import app.ui.theme.AppTypography
import app.ui.DrawerItemCallback

import com.lvxingetch.count.R
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel

import java.util.ArrayList

/**
 * The counters list is a plain ArrayList read during composition, not a snapshot state, so changes
 * to it appear only when the caller composes this again.
 */
class MainScreenContent(
    private val screenWidth: Float,
    private val countersViewModel: CountersViewModel,
    private val labelsViewModel: LabelsViewModel,
    private val counters: ArrayList<Counter>,
    private val onItemClick: (Counter) -> Unit,
    private val navController: NavHostController,
    private val showAddDialog: MutableState<Boolean>,
    private val showEditDialog: MutableState<Boolean>,
    private val selectedCounter: MutableState<Counter?>,
    private val showDeleteDialog: MutableState<Boolean>,
    private val showLabelDialog: MutableState<Boolean>,
    private val showResetDialog: MutableState<Boolean>,
    private val showClearDialog: MutableState<Boolean>,
    private val nameText: MutableState<String>,
    private val selectedLabel: MutableState<Label?>,
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * Receives the content padding, which is applied only to the grid; dialogs are composed first,
     * and several can be on screen at once when more than one flag is true.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Narrow screens (below 600) use the compact dialogs, wider ones the wide variants
        if (showAddDialog.value) {
            if (screenWidth < 600f) {
                // remember keeps one dismiss callback across recompositions, but it is tied to
                // this branch's place in composition, so a new one is created each time the dialog
                // reopens.
                CounterCreateEditDialog(
                    onDismissRequest = remember { DrawerItemCallback(showAddDialog, 14) },
                    counterViewModel = countersViewModel,
                    labelViewModel = labelsViewModel,
                    isEditing = false
                )
            } else {
                WideCounterCreateEditDialog(
                    onDismissRequest = remember { DrawerItemCallback(showAddDialog, 15) },
                    counterViewModel = countersViewModel,
                    labelViewModel = labelsViewModel,
                    isEditing = false
                )
            }
        }

        // Editing passes selectedCounter's current value, so that state must be set before
        // showEditDialog is turned on, or the dialog receives null.
        if (showEditDialog.value) {
            if (screenWidth < 600f) {
                CounterCreateEditDialog(
                    onDismissRequest = remember { DrawerItemCallback(showEditDialog, 16) },
                    counterViewModel = countersViewModel,
                    labelViewModel = labelsViewModel,
                    isEditing = true,
                    counter = selectedCounter.value
                )
            } else {
                WideCounterCreateEditDialog(
                    onDismissRequest = remember { DrawerItemCallback(showEditDialog, 17) },
                    counterViewModel = countersViewModel,
                    labelViewModel = labelsViewModel,
                    isEditing = true,
                    counter = selectedCounter.value
                )
            }
        }

        // Delete uses the same selectedCounter as the edit dialog, with isEditing false.
        if (showDeleteDialog.value) {
            DeleteDialog(
                onDismissRequest = remember { DrawerItemCallback(showDeleteDialog, 18) },
                isEditing = false,
                counterViewModel = countersViewModel,
                item = selectedCounter.value
            )
        }

        if (showLabelDialog.value) {
            if (screenWidth < 600f) {
                LabelCreateDialog(
                    onDismissRequest = remember { DrawerItemCallback(showLabelDialog, 19) },
                    labelViewModel = labelsViewModel
                )
            } else {
                WideLabelCreateDialog(
                    onDismissRequest = remember { DrawerItemCallback(showLabelDialog, 20) },
                    labelViewModel = labelsViewModel
                )
            }
        }

        // Reset and clear each show a fixed string while their flag is true.
        if (showResetDialog.value) {
            MessageDialog(
                msg = stringResource(R.string.reset_dialog_text)
            )
        }

        if (showClearDialog.value) {
            MessageDialog(
                msg = stringResource(R.string.clear_dialog_text)
            )
        }

        // When the list is empty, the message explains why, based on the active filters.
        if (counters.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = when {
                        // Search text takes precedence over the label filter: with "ab" typed and
                        // a label selected, the not-found message shows rather than the label one;
                        // with neither set, the generic no-counter text shows.
                        nameText.value.isNotEmpty() -> stringResource(R.string.error_no_counter_found)
                        selectedLabel.value != null -> stringResource(R.string.error_no_counter_with_label)
                        else -> stringResource(R.string.error_no_counter)
                    },
                    color = Color.LightGray,
                    style = AppTypography.bodyMedium
                )
            }
        } else {
            // Adaptive(300.dp) fits as many columns of at least 300dp as the width allows, never
            // fewer than one; for example, 700dp gives two columns of 350dp and 250dp gives a
            // single column.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(300.dp),
                modifier = Modifier.padding(padding)
            ) {
                // CountersGridContent is built with the shared dialog and selection state, then
                // invoked with this LazyGridScope so it can add the grid items.
                CountersGridContent(
                    counters = counters,
                    snackbarHostState = snackbarHostState,
                    onItemClick = onItemClick,
                    navController = navController,
                    countersViewModel = countersViewModel,
                    labelsViewModel = labelsViewModel,
                    selectedCounter = selectedCounter,
                    showEditDialog = showEditDialog,
                    showDeleteDialog = showDeleteDialog
                )(this)
            }
        }
    }
}

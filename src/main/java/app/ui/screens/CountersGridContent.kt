/*
 * Fills a lazy grid with one cell per counter, each drawn by CounterItemContent. All cells receive
 * the same snackbar host, navigation controller, view models, and mutable selection and dialog
 * states. Whatever one cell writes to those states is therefore seen by the screen that owns them.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.LabelsViewModel
import java.util.ArrayList

class CountersGridContent(
    private val counters: ArrayList<Counter>,
    private val snackbarHostState: SnackbarHostState,
    private val onItemClick: (Counter) -> Unit,
    private val navController: NavHostController,
    private val countersViewModel: CountersViewModel,
    private val labelsViewModel: LabelsViewModel,
    private val selectedCounter: MutableState<Counter?>,
    private val showEditDialog: MutableState<Boolean>,
    private val showDeleteDialog: MutableState<Boolean>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Keys are counter ids, so ids must be unique or the lazy grid rejects the duplicate key.
        // The span is left at its default and the content type is null.
        scope.items(
            counters.size,
            { counters[it].id },
            null,
            { null }
        ) { index ->
            CounterItemContent(
                counters, snackbarHostState, onItemClick, navController, countersViewModel,
                labelsViewModel, selectedCounter, showEditDialog, showDeleteDialog
            )(this, index)
        }
    }
}

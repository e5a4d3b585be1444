/*
 * Renders one counter card inside a lazy grid. The grid calls a CounterItemContent instance with
 * each index, and this builds a CounterItemCard whose click, increment, reset, delete and label
 * actions are callback objects. Reset and delete both share labelState but each gets its own
 * Boolean state, resetState or deleteState.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.callbacks.CountersViewModelCallback
import app.callbacks.LabelsViewModelCallback
import app.ui.components.CounterItemCard
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.LabelsViewModel

class CounterItemContent(
    val counters: ArrayList<Counter>,
    val snackbarHostState: SnackbarHostState,
    val onItemEdit: (Counter) -> Unit,
    val navController: NavHostController,
    val countersViewModel: CountersViewModel,
    val labelsViewModel: LabelsViewModel,
    val labelState: MutableState<Counter?>,

    val resetState: MutableState<Boolean>,
    val deleteState: MutableState<Boolean>
    ) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must be a valid position in counters, or the lookup throws.
        CounterItemCard(
            counter = counters[index],
            snackbarHostState = snackbarHostState,

            //on item clicked
            onClick = remember(onItemEdit, counters[index], navController) {
                // Because the remember keys include counters[index], the click action is rebuilt
                // when a different counter appears at this index.
                CounterClickAction(
                    onItemEdit,
                    counters[index],
                    navController
                )
            },

            //on increment clicked
            onIncrement = remember(countersViewModel, counters[index]) {
                CountersViewModelCallback(
                    1,
                    countersViewModel,
                    counters[index]
                )
            },

            //on reset clicked
            onReset = remember {
                // This remember has no keys, so the setter is made on this item's first
                // composition and kept afterwards, even if the states held by this object change.
                CounterStateSetter(labelState, resetState, 0)
            },

            //on delete clicked
            onDelete = remember {
                CounterStateSetter(labelState, deleteState, 1)
            },

            //on label clicked
            labelClick = remember(labelsViewModel) {
                // This callback is keyed only on labelsViewModel and is not given the counter.
                LabelsViewModelCallback(labelsViewModel, 2)
            }
        )
    }

}

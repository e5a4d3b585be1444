package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.ui.input.TextChangeInitializer
import app.ui.lists.ContentTypeLambda
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.LabelsViewModel
import java.util.ArrayList

class CountersGridContent(
    private val counters: ArrayList<Counter>,
    private val snackbarHostState: SnackbarHostState,
    private val headerContent: LazyGridScope.() -> Unit,
    private val navController: NavHostController,
    private val countersViewModel: CountersViewModel,
    private val labelsViewModel: LabelsViewModel,
    private val selectedState: MutableState<Boolean>,
    private val searchState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Built once per invoke and shared by every key lookup in this pass.
        val initializer = TextChangeInitializer(12)
        // The item count comes from counters.size, and the key and content-type lambdas index the
        // same list. Every index below that size must stay valid for them during this pass.
        scope.items(
            counters.size,
            ResolutionLambda(1, initializer, counters),
            null,
            ContentTypeLambda(counters, 5)
        ) { index ->
            CounterItemContent(
                counters, snackbarHostState, headerContent, navController, countersViewModel,
                labelsViewModel, selectedState, searchState, dialogState
            )(this, index)
        }
    }
}

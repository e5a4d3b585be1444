package app.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.navigation.NavHostController
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * Whole main screen as one composable body. The slots share the same state objects, so
 * selectedItem, showDialog and snackbarHostState changed in one slot are seen by the others.
 */
class MainScreenScaffold(
    val scrollBehavior: TopAppBarScrollBehavior,
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val navController: NavHostController,
    val importLauncher: ManagedActivityResultLauncher<Any, Any>,
    val exportLauncher: ManagedActivityResultLauncher<Any, Any>,
    val hasDrawer: Boolean,
    val title: String,
    val onNavigate: Function0<Unit>,
    val canNavigateBack: Boolean,
    val onBack: Function0<Unit>,
    val selectedItem: MutableState<String>,
    val snackbarHostState: SnackbarHostState,
    val showDialog: MutableState<Boolean>,
    val fabHeight: Float,
    val countersViewModel: CountersViewModel,
    val labelsViewModel: LabelsViewModel,
    val pendingItems: ArrayList<Counter>,
    val onAction: Function1<Counter, Unit>,
    val counterState: MutableState<Boolean>,
    val labelState: MutableState<Counter?>,
    val filterState: MutableState<Boolean>,
    val sortState: MutableState<Boolean>,
    val searchState: MutableState<Boolean>,
    val editState: MutableState<Boolean>,
    val menuState: MutableState<Label?>,
) {
    @Composable
    operator fun invoke() {
        // The nestedScroll modifier uses the same scrollBehavior that MainTopBar receives. This is
        // what lets scrolling the content collapse or expand the top bar; without it the bar does
        // not react to scrolling.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = { MainTopBar(scrollBehavior, scope, drawerState, navController, importLauncher, exportLauncher, hasDrawer, title, { onNavigate() }, canNavigateBack, { onBack() }, selectedItem)(currentComposer, 0) },
            snackbarHost = { SnackbarHostContent(snackbarHostState, 1)(currentComposer, 0) },
            floatingActionButton = { MainFloatingActionButton(showDialog)() },
            content = { MainContent(fabHeight, countersViewModel, labelsViewModel, pendingItems, onAction, navController, showDialog, counterState, labelState, filterState, sortState, searchState, editState, selectedItem, menuState, snackbarHostState)(it) },
        )
    }
}

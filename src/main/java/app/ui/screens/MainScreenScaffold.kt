/*
 * Lays out the main screen as a Material 3 Scaffold. The top bar gets the scroll behaviour, drawer
 * state, navigation controller, both document launchers, the animation and store options, and the
 * search text. The snackbar host gets snackbarHostState, and the FAB gets showAddDialog. The
 * content gets the already filtered counters, the dialog flags, the selection states and the
 * screen width. The class only carries these values from MainScreen to the four slots and holds no
 * state of its own.
 */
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
 * searchText, showAddDialog and snackbarHostState changed in one slot are seen by the others.
 */
class MainScreenScaffold(
    val scrollBehavior: TopAppBarScrollBehavior,
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val navController: NavHostController,
    val exportLauncher: ManagedActivityResultLauncher<Any, Any>,
    val importLauncher: ManagedActivityResultLauncher<Any, Any>,
    val showAnimation: Boolean,
    val animationUrl: String,
    val onAnimationClick: Function0<Unit>,
    val showStoreIcon: Boolean,
    val onStoreClick: Function0<Unit>,
    val searchText: MutableState<String>,
    val snackbarHostState: SnackbarHostState,
    val showAddDialog: MutableState<Boolean>,
    val screenWidth: Float,
    val countersViewModel: CountersViewModel,
    val labelsViewModel: LabelsViewModel,
    val counters: ArrayList<Counter>,
    val onAction: Function1<Counter, Unit>,
    val showEditDialog: MutableState<Boolean>,
    val selectedCounter: MutableState<Counter?>,
    val showDeleteDialog: MutableState<Boolean>,
    val showLabelDialog: MutableState<Boolean>,
    val showResetDialog: MutableState<Boolean>,
    val showClearDialog: MutableState<Boolean>,
    val selectedLabel: MutableState<Label?>,
) {
    /**
     * Callers build an instance and then call it, as MainScreen does with (), so a new instance is
     * made every time MainScreen recomposes. onAnimationClick and onStoreClick are wrapped in
     * fresh lambdas for the top bar. The content slot receives the Scaffold's inner padding as its
     * argument and passes it on to MainContent.
     */
    @Composable
    operator fun invoke() {
        // The nestedScroll modifier uses the same scrollBehavior that MainTopBar receives. This is
        // what lets scrolling the content collapse or expand the top bar; without it the bar does
        // not react to scrolling.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = { MainTopBar(scrollBehavior, scope, drawerState, navController, exportLauncher, importLauncher, showAnimation, animationUrl, { onAnimationClick() }, showStoreIcon, { onStoreClick() }, searchText)(currentComposer, 0) },
            snackbarHost = { SnackbarHostContent(snackbarHostState, 1)(currentComposer, 0) },
            floatingActionButton = { MainFloatingActionButton(showAddDialog)() },
            content = { MainContent(screenWidth, countersViewModel, labelsViewModel, counters, onAction, navController, showAddDialog, showEditDialog, selectedCounter, showDeleteDialog, showLabelDialog, showResetDialog, showClearDialog, searchText, selectedLabel, snackbarHostState)(it) },
        )
    }
}

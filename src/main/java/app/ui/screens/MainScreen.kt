/*
 * Composes the "main" route. It reads counters and labels from the two view models as state, keeps
 * the search text, label filter, selected counter and dialog flags in remembered state, and hands
 * all of them to the drawer and to MainScreenScaffold. The same MutableState objects are passed
 * down, so a write in any piece, such as a drawer tap on a label, reaches the grid on the next
 * composition through filterCounters. The export and import launchers are registered here and
 * passed on to the scaffold. @file:JvmName makes this file's functions appear to Java under the
 * class name CounterScreens.
 */
@file:JvmName("CounterScreens")

package app.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.ui.DrawCompiled
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel

/** The names MainScreenScaffold gives the main screen's pieces. */
internal typealias MainTopBar = MainScaffoldContent
internal typealias MainFloatingActionButton = MainTooltipBox
internal typealias MainContent = MainScreenContent

/**
 * Route "main": the drawer of labels around the scaffold with the top bar, the FAB and the
 * counters grid. The counters shown are those whose name holds the search text and, while a label
 * is picked in the drawer, that carry the label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    countersViewModel: CountersViewModel,
    labelsViewModel: LabelsViewModel,
    navController: NavHostController,
    onAction: (Counter) -> Unit,
    showAnimation: Boolean,
    animationUrl: String,
    onAnimationClick: () -> Unit,
    showStoreIcon: Boolean,
    onStoreClick: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // With a pinned scroll behaviour the bar stays in place while the content scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    val snackbarHostState = remember { SnackbarHostState() }
    // observeAsState starts with an empty list until the LiveData delivers, so the first frame
    // shows no counters instead of failing on null.
    val counters = countersViewModel.allCounters.observeAsState(emptyList())
    val labels = labelsViewModel.allLabels.observeAsState(emptyList())
    // An empty search text matches every counter in filterCounters.
    val nameText = remember { mutableStateOf("") }
    // null means no label filter is set, which is the "All" state.
    val selectedLabel = remember { mutableStateOf<Label?>(null) }
    val selectedCounter = remember { mutableStateOf<Counter?>(null) }
    val showAddDialog = remember { mutableStateOf(false) }
    val showEditDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showLabelDialog = remember { mutableStateOf(false) }
    val showResetDialog = remember { mutableStateOf(false) }
    val showClearDialog = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    // A null uri means the document picker was dismissed, and then nothing runs. This launcher
    // passes kind 0 with the observed lists; the import launcher below passes kind 1 with the view
    // models.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) ImportExportAction(context.contentResolver, scope, isLoading, labels, counters, snackbarHostState, context, 0)(uri)
    }
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) ImportExportAction(context.contentResolver, scope, isLoading, labelsViewModel, countersViewModel, snackbarHostState, context, 1)(uri)
    }
    // Example: with counters "Water" and "Push-ups" (label 2), search "WA" and no label give
    // [Water], while search "" and label 2 give [Push-ups]. The filter runs on every composition,
    // so typing or picking a label updates the list at once.
    val shown = filterCounters(counters.value ?: emptyList(), nameText.value, selectedLabel.value)
    // The launchers are cast to Any type arguments because MainScreenScaffold takes them in that
    // form. The casts are unchecked and are erased at run time.
    @Suppress("UNCHECKED_CAST")
    ModalNavigationDrawer(
        drawerState = drawerState,
        // MainDrawerContent's sheet: 250dp plus the navigation bar's start inset.
        drawerContent = { DrawCompiled(MainDrawerContent(scope, drawerState, labels, countersViewModel, labelsViewModel, showLabelDialog, selectedLabel)) },
    ) {
        // The launcher in the fifth place gets the file name (LauncherAction 0), the sixth the
        // MIME types (LauncherAction 1).
        MainScreenScaffold(
            scrollBehavior, scope, drawerState, navController,
            exportLauncher as ManagedActivityResultLauncher<Any, Any>, importLauncher as ManagedActivityResultLauncher<Any, Any>,
            showAnimation, animationUrl, onAnimationClick, showStoreIcon, onStoreClick, nameText, snackbarHostState, showAddDialog,
            LocalConfiguration.current.screenWidthDp.toFloat(), countersViewModel, labelsViewModel, ArrayList(shown), onAction,
            showEditDialog, selectedCounter, showDeleteDialog, showLabelDialog, showResetDialog, showClearDialog, selectedLabel,
        )()
    }
}

/** The counters whose name contains the search text (ignoring case) and, if a label is picked, that carry it. */
internal fun filterCounters(counters: List<Counter>, search: String, label: Label?): List<Counter> =
    counters.filter { (search.isEmpty() || it.name.contains(search, ignoreCase = true)) && (label == null || it.labelId == label.id) }

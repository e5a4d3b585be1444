/*
 * Registers four string-routed destinations on a NavGraphBuilder, passing the view models,
 * controller and settings captured at construction into each screen. The main and fullscreen
 * routes share selectedCounterState, so the counter chosen on the main screen is the one the
 * fullscreen view opens.
 */
package app.navigation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui.WidthTracker
import app.ui.screens.AboutScreen
import app.ui.screens.FullscreenView
import app.ui.screens.MainScreen
import app.ui.screens.SettingsScreen
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.LabelsViewModel

class NavGraphSetup(
    private val countersViewModel: CountersViewModel,
    private val labelsViewModel: LabelsViewModel,
    private val navController: NavHostController,
    private val selectedCounterState: MutableIntState,
    private val showLabels: Boolean,
    private val title: String,
    private val onNavigateBack: () -> Unit,
    private val enableFullscreen: Boolean,
    private val onOpenMenu: () -> Unit
    ) : Function1<NavGraphBuilder, Unit> {
override fun invoke(p1: NavGraphBuilder) {
    p1.composable(route = "main") {
        // The WidthTracker is remembered per selectedCounterState instance, so recompositions of
        // this destination reuse it instead of building a new one.
        MainScreen(
            countersViewModel,
            labelsViewModel,
            navController,
            remember(selectedCounterState) { WidthTracker(selectedCounterState, 1) },
            showLabels,
            title,
            onNavigateBack,
            enableFullscreen,
            onOpenMenu
        )
    }

    p1.composable(route = "settings") {
        SettingsScreen(
            navController = navController
        )
    }

    p1.composable(route = "about") {
        AboutScreen(
            navController = navController
        )
    }

    p1.composable(route = "fullscreen_view") {
        // Reading intValue inside the composable subscribes this destination to the state, so it
        // recomposes if the selection changes while it is shown.
        val currentId = selectedCounterState.intValue
        FullscreenView(currentId, countersViewModel,labelsViewModel, navController)
    }

}
}

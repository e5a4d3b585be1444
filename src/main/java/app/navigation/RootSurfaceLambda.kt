package app.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.WidthTracker
import app.ui.screens.MainScreen
import com.lvxingetch.count.MainActivity
import com.lvxingetch.count.R

/**
 * MainActivity's root: a surface holding the NavHost that starts on route "main".
 */
class RootSurfaceLambda(private val activity: MainActivity) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { RootSurface(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun RootSurface(activity: MainActivity) {
    Surface(modifier = Modifier.fillMaxSize()) {
        val navController = rememberNavController()
        val selectedCounterState = remember { mutableIntStateOf(-1) }
        val title = stringResource(R.string.app_name)
        // NavGraphSetup(activity.countersViewModel, activity.labelsViewModel, navController,
        // selectedCounterState, false, title, {}, true, StoreAction(activity)) takes this graph over
        // once SettingsScreen, AboutScreen and FullscreenView compile; until then those routes are empty.
        NavHost(navController = navController, startDestination = "main") {
            composable(route = "main") {
                MainScreen(
                    activity.countersViewModel, activity.labelsViewModel, navController,
                    remember(selectedCounterState) { WidthTracker(selectedCounterState, 1) },
                    false, title, {}, true, remember { StoreAction(activity) },
                )
            }
            composable(route = "settings") { }
            composable(route = "about") { }
            composable(route = "fullscreen_view") { }
        }
    }
}

/** The top bar's store icon: opens the store. */
class StoreAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(android.content.Intent(activity, com.thsseek.shared.subscribe.StoreActivity::class.java))
    }
}

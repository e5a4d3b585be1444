/*
 * Sets MainActivity's content. RootSurfaceLambda is the plain (Composer, Int) function the
 * activity passes on; it calls RootSurface, which remembers a nav controller and a
 * selected-counter state and builds the NavHost graph from the activity's view models. StoreAction
 * is handed to the graph to open the store.
 */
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
import androidx.navigation.compose.rememberNavController
import com.lvxingetch.count.MainActivity
import com.lvxingetch.count.R

/**
 * MainActivity's root: a surface holding the NavHost that starts on route "main".
 */
class RootSurfaceLambda(private val activity: MainActivity) : Function2<Composer, Int, Unit> {
    /**
     * Keeping the composable in a field lets invoke call it as an ordinary function of Composer
     * and Int.
     */
    private val content: @Composable () -> Unit = { RootSurface(activity) }

    /**
     * The cast runs the composable with the caller's composer and change flags passed through
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun RootSurface(activity: MainActivity) {
    Surface(modifier = Modifier.fillMaxSize()) {
        val navController = rememberNavController()
        // Survives recomposition but not a new activity. It starts at -1 and is shared with the
        // nav graph.
        val selectedCounterState = remember { mutableIntStateOf(-1) }
        // Resolved in composition, so the title follows the current configuration's resources.
        val title = stringResource(R.string.app_name)
        NavHost(
            navController = navController,
            startDestination = "main",
            builder = remember(navController) {
                // remember keyed on navController builds the graph once per controller, so
                // recomposition does not rebuild the routes. The view models, title and
                // StoreAction captured on the first build stay in use.
                NavGraphSetup(
                    activity.countersViewModel, activity.labelsViewModel, navController, selectedCounterState,
                    false, title, {}, true, StoreAction(activity),
                )
            },
        )
    }
}

/** The top bar's store icon: opens the store. */
class StoreAction(private val activity: MainActivity) : () -> Unit {
    /**
     * Starts StoreActivity explicitly from the activity's own context, so no new-task flag is
     * needed.
     */
    override fun invoke() {
        activity.startActivity(android.content.Intent(activity, com.thsseek.shared.subscribe.StoreActivity::class.java))
    }
}

package app.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.lvxingetch.count.MainActivity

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
        NavHost(navController = navController, startDestination = "main") {
            composable(route = "main") { }
        }
    }
}

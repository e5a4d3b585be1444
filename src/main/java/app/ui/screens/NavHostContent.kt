package app.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController

/**
 * The fullscreen top bar's navigation icon (FullscreenTopBar passes kind 3, the only kind used): a
 * back button that returns to the main screen.
 */
class NavHostContent(private val navController: NavHostController, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = PopToMainAction(navController, kind)) {
            FullscreenBackIcon.instance.invoke(currentComposer, 0)
        }
    }
}

/*
 * Runs a menu click chosen by variant, updating the shared expanded flag and then navigating.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class NavigationMenuAction(
    val variant: Int,
    val navController: NavHostController,
    val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                expanded.value = false
                navController.navigate("settings")
            }
            1 -> {
                expanded.value = false
                navController.navigate("about")
            }
            else -> {
                expanded.value = true
                // Pops back to the "main" route, and false keeps "main" itself on the stack;
                // expanded was set to true just before.
                navController.popBackStack("main", false)
            }
        }
    }
}

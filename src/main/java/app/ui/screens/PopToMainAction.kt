/*
 * Pops the back stack down to the "main" destination, keeping main itself and saving no state of
 * the popped entries; every kind does the same.
 */
package app.ui.screens

import androidx.navigation.NavHostController

class PopToMainAction(
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> navController.popBackStack("main", inclusive = false, saveState = false)
            else -> navController.popBackStack("main", inclusive = false, saveState = false)
        }
    }
}

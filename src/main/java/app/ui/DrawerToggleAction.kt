/*
 * Opens or closes a Compose drawer by variant: 0 opens, any other value closes it.
 * DrawerToggleAction wraps this as a suspend lambda that can be launched.
 */
package app.ui

import androidx.compose.material3.DrawerState

suspend fun drawerToggleAction(variant: Int, drawerState: DrawerState) {
    when (variant) {
        0 -> drawerState.open()
        else -> drawerState.close()
    }
}

/** The class form the callers launch: DrawerToggleAction(drawerState, null, variant). */
class DrawerToggleAction(
    private val drawerState: DrawerState,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val variant: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope parameter is unused; only variant and drawerState decide the result.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = drawerToggleAction(variant, drawerState)
}

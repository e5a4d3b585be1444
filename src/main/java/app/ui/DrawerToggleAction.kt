package app.ui

import androidx.compose.material3.DrawerState

/**
 * Variant 0 opens the drawer and any other value closes it. This suspends while the drawer
 * animates.
 */
suspend fun drawerToggleAction(variant: Int, drawerState: DrawerState) {
    when (variant) {
        0 -> drawerState.open()
        else -> drawerState.close()
    }
}

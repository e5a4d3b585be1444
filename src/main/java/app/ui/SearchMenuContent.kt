/*
 * Fills a dropdown menu with four items. The first and last navigate through NavigationMenuAction
 * variants 0 and 1, to settings and about. The middle two run the caller's callbacks through
 * MenuItemClick.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

@Composable
fun ColumnScope.SearchMenuContent(
    navController: NavHostController,
    onItemOne: () -> Unit,
    onItemTwo: () -> Unit,
    expanded: MutableState<Boolean>,
) {
    // Each click handler is remembered with navController or its callback as the key, so a new
    // handler is built only when that key changes; expanded is not a key.
    DropdownMenuItem(
        text = itemOneText,
        onClick = remember(navController) { NavigationMenuAction(0, navController, expanded) },
        leadingIcon = itemOneIcon,
    )
    DropdownMenuItem(
        text = itemTwoText,
        onClick = remember(onItemOne) { MenuItemClick(onItemOne, expanded, 0) },
        leadingIcon = itemTwoIcon,
    )
    DropdownMenuItem(
        text = itemThreeText,
        onClick = remember(onItemTwo) { MenuItemClick(onItemTwo, expanded, 1) },
        leadingIcon = itemThreeIcon,
    )
    DropdownMenuItem(
        text = aboutText,
        onClick = remember(navController) { NavigationMenuAction(1, navController, expanded) },
        leadingIcon = aboutIcon,
    )
}

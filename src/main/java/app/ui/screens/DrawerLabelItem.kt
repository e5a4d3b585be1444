/*
 * Draws the drawer entry that shows all items. It is highlighted while no label is selected.
 * Clicking it clears the shared selected label, then closes the drawer in a coroutine.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.lvxingetch.count.db.Label

class DrawerLabelItem(
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
    private val selectedLabel: MutableState<Label?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Selected while no label is chosen
        val isSelected = selectedLabel.value == null
        // Keyed on the scope and drawer state, so a new click handler is built only when either of
        // them changes.
        val onClick = remember(coroutineScope, drawerState) {
            {
                selectedLabel.value = null
                // Closing the drawer is a suspend call, so it runs in a launched coroutine rather
                // than blocking the click handler.
                coroutineScope.launch {
                    drawerState.close()
                }
                Unit
            }
        }
        NavigationDrawerItem(
            label = DrawerComposables.allItemLabel,
            selected = isSelected,
            onClick = onClick,
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
            icon = DrawerComposables.allItemIcon,
        )
    }
}

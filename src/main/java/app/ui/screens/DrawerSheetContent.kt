/*
 * Builds the content of a navigation drawer sheet: one fixed entry, a divider, then a lazy list
 * whose content comes from ScreenCallback. The constructor holds the drawer's coroutine scope and
 * state, both view models and the mutable selections. invoke hands these to the callbacks it
 * creates, so the top entry and the list act on the same shared state that the screen owns.
 */
package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.DrawerItemCallback
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel
import kotlinx.coroutines.CoroutineScope

class DrawerSheetContent(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val selectedCounter: State<List<Label>>,
    private val countersViewModel: CountersViewModel,
    private val labelsViewModel: LabelsViewModel,
    private val selectedLabel: MutableState<Boolean>,
    private val filterLabel: MutableState<Label?>
) {
    @Composable
    operator fun invoke(it: ColumnScope) {
        // Never drawn as selected. The click callback is remembered without keys, so it is built
        // once and keeps the selectedLabel instance from the first composition.
        NavigationDrawerItem(
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
            label = drawerItemLabel,
            selected = false,
            onClick = remember { DrawerItemCallback(selectedLabel = selectedLabel, kind = 11) },
            icon = drawerItemIcon
        )
        HorizontalDivider(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp).fillMaxWidth())
        // The list content is rebuilt only when one of these five keys changes; filterLabel is
        // captured but is not a key.
        LazyColumn(
            content = remember(scope, drawerState, selectedCounter, countersViewModel, labelsViewModel) { ScreenCallback(scope, drawerState, filterLabel, selectedCounter, countersViewModel, labelsViewModel) }
        )
    }
}

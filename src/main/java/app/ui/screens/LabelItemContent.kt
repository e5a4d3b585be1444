/*
 * Draws one row of the drawer's label list: a drawer entry for the label at position idx, a
 * tooltip-wrapped button beside it, and a delete dialog for that label. Each row keeps its own
 * menu flag in remembered state. The flag is handed to the button content and to the dialog's
 * dismiss action, and the dialog is shown while the flag is true. The shared selectedLabel links
 * all rows: a row is highlighted when it holds the selected label.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.DismissAction
import app.ui.dialogs.DeleteDialog
import callback.LabelSelectCallback
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel
import kotlinx.coroutines.CoroutineScope

class LabelItemContent(
    private val labels: List<Label>,
    private val countersViewModel: CountersViewModel,
    private val labelsViewModel: LabelsViewModel,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val selectedLabel: MutableState<Label?>
) {
    @Composable
    operator fun invoke(
        it: LazyItemScope,
        idx: Int
    ) {
        // idx must be a valid index into labels, or this throws, so the caller's item count has to
        // come from the same list.
        val item = labels[idx]
        // Remembered without a key, so the flag survives recomposition but stays with this row
        // position, not with a particular label.
        val labelMenuExpanded = remember { mutableStateOf(false) }

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Highlighted when its label equals selectedLabel.value. The click action is rebuilt
            // only when item, scope or drawerState changes. The width stays at 175 dp so the
            // SpaceBetween row keeps room for the menu button.
            NavigationDrawerItem(
                label = LabelIconContent(item = item),
                selected = item == selectedLabel.value,
                onClick = remember(item, scope, drawerState) { LabelRowAction(item, scope, selectedLabel, drawerState) },
                icon = LabelRowLabel(item = item),
                modifier = Modifier
                    .padding(NavigationDrawerItemDefaults.ItemPadding)
                    .width(175.dp)
            )

            // Each row has its own tooltip state, so tooltips show and hide per row.
            val tooltipState = rememberTooltipState()
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = tooltipContent,
                state = tooltipState,
                content = { IconButtonContent(menuExpanded = labelMenuExpanded)() }
            )
        }
        if (labelMenuExpanded.value) {
            // The dismiss action is remembered once, while the label callback is rebuilt whenever
            // item changes, so it targets the label now in this row.
            DeleteDialog(
                onDismissRequest = remember { DismissAction(menuExpanded = labelMenuExpanded, kind = 1) },
                isLabel = true,
                countersViewModel = countersViewModel,
                labelsViewModel = labelsViewModel,
                label = item,
                labelAction = remember(item) { LabelSelectCallback(label = item, selectedLabel = selectedLabel) }
            )
        }
    }

}

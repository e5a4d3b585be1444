/*
 * Supplies the fixed pieces of the label drawer: the create-label entry, the "All" entry, the
 * parts of each label row, and adapters through which ScreenCallback and MainDrawerContent reach
 * DrawerLabelItem, LabelItemContent and DrawerSheetContent. The rows share one
 * MutableState<Label?> that acts as the counters filter. A tap writes it, and the drawer is then
 * closed in the coroutine scope the caller owns.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Label
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lvxingetch.count.R
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The drawer's fixed top entry: creates a label. */
internal val drawerItemLabel: @Composable () -> Unit = { Text(stringResource(R.string.dialog_create_label)) }
/**
 * Calls the shared NewLabelIcon composable directly, passing the current composer and 0 as its
 * changed flags.
 */
internal val drawerItemIcon: @Composable () -> Unit = { NewLabelIcon.instance(currentComposer, 0) }

/** The drawer's "All" entry. */
internal object DrawerComposables {
    val allItemLabel: @Composable () -> Unit = { Text(stringResource(R.string.all_labels)) }
    /**
     * No content description is given, because the "All" text beside the icon already names the
     * entry.
     */
    val allItemIcon: @Composable () -> Unit = { Icon(Icons.Rounded.Label, null) }
}

/** A label row's menu button. */
internal object MainComposableSingletons {
    /**
     * The same string is used as this icon's content description and as the tooltip text below, so
     * screen readers and the tooltip say the same thing.
     */
    val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Rounded.MoreVert, stringResource(R.string.label_menu)) }
}

/**
 * The opt-in is needed because TooltipScope and PlainTooltip are experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val tooltipContent: @Composable TooltipScope.() -> Unit = { PlainTooltip { Text(stringResource(R.string.label_menu)) } }

/** A label row's name. */
internal fun LabelIconContent(item: Label): @Composable () -> Unit = { Text(item.name) }

/** A label row's colour dot. */
internal fun LabelRowLabel(item: Label): @Composable () -> Unit = {
    Box(Modifier.size(12.dp).clip(CircleShape).background(Color(item.color)))
}

/** A label row's tap: filters by the label, then closes the drawer. */
internal class LabelRowAction(
    private val item: Label,
    private val scope: CoroutineScope,
    private val selectedLabel: MutableState<Label?>,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        // The filter is written at once, so the counters list changes before the drawer has
        // finished closing.
        selectedLabel.value = item
        // DrawerState.close is a suspend function that animates the drawer shut, so it has to run
        // in a coroutine. Launching it keeps invoke non-suspending, as a click handler must be.
        scope.launch { drawerState.close() }
    }
}

/** ScreenCallback's name for the "All" entry (DrawerLabelItem); isVisible is the label filter. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LazyItemScope.DrawerItems(scope: CoroutineScope, drawerState: DrawerState, isVisible: MutableState<*>) =
    DrawerLabelItem(scope, drawerState, isVisible as MutableState<Label?>)(this)

/** ScreenCallback's name for one label's row (LabelItemContent); isVisible is the label filter. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LazyItemScope.LabelItems(
    label: Label,
    countersViewModel: CountersViewModel,
    labelsViewModel: LabelsViewModel,
    scope: CoroutineScope,
    drawerState: DrawerState,
    isVisible: MutableState<*>,
) = LabelItemContent(listOf(label), countersViewModel, labelsViewModel, scope, drawerState, isVisible as MutableState<Label?>)(this, 0)

/** DrawerSheetContent as the block MainDrawerContent's sheet remembers. */
fun drawerSheet(content: DrawerSheetContent): Any = app.ui.plainBlock<androidx.compose.foundation.layout.ColumnScope> { content(this) }

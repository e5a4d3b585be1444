/*
 * Holds the fixed composable pieces of the search top bar and its overflow menu: the texts, icons
 * and tooltips the bar's slots call, two buttons that draw an ActionButtonsLambda bound to a
 * shared boolean state, and the click handler of a menu entry. The search button is bound to the
 * searching state and the ⋮ button to menuExpanded. Menu entries go through MenuItemClick, which
 * writes false to the expanded state before it runs the entry's action, so the menu is already
 * closing when the action starts.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Storefront
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.lvxingetch.count.R

/** The search bar's static slots. */
@OptIn(ExperimentalMaterial3Api::class)
object TextFieldIcons {
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.search_hint)) }
    /**
     * Invokes the search icon's compiled body by hand, passing the current composer and a changed
     * mask of 0, the same way the menu icons further down are drawn.
     */
    val leadingIcon: @Composable () -> Unit = { SearchIconLambda.INSTANCE.invoke(currentComposer, 0) }
    val actionTooltip: @Composable TooltipScope.() -> Unit = { PlainTooltip { Text(stringResource(R.string.search)) } }
    val menuTooltip: @Composable TooltipScope.() -> Unit = { PlainTooltip { Text(stringResource(R.string.more_options)) } }
    /**
     * firstTooltipText through fourthTooltipText are the tooltip texts of the store, search,
     * more-options and open-drawer buttons, in that order, each read from string resources when it
     * is composed.
     */
    val firstTooltipText: @Composable () -> Unit = { Text(stringResource(R.string.store)) }
    val secondTooltipText: @Composable () -> Unit = { Text(stringResource(R.string.search)) }
    val thirdTooltipText: @Composable () -> Unit = { Text(stringResource(R.string.more_options)) }
    val fourthTooltipText: @Composable () -> Unit = { Text(stringResource(R.string.open_drawer)) }

    /** The top bar's title and the tooltip of its drawer and back buttons (SearchTopAppBarLambdas). */
    @JvmField val titleText: @Composable () -> Unit = { Text(stringResource(R.string.app_name)) }
    /**
     * The drawer tooltip reuses the search tooltip's content: Content() is called with
     * TooltipLambda.searchTooltipC as receiver, inside a TooltipScope block built by plainBlock.
     */
    @JvmField val drawerTooltip = plainBlock<TooltipScope> { with(TooltipLambda.searchTooltipC) { Content() } }
}

/** The optional leading action's icon: the store. */
@Composable
fun SearchNavigationIcon() = Icon(Icons.Rounded.Storefront, stringResource(R.string.store))

/** Search button (ActionButtonsLambda kind 0): switches the bar to search mode. */
@Composable
fun ActionTooltipButton(searching: MutableState<Boolean>) = DrawCompiled(ActionButtonsLambda(searching, 0))

/** ⋮ button (ActionButtonsLambda kind 1): opens the overflow menu. */
@Composable
fun MenuTooltipButton(menuExpanded: MutableState<Boolean>) = DrawCompiled(ActionButtonsLambda(menuExpanded, 1))

/**
 * Text and icon pairs of the overflow menu entries for settings, export, import and about, in that
 * order; each icon calls its compiled body with the current composer and a changed mask of 0.
 */
internal val itemOneText: @Composable () -> Unit = { Text(stringResource(R.string.menu_settings)) }
internal val itemOneIcon: @Composable () -> Unit = { SettingsIconLambda.INSTANCE.invoke(currentComposer, 0) }
internal val itemTwoText: @Composable () -> Unit = { Text(stringResource(R.string.menu_export)) }
internal val itemTwoIcon: @Composable () -> Unit = { UploadIconContent.INSTANCE.invoke(currentComposer, 0) }
internal val itemThreeText: @Composable () -> Unit = { Text(stringResource(R.string.menu_import)) }
internal val itemThreeIcon: @Composable () -> Unit = { DownloadIconContent.INSTANCE.invoke(currentComposer, 0) }
internal val aboutText: @Composable () -> Unit = { Text(stringResource(R.string.menu_about)) }
internal val aboutIcon: @Composable () -> Unit = { InfoIconContent.INSTANCE.invoke(currentComposer, 0) }

/** An overflow-menu entry (kinds 0 and 1 alike): closes the menu, then runs onItem. */
internal class MenuItemClick(private val onItem: () -> Unit, private val expanded: MutableState<Boolean>, @Suppress("unused") private val kind: Int) : () -> Unit {
    /**
     * Closing comes first, so the menu state is already false when onItem runs, and the menu stays
     * closed even if onItem throws.
     */
    override fun invoke() {
        expanded.value = false
        onItem()
    }
}

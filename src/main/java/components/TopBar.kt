/*
 * Draws the main screen's top bar and owns its state: search mode, search text and overflow-menu
 * visibility. MainTopBar hands this state and every callback to SearchTopAppBarContent, then
 * invokes the result for the current mode inside a Crossfade. The JvmName annotation fixes
 * TopBarKt as the class name Java sees.
 */
@file:JvmName("TopBarKt")

package components

import androidx.compose.animation.Crossfade
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavHostController
import app.ui.SearchTopAppBarContent
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's top bar (the original SearchTopAppBar), drawn by SearchTopAppBarContent. In title mode: the drawer button, the
 * optional store icon and animation, search and the overflow menu (settings, export, import,
 * about). In search mode: the search field, whose text goes to onSearch, and a back button that
 * leaves search mode, calls onCloseSearch and clears the text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    scope: CoroutineScope,
    drawerState: DrawerState,
    navController: NavHostController,
    onSearch: (String) -> Unit,
    onCloseSearch: () -> Unit,
    onExport: () -> Unit,
    onImport: () -> Unit,
    showAnimation: Boolean,
    animationUrl: String,
    onAnimationClick: () -> Unit,
    showStoreIcon: Boolean,
    onStoreClick: () -> Unit,
) {
    // rememberSaveable keeps search mode and the typed text across activity recreation. The menu
    // flag uses plain remember, so an open menu closes on rotation.
    val searching = rememberSaveable { mutableStateOf(false) }
    val menuExpanded = remember { mutableStateOf(false) }
    val query = rememberSaveable { mutableStateOf("") }
    // During the fade, both modes are composed at once, each with its own inSearch. For that
    // reason the content receives inSearch rather than searching.value. The search callback casts
    // its argument, so any value that isn't a String makes it throw.
    Crossfade(searching.value, label = "search") { inSearch ->
        SearchTopAppBarContent(
            scrollBehavior, scope, drawerState, showStoreIcon, { onStoreClick() }, showAnimation, animationUrl,
            { onAnimationClick() }, searching, menuExpanded, navController, { onExport() },
            { onImport() }, { onSearch(it as String) }, query, { onCloseSearch() },
        ).invoke(inSearch, currentComposer, 0)
    }
}

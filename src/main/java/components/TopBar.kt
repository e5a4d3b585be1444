@file:JvmName("TopBarKt")

package components

import androidx.compose.animation.Crossfade
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.ui.SearchBarActions
import app.ui.SearchFieldContent
import com.lvxingetch.count.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main screen's top bar (the original SearchTopAppBar). In title mode: the drawer button, the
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
    val searching = rememberSaveable { mutableStateOf(false) }
    val menuExpanded = remember { mutableStateOf(false) }
    val query = rememberSaveable { mutableStateOf("") }
    Crossfade(searching.value, label = "search") { inSearch ->
        if (!inSearch) {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                navigationIcon = {
                    IconButton(onClick = { scope.launch { drawerState.open() } }) { Icon(Icons.Rounded.Menu, stringResource(R.string.open_drawer)) }
                },
                actions = {
                    SearchBarActions(showStoreIcon, onStoreClick, showAnimation, animationUrl, onAnimationClick, searching, menuExpanded, navController, onExport, onImport)
                },
                scrollBehavior = scrollBehavior,
            )
        } else {
            TopAppBar(
                title = { SearchFieldContent(query, onSearch) },
                navigationIcon = {
                    IconButton(onClick = { searching.value = false; onCloseSearch(); query.value = "" }) {
                        Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.close_search))
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        }
    }
}

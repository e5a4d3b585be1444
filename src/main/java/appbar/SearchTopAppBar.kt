package appbar

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import components.MainTopBar
import kotlinx.coroutines.CoroutineScope

/** SearchTopAppBarRenderer's name for the main top bar (components.MainTopBar, same arguments). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTopAppBar(
    scrollBehavior: TopAppBarScrollBehavior, scope: CoroutineScope, drawerState: DrawerState, navController: NavHostController,
    onSearch: (String) -> Unit, onCloseSearch: () -> Unit, onExport: () -> Unit, onImport: () -> Unit,
    showAnimation: Boolean, animationUrl: String, onAnimationClick: () -> Unit, showStoreIcon: Boolean, onStoreClick: () -> Unit,
) = MainTopBar(scrollBehavior, scope, drawerState, navController, onSearch, onCloseSearch, onExport, onImport, showAnimation, animationUrl, onAnimationClick, showStoreIcon, onStoreClick)

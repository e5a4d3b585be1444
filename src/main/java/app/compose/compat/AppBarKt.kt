/*
 * Lets Java show a material3 TopAppBar, with the height as a Float and the slot lambdas typed
 * loosely enough to accept Java's lambda objects.
 */
@file:JvmName("AppBarKt")

package app.compose.compat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * material3 `TopAppBar` under its compiled name `TopAppBar-GHTll3U`, which Java can't name; the height
 * is a Float, and the title and navigation icon take any result so that Java hands a ComposableLambda
 * on as it is.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TopAppBar_GHTll3U(
    title: @Composable () -> Any?,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Any? = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // The casts change only the declared return type of the slot lambdas; their bodies run as they
    // are. The height is wrapped back into a Dp, so 56f becomes 56.dp. Arguments go by position
    // and must follow material3's parameter order.
    TopAppBar(
        title as @Composable () -> Unit, modifier, navigationIcon as @Composable () -> Unit,
        actions, Dp(expandedHeight), windowInsets, colors, scrollBehavior)
}

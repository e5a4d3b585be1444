/*
 * Lets Java build a material3 ModalDrawerSheet, passing colours as Longs and the tonal elevation
 * as a Float.
 */
@file:JvmName("NavigationDrawerKt")

package app.compose.compat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** material3 `ModalDrawerSheet` under its compiled name `ModalDrawerSheet-afqeVBk`; colours packed, the elevation a Float. */
@Composable
fun ModalDrawerSheet_afqeVBk(
    modifier: Modifier = Modifier,
    drawerShape: Shape = DrawerDefaults.shape,
    drawerContainerColor: Long = DrawerDefaults.modalContainerColor.packed(),
    drawerContentColor: Long = contentColorFor(colorOf(drawerContainerColor)).packed(),
    drawerTonalElevation: Float = DrawerDefaults.ModalDrawerElevation.value,
    windowInsets: WindowInsets = DrawerDefaults.windowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The arguments are converted back to Color and Dp and passed by position in material3's
    // order. The content colour defaults to contentColorFor of the container actually passed, and
    // the elevation Float becomes a Dp of the same number.
    ModalDrawerSheet(
        modifier, drawerShape, colorOf(drawerContainerColor), colorOf(drawerContentColor),
        Dp(drawerTonalElevation), windowInsets, content,
    )
}

/*
 * Lets Java show a material3 DropdownMenu by passing plain Long and Float values. They are turned
 * back into DpOffset, Color and Dp right before the call.
 */
@file:JvmName("AndroidMenu_androidKt")

package app.compose.compat

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.PopupProperties

/** material3 `DropdownMenu` under its compiled name `DropdownMenu-IlH_yew`; offsets and colours packed, Dps as Floats. */
@Composable
fun DropdownMenu_IlH_yew(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: Long = 0L,
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape,
    containerColor: Long = MenuDefaults.containerColor.packed(),
    tonalElevation: Float = MenuDefaults.TonalElevation.value,
    shadowElevation: Float = MenuDefaults.ShadowElevation.value,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Arguments go by position, so their order must match material3's DropdownMenu parameters. The
    // default offset 0L unpacks to DpOffset(0.dp, 0.dp), because both halves are zero bits.
    // Defaults such as rememberScrollState() are evaluated in this composable, so a Java caller
    // that omits them still keeps the same scroll state across recompositions.
    DropdownMenu(
        expanded, onDismissRequest, modifier, dpOffsetOf(offset), scrollState, properties, shape,
        colorOf(containerColor), Dp(tonalElevation), Dp(shadowElevation), border, content,
    )
}

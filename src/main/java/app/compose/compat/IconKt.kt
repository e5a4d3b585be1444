/*
 * Lets Java draw a material3 Icon, passing its tint as a Long.
 */
@file:JvmName("IconKt")

package app.compose.compat

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 `Icon` under its compiled name `Icon-ww6aTOc`, which Java can't name; tint is a packed Color. */
@Composable
fun Icon_ww6aTOc(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.packed()) {
    // The default tint reads LocalContentColor where the icon is composed, so an icon inside a
    // button takes the button's content colour.
    Icon(imageVector, contentDescription, modifier, colorOf(tint))
}

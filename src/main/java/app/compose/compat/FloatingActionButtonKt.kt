/*
 * Lets Java show a material3 FloatingActionButton, passing colours as Longs.
 */
@file:JvmName("FloatingActionButtonKt")

package app.compose.compat

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3 `FloatingActionButton` under its compiled name `FloatingActionButton-X-z6DiA`; colours packed. */
@Composable
fun FloatingActionButton_X_z6DiA(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Long = FloatingActionButtonDefaults.containerColor.packed(),
    contentColor: Long = contentColorFor(colorOf(containerColor)).packed(),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // The colours are unpacked just before the call. The default content colour comes from
    // contentColorFor of the actual container, so a custom container still gets readable content.
    // A null interactionSource is passed on for material3 to handle.
    FloatingActionButton(onClick, modifier, shape, colorOf(containerColor), colorOf(contentColor), elevation, interactionSource, content)
}

/*
 * Draws an icon button with 10 dp of end padding whose click runs a DismissAction over the
 * menu-expanded state, with its icon content taken from a shared singleton.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.DismissAction

class IconButtonContent(
    private val menuExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // remember keeps one DismissAction instance across recompositions, so the click handler is
        // not rebuilt each time.
        IconButton(
            onClick = remember { DismissAction(menuExpanded, 0) },
            modifier = Modifier.padding(end = 10.dp),
            content = MainComposableSingletons.iconButtonContent,
        )
    }
}

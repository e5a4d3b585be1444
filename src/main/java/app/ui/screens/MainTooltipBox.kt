/*
 * Places the main floating button inside a plain tooltip box. The box is padded on its end side by
 * the navigation bar inset so the bar does not cover it, and visibleState is handed straight
 * through to MainFab.
 */
package app.ui.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

class MainTooltipBox(
    private val visibleState: MutableState<Boolean>,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Keep the button clear of the navigation bar on the end side
        val endPadding = WindowInsets.navigationBars.asPaddingValues()
            .calculateEndPadding(LocalLayoutDirection.current)
        // Arguments are start, top, end, bottom, so only the end side gets the inset.
        // calculateEndPadding picks left or right from the layout direction.
        val modifier = Modifier.padding(0.dp, 0.dp, endPadding, 0.dp)
        val provider = TooltipDefaults.rememberPlainTooltipPositionProvider()
        // Remembered so the tooltip's shown or hidden state survives recomposition.
        val state = rememberTooltipState()
        TooltipBox(
            provider,
            MainTooltipLabels.INFO,
            state,
            modifier,
            content = { MainFab(visibleState) }
        )
    }
}

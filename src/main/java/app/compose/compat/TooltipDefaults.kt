/*
 * Lets Java get material3's plain-tooltip position provider with the spacing as a Float.
 */
package app.compose.compat

import androidx.compose.material3.TooltipDefaults as Material3TooltipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.PopupPositionProvider

/** material3 `TooltipDefaults` with the member the Java code calls by its compiled name. */
object TooltipDefaults {
    /**
     * The default 4f becomes 4.dp between the anchor and the tooltip.
     */
    @Composable
    fun rememberPlainTooltipPositionProvider_kHDZbjc(spacingBetweenTooltipAndAnchor: Float = 4f): PopupPositionProvider =
        Material3TooltipDefaults.rememberPlainTooltipPositionProvider(Dp(spacingBetweenTooltipAndAnchor))
}

/*
 * Builds the counter card's three tooltip bodies once, when the object loads. Each is a plain
 * Function3 block over TooltipScope for Java callers.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope

/** The card's three tooltips (⋮, −, +) that CounterCardComposables registers. */
@OptIn(ExperimentalMaterial3Api::class)
object CounterCardContent {
    /**
     * Each one shows a PlainTooltip holding the matching text from SharedCardContent.
     */
    @JvmField val moreTooltip = plainBlock<TooltipScope> { PlainTooltip(content = SharedCardContent.moreText) }
    @JvmField val decrementTooltip = plainBlock<TooltipScope> { PlainTooltip(content = SharedCardContent.decrementText) }
    @JvmField val incrementTooltip = plainBlock<TooltipScope> { PlainTooltip(content = SharedCardContent.incrementText) }
}

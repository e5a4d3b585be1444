/*
 * Maps an index to one of seven plain tooltip texts: three for counter cards and four for search.
 * The companion object holds one shared instance per index.
 */
package app.ui

import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable

class TooltipLambda(val index: Int) {
    @Composable
    fun TooltipScope.Content() {
        // Indexes 0 to 2 read SharedCardContent, and 3 to 5 read TextFieldIcons in the order
        // third, second, fourth. Any other index, including 6 from searchTooltipD, falls through
        // to the first tooltip text.
        when (index) {
            0 -> PlainTooltip(content = SharedCardContent.moreText)
            1 -> PlainTooltip(content = SharedCardContent.decrementText)
            2 -> PlainTooltip(content = SharedCardContent.incrementText)
            3 -> PlainTooltip(content = TextFieldIcons.thirdTooltipText)
            4 -> PlainTooltip(content = TextFieldIcons.secondTooltipText)
            5 -> PlainTooltip(content = TextFieldIcons.fourthTooltipText)
            else -> PlainTooltip(content = TextFieldIcons.firstTooltipText)
        }
    }

    companion object {
        val counterCardTooltipA = TooltipLambda(0)
        val counterCardTooltipB = TooltipLambda(1)
        val counterCardTooltipC = TooltipLambda(2)
        val searchTooltipA = TooltipLambda(3)
        val searchTooltipB = TooltipLambda(4)
        val searchTooltipC = TooltipLambda(5)
        val searchTooltipD = TooltipLambda(6)
    }
}

/*
 * Maps an integer index to one of thirteen fixed composable fragments, mostly plain tooltips plus
 * three About list entries, through a single `invoke`. The companion builds one shared instance
 * per index from 0 to 12, and callers invoke it with whatever scope they hold. Tooltip branches
 * cast that scope to `TooltipScope`, so passing any other object there throws
 * `ClassCastException`. Indexes 1 to 3 never read the scope.
 */
package app.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.R
import app.splash.StatelessAction

// One shared holder for the screens' tooltip bodies and About list items; [index] picks the content.
@OptIn(ExperimentalMaterial3Api::class)
class ComposeLambdaHolder(@JvmField val index: Int) {

    @Composable
    operator fun invoke(scope: Any) {
        // Only 0 to 11 have their own branch; 12 and any other value, negatives included, fall to
        // the settings back tooltip.
        when (index) {
            0 -> {
                (scope as TooltipScope).PlainTooltip(content = AboutLambdas.back)
            }
            // Header is emitted before the section title, so it appears first in the column or
            // list that hosts this item.
            1 -> {
                Header()
                SectionTitle(R.string.actual_editors)
            }
            2 -> {
                // `remember` keeps one `StatelessAction` per call site across recompositions, so
                // `ItemView` gets the same click object each time; the cast to `() -> Unit` fails
                // at runtime unless that object implements the function type.
                val onClick = remember { StatelessAction(7) }
                ItemView(R.string.company, "Example Studio", R.drawable.logo_publisher, onClick as () -> Unit)
            }
            3 -> {
                SectionTitle(R.string.info)
            }
            4 -> {
                (scope as TooltipScope).PlainTooltip(content = FullscreenViewLambdas.back)
            }
            5 -> {
                (scope as TooltipScope).PlainTooltip(content = FullscreenViewLambdas.edit)
            }
            6 -> {
                (scope as TooltipScope).PlainTooltip(content = FullscreenViewLambdas.reset)
            }
            7 -> {
                (scope as TooltipScope).PlainTooltip(content = FullscreenViewLambdas.delete)
            }
            8 -> {
                (scope as TooltipScope).PlainTooltip(content = FullscreenViewLambdas.decrement)
            }
            9 -> {
                (scope as TooltipScope).PlainTooltip(content = FullscreenViewLambdas.increment)
            }
            10 -> {
                (scope as TooltipScope).PlainTooltip(content = MainLambdas.addCounter)
            }
            11 -> {
                (scope as TooltipScope).PlainTooltip(content = MainLambdas.labelMenu)
            }
            else -> {
                (scope as TooltipScope).PlainTooltip(content = SettingsLambdas.back)
            }
        }
    }

    /**
     * Each field is created once, when the companion loads, and every caller shares it.
     */
    companion object {
        @JvmField
        val aboutTooltip = ComposeLambdaHolder(0)

        @JvmField
        val aboutItem = ComposeLambdaHolder(1)

        @JvmField
        val aboutCompanyItem = ComposeLambdaHolder(2)

        @JvmField
        val aboutInfoItem = ComposeLambdaHolder(3)

        @JvmField
        val fullscreenTooltipOne = ComposeLambdaHolder(4)

        @JvmField
        val fullscreenTooltipTwo = ComposeLambdaHolder(5)

        @JvmField
        val fullscreenTooltipThree = ComposeLambdaHolder(6)

        @JvmField
        val fullscreenTooltipFour = ComposeLambdaHolder(7)

        @JvmField
        val fullscreenTooltipFive = ComposeLambdaHolder(8)

        @JvmField
        val fullscreenTooltipSix = ComposeLambdaHolder(9)

        @JvmField
        val mainTooltipOne = ComposeLambdaHolder(10)

        @JvmField
        val mainTooltipTwo = ComposeLambdaHolder(11)

        /**
         * Index 12 is handled by the `else` branch.
         */
        @JvmField
        val settingsTooltip = ComposeLambdaHolder(12)
    }
}

package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The card's three tooltips (⋮, −, +) that CounterCardComposables registers. Each is a plain
 * Function3, since a composable lambda with a receiver can't be the block of another.
 */
@OptIn(ExperimentalMaterial3Api::class)
object CounterCardContent {
    @JvmField val lambda690233879 = plain { PlainTooltip(content = SharedCardContent.lambdaMinus45109110) }
    @JvmField val lambdaMinus761213939 = plain { PlainTooltip(content = SharedCardContent.lambda1998526208) }
    @JvmField val lambda1837785412 = plain { PlainTooltip(content = SharedCardContent.lambdaMinus341722249) }

    private fun plain(block: @Composable TooltipScope.() -> Unit) = object : Function3<TooltipScope, Composer, Int, Unit> {
        override fun invoke(scope: TooltipScope, composer: Composer, changed: Int) {
            (block as ComposableLambda).invoke(scope, composer, changed)
        }
    }
}

package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable

/** The card's three tooltips (⋮, −, +) that CounterCardComposables registers. */
@OptIn(ExperimentalMaterial3Api::class)
object CounterCardContent {
    @JvmField val lambda690233879: @Composable TooltipScope.() -> Unit = { PlainTooltip(content = SharedCardContent.lambdaMinus45109110) }
    @JvmField val lambdaMinus761213939: @Composable TooltipScope.() -> Unit = { PlainTooltip(content = SharedCardContent.lambda1998526208) }
    @JvmField val lambda1837785412: @Composable TooltipScope.() -> Unit = { PlainTooltip(content = SharedCardContent.lambdaMinus341722249) }
}

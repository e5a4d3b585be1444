package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope

/** The card's three tooltips (⋮, −, +) that CounterCardComposables registers. */
@OptIn(ExperimentalMaterial3Api::class)
object CounterCardContent {
    @JvmField val lambda690233879 = plainBlock<TooltipScope> { PlainTooltip(content = SharedCardContent.lambdaMinus45109110) }
    @JvmField val lambdaMinus761213939 = plainBlock<TooltipScope> { PlainTooltip(content = SharedCardContent.lambda1998526208) }
    @JvmField val lambda1837785412 = plainBlock<TooltipScope> { PlainTooltip(content = SharedCardContent.lambdaMinus341722249) }
}

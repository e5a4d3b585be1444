package app.ui.screens

import android.util.DisplayMetrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label

/**
 * Bottom row of the fullscreen view. The decrement card is at the start and the increment card at
 * the end, each with a tooltip.
 */
class `FullscreenControls`(
    private val sideOffset: Float,
    private val displayMetrics: DisplayMetrics,
    private val countersViewModel: CountersViewModel,
    private val counterState: State<Counter>,
    private val labelState: State<Label?>,
    private val hapticFeedback: HapticFeedback,
    private val canDecrement: MutableState<Boolean>,
    private val canIncrement: MutableState<Boolean>,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun `Content`() {
        val inset = WindowInsets.navigationBars.asPaddingValues()
        // This holds the LayoutDirection, not a boolean. Start and end padding resolve against it,
        // so in RTL the start inset is on the right.
        val isRtl = LocalLayoutDirection.current
        // Adds 2dp of clearance above the navigation bar inset.
        val verticalInset = inset.calculateBottomPadding() + 2.dp
        val startInset = inset.calculateStartPadding(isRtl)
        val endInset = inset.calculateEndPadding(isRtl)
        Row(
            modifier = Modifier
                .padding(start = startInset, end = endInset, bottom = verticalInset)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = { FullscreenDecrementTooltip() },
                state = rememberTooltipState(),
                content = {
                    FullscreenCounterCard(
                        counterState = counterState,
                        labelState = labelState,
                        countersViewModel = countersViewModel,
                        hapticFeedback = hapticFeedback,
                        canDecrement = canDecrement,
                        sideOffset = sideOffset,
                        displayMetrics = displayMetrics,
                    )
                }
            )
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = { FullscreenIncrementTooltip() },
                state = rememberTooltipState(),
                content = {
                    FullscreenCounterCardAlt(
                        counterState = counterState,
                        labelState = labelState,
                        countersViewModel = countersViewModel,
                        hapticFeedback = hapticFeedback,
                        canIncrement = canIncrement,
                        sideOffset = sideOffset,
                        displayMetrics = displayMetrics,
                    )
                }
            )
            // These flags are recomputed on every composition of this row. Increment is allowed
            // below 999999999. Decrement is allowed above 0, or above -999999999 when negatives
            // are allowed. For example, a value of 0 with negatives off disables decrement, and -5
            // with negatives on keeps it enabled.
            canIncrement.value = (counterState.value.value < 999999999)
            canDecrement.value = (counterState.value.allowNegativeValues && counterState.value.value > -999999999) || counterState.value.value > 0
        }
    }
}

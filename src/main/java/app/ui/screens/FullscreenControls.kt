/*
 * Lays out the fullscreen counter's two side-by-side controls, a decrement card and an increment
 * card, each wrapped in a plain tooltip and padded clear of the navigation bar. After composing
 * both cards, the same composition refreshes the canDecrement and canIncrement flags from the
 * current counter. Each card reads its flag through the shared MutableState it was handed, so
 * which buttons are enabled follows the counter's value and its allowNegativeValues setting.
 */
package app.ui.screens

import android.util.DisplayMetrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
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
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.TooltipScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import app.ui.COUNTER_LIMIT

/**
 * Holds what the two cards need; the view model, counter state, haptic settings and both flags are
 * passed through to the cards unchanged.
 */
class FullscreenControls(
    private val sideOffset: Float,
    private val displayMetrics: DisplayMetrics,
    private val countersViewModel: CountersViewModel,
    private val counterState: State<Counter>,
    private val hapticEnabled: State<Boolean>,
    private val hapticFeedback: HapticFeedback,
    private val canDecrement: MutableState<Boolean>,
    private val canIncrement: MutableState<Boolean>,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        // Only navigation-bar insets are applied, which keeps the cards clear of that bar at the
        // bottom and, when it sits sideways, at the start or end.
        val inset = WindowInsets.navigationBars.asPaddingValues()
        // Holds the current layout direction, not a boolean; start and end padding are resolved
        // against it so each lands on the correct physical edge.
        val isRtl = LocalLayoutDirection.current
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
            // Each card is built from the shared arguments and then invoked directly with the
            // current composer.
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = { FullscreenDecrementTooltip() },
                state = rememberTooltipState(),
                content = {
                    FullscreenDecrementCard(
                        sideOffset, displayMetrics, countersViewModel, counterState, hapticEnabled,
                        hapticFeedback, canDecrement,
                    ).invoke(currentComposer, 0)
                }
            )
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = { FullscreenIncrementTooltip() },
                state = rememberTooltipState(),
                content = {
                    FullscreenIncrementCard(
                        sideOffset, displayMetrics, countersViewModel, counterState, hapticEnabled,
                        hapticFeedback, canIncrement,
                    ).invoke(currentComposer, 0)
                }
            )
            // Incrementing is allowed only while the value is below COUNTER_LIMIT.
            canIncrement.value = (counterState.value.value < COUNTER_LIMIT)
            // Any value above zero can be decremented; at zero or below it needs negatives allowed
            // and a value above -COUNTER_LIMIT. For example, value 0 with negatives off gives
            // false, and value 3 gives true either way.
            canDecrement.value = (counterState.value.allowNegativeValues && counterState.value.value > -COUNTER_LIMIT) || counterState.value.value > 0
        }
    }
}

/** The cards' tooltips: ComposeLambdaHolder's fullscreen decrement and increment texts. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.FullscreenDecrementTooltip() = ComposeLambdaHolder.fullscreenTooltipFive(this)

/**
 * Declared on TooltipScope so the tooltip lambdas above can call it with their scope as receiver.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.FullscreenIncrementTooltip() = ComposeLambdaHolder.fullscreenTooltipSix(this)

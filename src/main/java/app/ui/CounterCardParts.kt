/*
 * Holds the counter card's pieces as thin Kotlin wrappers. They are the step rule shared by the ±
 * buttons and the long press, tooltip bodies taken from TooltipLambda, and buttons and a menu
 * drawn by handing compiled-form bodies to DrawCompiled. The wrappers cast the untyped callbacks'
 * arguments back to Int or Counter, so a caller passing another type fails only when the callback
 * runs.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputScope
import app.settings.AppState
import com.lvxingetch.count.db.Counter
import kotlinx.coroutines.CoroutineScope

/** Largest value a counter may hold; also the lowest negative one (negated). */
const val COUNTER_LIMIT = 999_999_999

/**
 * The value one step of delta (±1) gives: never above COUNTER_LIMIT, never below 0 unless the
 * counter allows negatives (then never below -COUNTER_LIMIT). At a limit the value stays.
 */
fun steppedValue(counter: Counter, delta: Int): Int {
    val floor = if (counter.allowNegativeValues) -COUNTER_LIMIT else 0
    // Widening to Long keeps the sum from overflowing Int at the bounds. The range is stretched to
    // include the current value, so a value already outside the limits doesn't move further out.
    // Examples: value 0, delta -1, no negatives gives 0; value 999999999, delta 1 gives 999999999;
    // value -5, negatives off, delta -1 gives -5.
    return (counter.value.toLong() + delta).coerceIn(minOf(floor, counter.value).toLong(), maxOf(COUNTER_LIMIT, counter.value).toLong()).toInt()
}

/**
 * Each tooltip draws Content() of one TooltipLambda entry with this TooltipScope as the receiver.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.MenuTooltip() = with(TooltipLambda.counterCardTooltipA) { Content() }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.DecrementTooltip() = with(TooltipLambda.counterCardTooltipB) { Content() }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.IncrementTooltip() = with(TooltipLambda.counterCardTooltipC) { Content() }

/** The card's − button (CounterDecrementButton); enabled while canDecrement holds. */
@Composable
fun DecrementButton(onChange: (Int) -> Unit, counter: Counter, hapticEnabled: State<Boolean>, haptic: HapticFeedback, canDecrement: MutableState<Boolean>) =
    DrawCompiled(CounterDecrementButton(onChange, counter, hapticEnabled, haptic, canDecrement))

/** The card's + button (CounterIncrementButton); enabled while canIncrement holds. */
@Composable
fun IncrementButton(onChange: (Int) -> Unit, counter: Counter, hapticEnabled: State<Boolean>, haptic: HapticFeedback, canIncrement: MutableState<Boolean>) =
    DrawCompiled(CounterIncrementButton(onChange, counter, hapticEnabled, haptic, canIncrement))

/** A long press on the value sets it back to the counter's default value (CounterTapHandler). */
suspend fun PointerInputScope.detectCounterReset(onCounterChange: (Int) -> Unit, counter: Counter, appState: AppState) =
    with(CounterTapHandler({ onCounterChange(it as Int) }, counter, appState)) { invoke() }

/** The card's ⋮ button and its menu (CounterCardActions): edit, reset to the default value, delete. */
@Composable
fun CounterMenuButton(
    appState: AppState, context: android.content.Context, snackbarHostState: SnackbarHostState, expanded: MutableState<Boolean>,
    suppressSnackbar: State<*>, counter: Counter, scope: CoroutineScope, onEdit: (Counter) -> Unit, onChange: (Int) -> Unit, onDelete: (Counter) -> Unit,
) = DrawCompiled(
    CounterCardActions(
        appState, context, snackbarHostState, expanded, suppressSnackbar, counter, scope,
        { onEdit(it as Counter) }, { onChange(it as Int) }, { onDelete(it as Counter) },
    )
)

package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.material.icons.rounded.RestartAlt
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import app.settings.AppState
import com.lvxingetch.count.R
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
    return (counter.value.toLong() + delta).coerceIn(minOf(floor, counter.value).toLong(), maxOf(COUNTER_LIMIT, counter.value).toLong()).toInt()
}

private fun step(onChange: (Int) -> Unit, counter: Counter, delta: Int, hapticEnabled: State<Boolean>, haptic: HapticFeedback) {
    val value = steppedValue(counter, delta)
    if (value == counter.value) return
    if (hapticEnabled.value) haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    onChange(value)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.MenuTooltip() = PlainTooltip { Text(stringResource(R.string.card_more)) }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.DecrementTooltip() = PlainTooltip { Text(stringResource(R.string.card_decrement)) }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.IncrementTooltip() = PlainTooltip { Text(stringResource(R.string.card_increment)) }

/** The card's − button; enabled while canDecrement holds. */
@Composable
fun DecrementButton(onChange: (Int) -> Unit, counter: Counter, hapticEnabled: State<Boolean>, haptic: HapticFeedback, canDecrement: MutableState<Boolean>) =
    FilledTonalIconButton(onClick = { step(onChange, counter, -1, hapticEnabled, haptic) }, enabled = canDecrement.value) {
        Icon(Icons.Rounded.Remove, stringResource(R.string.card_decrement))
    }

/** The card's + button; enabled while canIncrement holds. */
@Composable
fun IncrementButton(onChange: (Int) -> Unit, counter: Counter, hapticEnabled: State<Boolean>, haptic: HapticFeedback, canIncrement: MutableState<Boolean>) =
    FilledTonalIconButton(onClick = { step(onChange, counter, 1, hapticEnabled, haptic) }, enabled = canIncrement.value) {
        Icon(Icons.Rounded.Add, stringResource(R.string.card_increment))
    }

/** A long press on the value sets it back to the counter's default value. */
@Suppress("UNUSED_PARAMETER")
suspend fun PointerInputScope.detectCounterReset(onCounterChange: (Int) -> Unit, counter: Counter, appState: AppState) =
    detectTapGestures(onLongPress = { onCounterChange(counter.defaultValue) })

/** The card's ⋮ button and its menu: edit, reset to the default value, delete. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CounterMenuButton(
    appState: AppState, context: android.content.Context, snackbarHostState: SnackbarHostState, expanded: MutableState<Boolean>,
    menuState: State<*>, counter: Counter, scope: CoroutineScope, onEdit: (Counter) -> Unit, onChange: (Int) -> Unit, onDelete: (Counter) -> Unit,
) = IconButton(onClick = DrawerItemCallback(expanded, 0)) {
    Icon(Icons.Rounded.MoreVert, stringResource(R.string.card_more))
    DropdownMenu(expanded = expanded.value, onDismissRequest = DismissAction(expanded, 1)) {
        DropdownMenuItem(text = { Text(stringResource(R.string.card_edit)) }, leadingIcon = { Icon(Icons.Rounded.Edit, null) },
            onClick = { expanded.value = false; onEdit(counter) })
        DropdownMenuItem(text = { Text(stringResource(R.string.card_reset)) }, leadingIcon = { Icon(Icons.Rounded.RestartAlt, null) },
            onClick = { expanded.value = false; onChange(counter.defaultValue) })
        DropdownMenuItem(text = { Text(stringResource(R.string.card_delete)) }, leadingIcon = { Icon(Icons.Rounded.Delete, null) },
            onClick = { expanded.value = false; onDelete(counter) })
    }
}

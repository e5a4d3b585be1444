/*
 * Builds one counter card of the main grid by gathering the states that CounterCardVisibility
 * needs and passing the callbacks through to it. AppState is made from the application context,
 * and its flows for the reset notice and the haptic setting are collected here. The label flow
 * comes from labelClick and is collected only when the counter has a label. The other states are
 * local and remembered per card.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import app.settings.AppState
import app.ui.CounterCardVisibility
import app.ui.CounterStateFactory
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import kotlinx.coroutines.flow.Flow

/**
 * One counter of the main grid: CounterCardVisibility with its states. onClick opens the counter,
 * onIncrement stores a new value (the −/+ buttons and the reset), onReset and onDelete open the
 * edit and delete dialogs for it, labelClick looks up its label.
 */
@Composable
fun CounterItemCard(
    counter: Counter,
    snackbarHostState: SnackbarHostState,
    onClick: () -> Unit,
    onIncrement: (Int) -> Unit,
    onReset: (Counter) -> Unit,
    onDelete: (Counter) -> Unit,
    labelClick: (Int) -> Flow<Label?>,
) {
    val context = LocalContext.current
    // Remembered without a key, so each card keeps a single AppState for as long as it stays
    // composed.
    val appState = remember { AppState(context.applicationContext) }
    val labelId = counter.labelId
    // A counter without a label gets null instead of a state. With a label, the flow is remembered
    // under labelId, so labelClick is asked again only when the id changes, and the state holds
    // null until the flow emits.
    val labelState = if (labelId == null) null else remember(labelId) { labelClick(labelId) }.collectAsState(null)
    // visible is fixed to true, so this wrapper never hides the card itself.
    AnimatedVisibility(visible = true) {
        // menuState starts at true and hapticEnabled at false until their settings emit.
        // canDecrement and canIncrement come from CounterStateFactory kinds 1 and 0 and are
        // rebuilt whenever counter changes.
        CounterCardVisibility(
            valueState = remember { mutableStateOf<Int?>(0) },
            onClick = onClick,
            widthPx = remember { mutableIntStateOf(0) },
            counter = counter,
            context = context,
            labelState = labelState,
            menuExpanded = remember { mutableStateOf(false) },
            onEdit = onReset,
            onCounterChange = onIncrement,
            menuState = appState.resetNoticeShown.collectAsState(true),
            scope = rememberCoroutineScope(),
            snackbarHostState = snackbarHostState,
            appState = appState,
            onDelete = onDelete,
            displayMetrics = context.resources.displayMetrics,
            hapticEnabled = appState.hapticFeedback.collectAsState(false),
            haptic = LocalHapticFeedback.current,
            canDecrement = remember(counter) { CounterStateFactory(1, counter)() },
            canIncrement = remember(counter) { CounterStateFactory(0, counter)() },
        )
    }
}

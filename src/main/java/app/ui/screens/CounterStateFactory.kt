/*
 * Builds a new boolean Compose state, fixed at creation time, saying whether a counter can still
 * move: kind 0 checks for room upward, any other kind for room downward.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.lvxingetch.count.db.Counter
import app.ui.COUNTER_LIMIT

class CounterStateFactory(
    private val counterState: State<Counter>,
    private val kind: Int,
) : () -> MutableState<Boolean> {
    /**
     * Downward example with negative values off: value 1 gives true and value 0 gives false.
     */
    override fun invoke(): MutableState<Boolean> =
        when (kind) {
            0 -> mutableStateOf(counterState.value.value < COUNTER_LIMIT)
            else -> mutableStateOf(
                (counterState.value.allowNegativeValues && counterState.value.value > -COUNTER_LIMIT) ||
                    counterState.value.value > 0
            )
        }
}

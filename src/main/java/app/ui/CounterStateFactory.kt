package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lvxingetch.count.db.Counter

internal class CounterStateFactory(val variant: Int, val counter: Counter) : () -> MutableState<Boolean> {
    // Variant 0: whether the counter can still be increased; otherwise whether it can be decreased
    override fun invoke(): MutableState<Boolean> = when (variant) {
        // The cap is the largest nine-digit value. Because && binds tighter than ||, a counter can
        // go down to -999999999 only when negatives are allowed, and otherwise only while above 0.
        0 -> mutableStateOf(counter.value < COUNTER_LIMIT)
        else -> mutableStateOf(counter.allowNegativeValues && counter.value > -COUNTER_LIMIT || counter.value > 0)
    }
}

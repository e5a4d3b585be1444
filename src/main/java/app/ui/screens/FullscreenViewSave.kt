package app.ui.screens

import androidx.compose.runtime.State
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel

/** FullscreenView's save action, under the name its click action (DeferredSplashTask kind 3) calls. */
object FullscreenView {
    // Resets the counter's value to its default value, keeping the other fields.
    @Suppress("UNCHECKED_CAST")
    fun saveCounter(countersViewModel: CountersViewModel, state: State<*>) {
        val counter = state as State<Counter>
        countersViewModel.updateCounter(
            Counter(
                counter.value.id,
                counter.value.name,
                counter.value.defaultValue,
                counter.value.defaultValue,
                counter.value.labelId,
                counter.value.allowNegativeValues
            )
        )
    }
}

/*
 * Resets a counter to its default value through the view model, under two names.
 */
package app.ui.screens

import androidx.compose.runtime.State
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel

/** FullscreenView's save action, under the name its click action (DeferredSplashTask kind 3) calls. */
object FullscreenView {
    @Suppress("UNCHECKED_CAST")
    fun saveCounter(countersViewModel: CountersViewModel, counter: State<*>) {
        app.ui.screens.saveCounter(countersViewModel, counter as State<Counter>)
    }
}

// Resets the counter's value to its default value, keeping the other fields.
fun saveCounter(countersViewModel: CountersViewModel, counter: State<Counter>) {
    // Example: a counter showing 17 with default 5 is sent to updateCounter with value 5 and
    // default 5. Its id, name, label and negative-values setting stay as they were.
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

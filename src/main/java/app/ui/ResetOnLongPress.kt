/*
 * Turns a long press at any position into a reset of the counter to its default value through the
 * callback.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import com.lvxingetch.count.db.Counter

/**
 * CounterTapHandler's long-press handler (kind 1): sets the counter back to its default value
 * through the card's change callback.
 */
class ResetOnLongPress(private val callback: (Any?) -> Any?, private val counter: Counter, @Suppress("unused") private val appState: Any?, @Suppress("unused") private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Uses the defaultValue of the counter captured at construction, not a fresh read.
        callback.invoke(counter.defaultValue)
    }
}

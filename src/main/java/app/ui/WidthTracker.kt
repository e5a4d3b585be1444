package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import com.lvxingetch.count.db.Counter

/**
 * Copies a width in pixels into state, so anything reading it recomposes when the width changes.
 */
internal class WidthTracker(val widthState: MutableIntState) : (Counter) -> Unit {
    /** NavGraphSetup's form (kind 1): as the main screen's onAction it stores the tapped counter's id. */
    constructor(widthState: MutableIntState, @Suppress("UNUSED_PARAMETER") kind: Int) : this(widthState)

    override fun invoke(counter: Counter) {
        widthState.intValue = counter.id
    }

    fun onCoordinates(coordinates: LayoutCoordinates) {
        widthState.intValue = coordinates.size.width
    }

    fun onWidth(width: Int) {
        widthState.intValue = width
    }
}

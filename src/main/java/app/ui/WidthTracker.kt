package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Copies a width in pixels into state, so anything reading it recomposes when the width changes.
 */
internal class WidthTracker(val widthState: MutableIntState) {
    fun onCoordinates(coordinates: LayoutCoordinates) {
        widthState.intValue = coordinates.size.width
    }

    fun onWidth(width: Int) {
        widthState.intValue = width
    }
}

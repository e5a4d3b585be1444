/*
 * Lets Java read compose's gray as a Long through a static-looking companion call.
 */
package app.compose.compat

import androidx.compose.ui.graphics.Color as GraphicsColor

/** The compose Color companion's members that the Java code calls by their compiled names; colours packed. */
class Color private constructor() {
    companion object {
        fun getGray_0d7_KjU(): Long = GraphicsColor.Gray.packed()
    }
}

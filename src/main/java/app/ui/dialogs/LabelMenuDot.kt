/*
 * Draws a label as a 7dp filled circle in its colour, as an object that can be passed wherever a
 * composable lambda is expected.
 */
package app.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.lvxingetch.count.db.Label

/**
 * Small round dot drawn in the label's color.
 */
class LabelMenuDot(val label: Label) : @Composable () -> Unit {
    /**
     * Color(label.color) reads the stored value as a packed ARGB colour; the dot has no click
     * handling and no semantics of its own.
     */
    @Composable
    override fun invoke() {
        // Clip comes before background so the fill is drawn round. In the other order the 7dp
        // square would show.
        Box(
            modifier = Modifier
                .size(7.dp)
                .clip(CircleShape)
                .background(Color(label.color))
        )
    }
}

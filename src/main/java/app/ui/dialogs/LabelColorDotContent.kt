/*
 * Draws a small colored dot for a label: a 7 dp box, clipped to a circle and filled with the
 * label's color value wrapped in a Compose Color.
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

@Composable
fun LabelColorDotContent(label: Label) {
    // Clipping comes before background, so the fill is drawn inside the circle rather than the
    // square box.
    Box(
        modifier = Modifier
            .size(7.dp)
            .clip(CircleShape)
            .background(color = Color(label.color))
    )
}

/*
 * Draws a small 7dp circle that marks a counter's label, either as an outlined ring when there is
 * no label or as a dot filled with the label's color.
 */
package app.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp
import com.lvxingetch.count.db.Label

@Composable
fun LabelColorDot(label: Label?) {
    // Both branches keep the same size and clip, so switching between a missing and a present
    // label never shifts the layout. Only the paint changes: a 2dp onPrimaryContainer border
    // versus a fill built from label.color.
    Box(
        modifier = if (label == null)
            Modifier
                .size(7.dp)
                .clip(CircleShape)
                .border(
                    width = 2.dp,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    shape = CircleShape
                )
        else
            Modifier
                .size(7.dp)
                .clip(CircleShape)
                .background(Color(label.color))
    )
}

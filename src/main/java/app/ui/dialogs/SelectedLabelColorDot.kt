/*
 * Draws the marker for the currently chosen label, reading it from a shared ObjectRef, so the dot
 * shows whatever element holds when it is composed.
 */
package app.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lvxingetch.count.db.Label
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Both branches keep the 7dp size and the circular clip, so switching between no label and a label
 * does not move the layout.
 */
@Composable
fun SelectedLabelColorDot(selectedLabel: ObjectRef<Label?>) {
    // With no label selected, the dot is drawn as a hollow 7dp ring in the theme's
    // onPrimaryContainer colour.
    if (selectedLabel.element == null) {
        Box(
            modifier = Modifier
                .size(7.dp)
                .clip(CircleShape)
                .border(2.dp, MaterialTheme.colorScheme.onPrimaryContainer, CircleShape)
        )
    } else {
        // With a label selected, the dot is filled with that label's colour. element is read again
        // because the null check above does not carry over to a mutable field.
        Box(
            modifier = Modifier
                .size(7.dp)
                .clip(CircleShape)
                .background(Color(selectedLabel.element!!.color))
        )
    }
}

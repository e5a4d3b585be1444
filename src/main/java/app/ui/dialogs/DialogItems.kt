/*
 * Small layout pieces shared by the dialogs: a field label with an icon in front of it, a label's
 * entry in the picker, and a row with a progress circle.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.lvxingetch.count.db.Label

/** A text field's label: a small icon before the text. */
@Composable
fun LabelIconLayout(text: String, icon: ImageVector) {
    // The 6dp gap falls only between icon and text, and vertical centring keeps the 16dp icon
    // level with the line of text.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp))
        Text(text)
    }
}

/** A label's entry in the label picker (kind 0 narrow sheet, 1 wide dialog: the same text). */
@Composable
fun DropdownItemContent(label: Label, kind: Int) {
    // Only label.name is shown; kind is not read.
    Text(label.name)
}

/** A progress circle and the message beside it. */
@Composable
fun SpinnerItemContent(text: String) {
    // The 24dp padding surrounds the whole row on every side, and 16dp separates the indeterminate
    // circle from the message.
    Row(Modifier.padding(24.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        CircularProgressIndicator()
        Text(text)
    }
}

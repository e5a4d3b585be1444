/*
 * Gives the narrow counter sheet's label picker its anchor label and the entry for choosing no
 * label. That entry's ring matches what SelectedLabelColorDot draws when no label is chosen.
 */
package app.ui.dialogs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lvxingetch.count.R

/** Parts of the narrow counter sheet's label picker. */
object PathIconComposables {
    /** The anchor field's label. */
    val closedNotchIcon: @Composable () -> Unit = { Text(stringResource(R.string.label)) }

    /** The "no label" menu entry's text. */
    @Composable
    fun noLabelText() {
        Text(stringResource(R.string.none))
    }

    /** The "no label" menu entry's icon: a hollow ring, as the anchor shows without a label. */
    @Composable
    fun diagonalClosedIcon() {
        // The ring has the same 7dp size as the coloured dots, so it lines up with them in the
        // menu; the border follows CircleShape, which keeps it round.
        Box(
            Modifier.size(7.dp).clip(CircleShape)
                .border(2.dp, MaterialTheme.colorScheme.onPrimaryContainer, CircleShape)
        )
    }
}

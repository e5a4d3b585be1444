package app.ui.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Title
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the wide counter dialog's field labels and placeholders. */
object DefaultIcons {
    /** Name field. */
    @JvmField
    val moveCloseIcon: ImageVector = Icons.Rounded.Title

    /** Default-value field. */
    @JvmField
    val createStepIcon: ImageVector = Icons.Rounded.Refresh

    /** Default-value placeholder. */
    @JvmField
    val verticalStepAltIcon: ImageVector = Icons.Rounded.Add

    /** Current-value field. */
    @JvmField
    val splitRelativeIcon: ImageVector = Icons.Rounded.Edit

    /** Current-value placeholder. */
    @JvmField
    val diagonalStartIcon: ImageVector = Icons.Rounded.Add
}

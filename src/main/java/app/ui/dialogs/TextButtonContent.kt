package app.ui.dialogs

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.lvxingetch.count.R

/**
 * Label of a counter dialog's save button: create when not editing, done while editing.
 */
internal class TextButtonContent(
    private val context: Context,
    private val kind: Int,
    private val isEditing: Boolean
) {
    @Composable
    operator fun invoke(receiver: RowScope) {
        // kind 0 serves the phone dialog, any other value the tablet dialog
        when (kind) {
            0 -> {
                // Create is looked up through the given context, done through the composition's
                // resources.
                Text(
                    if (!isEditing) ContextCompat.getString(context, R.string.create) else stringResource(R.string.done)
                )
            }
            else -> {
                Text(
                    if (!isEditing) ContextCompat.getString(context, R.string.create) else stringResource(R.string.done)
                )
            }
        }
    }
}

/*
 * Shows the sheet's heading text, picking the edit or add string by mode.
 */
package app.ui.dialogs

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.lvxingetch.count.R

/**
 * isEditing selects edit_counter. Otherwise add_counter is read through the passed context.
 */
@Composable
fun CounterCreateEditTabletTitle(isEditing: Boolean, context: Context) {
    // stringResource follows the composition's configuration, while the other branch resolves
    // through whatever context the caller passed.
    Text(
        text = if (isEditing)
            stringResource(R.string.edit_counter)
        else
            ContextCompat.getString(context, R.string.add_counter)
    )
}

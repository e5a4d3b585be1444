/*
 * Forwards the main screen's call to the dialogs package's DeleteDialog: isEditing becomes its
 * isLabel flag and item becomes its counter, while every other parameter keeps its default.
 */
package app.ui.common

import androidx.compose.runtime.Composable
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel

/** The main screen's name for the delete dialog of a counter (item). */
@Composable
fun DeleteDialog(onDismissRequest: () -> Unit, isEditing: Boolean, counterViewModel: CountersViewModel, item: Counter?) {
    app.ui.dialogs.DeleteDialog(onDismissRequest, isEditing, counterViewModel, counter = item)
}

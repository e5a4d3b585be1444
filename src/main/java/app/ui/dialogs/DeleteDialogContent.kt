/*
 * Shows the delete-confirmation message for either a counter or a label, filling that item's name
 * into the matching string resource.
 */
package app.ui.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lvxingetch.count.R.string as appString
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label

@Composable
fun DeleteDialogContent(
    isLabel: Boolean,
    counter: Counter?,
    label: Label?,
) {
    // isLabel picks which argument is read, and that one must be non-null for the !! to pass; the
    // other may be null.
    val text = if (!isLabel) {
        val name: String = counter!!.name
        stringResource(appString.dialog_delete_counter_text, name)
    } else {
        val name: String = label!!.name
        stringResource(appString.dialog_delete_label_text, name)

    }
    Text(text = text)

}

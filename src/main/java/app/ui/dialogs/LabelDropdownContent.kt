/*
 * Renders the anchor field and the popup of a label picker inside an exposed dropdown box. The
 * read-only field shows the name and color dot of the label held in selectedLabelRef. The popup
 * opens and closes with the shared expanded state, and its items come from DropdownMenuContent,
 * which receives the same ref, state and label list.
 */
package app.ui.dialogs

import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.lvxingetch.count.R
import com.lvxingetch.count.db.Label
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Dropdown menu for selecting the label of a counter.
 * Shows the selected label (or a fallback text) in a read-only field and lists the labels below it.
 */
@Composable
fun ExposedDropdownMenuBoxScope.LabelDropdownContent(
    selectedLabelRef: ObjectRef<Label?>,
    expanded: MutableState<Boolean>,
    labels: State<List<Label>>
) {
    // When selectedLabelRef holds null, the field shows the unlabeled string. The ref is not
    // observable state, so a new value only shows once this function recomposes, for example when
    // expanded changes. menuAnchor positions the popup under this field.
    TextField(
        value = selectedLabelRef.element?.name ?: stringResource(R.string.label_unlabeled),
        onValueChange = {},
        modifier = Modifier.menuAnchor(),
        readOnly = true,
        label = { Text(stringResource(R.string.label)) },
        leadingIcon = { SelectedLabelColorDot(selectedLabelRef) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        singleLine = true,
        colors = ExposedDropdownMenuDefaults.textFieldColors()
    )
    // The popup is visible while expanded is true; a dismiss, such as a tap outside, sets it to
    // false.
    ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        // DropdownMenuContent returns a value that is invoked with the menu's own scope, passed as
        // this.
        DropdownMenuContent(selectedLabelRef, expanded, labels, 1)(this)
    }
}

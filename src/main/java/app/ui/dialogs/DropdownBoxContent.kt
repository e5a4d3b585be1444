/*
 * Draws the anchor of an exposed dropdown for picking a label: a read-only text field showing the
 * current choice, followed by the menu whose items come from DropdownMenuContent in its kind 0
 * form. The selection lives in the shared selectedLabelRef and the open or closed flag in
 * expandedState. The menu items write both values, and the field reads them back when it is
 * composed again.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.DrawerItemCallback
import com.lvxingetch.count.R
import com.lvxingetch.count.db.Label
import kotlin.jvm.internal.Ref

/**
 * Holds no state of its own; all three inputs are shared with the caller and with the menu it
 * builds, so the caller sees each pick through selectedLabelRef.
 */
internal class DropdownBoxContent(
    private val selectedLabelRef: Ref.ObjectRef<Label?>,
    private val expandedState: MutableState<Boolean>,
    private val labels: androidx.compose.runtime.State<List<Label>>
) {
    @Composable
    operator fun invoke(receiver: ExposedDropdownMenuBoxScope) {
        // A null selection shows the none string; with readOnly and an empty onValueChange, typing
        // never alters the field, which only serves as the menu's anchor.
        TextField(
            value = selectedLabelRef.element?.name ?: stringResource(R.string.none),
            onValueChange = {},
            modifier = with(receiver) { Modifier.menuAnchor() }.fillMaxWidth(0.95F),
            readOnly = true,
            label = PathIconComposables.closedNotchIcon,
            placeholder = null,
            leadingIcon = { SelectedLabelColorDot(selectedLabelRef) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expandedState.value) },
            prefix = null,
            suffix = null,
            supportingText = null,
            isError = false,
            visualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions.Default,
            keyboardActions = androidx.compose.foundation.text.KeyboardActions(),
            singleLine = true,
            minLines = 1,
            interactionSource = null,
            shape = TextFieldDefaults.shape,
            colors = ExposedDropdownMenuDefaults.textFieldColors()
        )
        // remember keeps one dismiss callback across recompositions, and the same three inputs are
        // passed on so that item clicks update this field.
        receiver.ExposedDropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = remember { DrawerItemCallback(expandedState, 5) },
            content = { DropdownMenuContent(selectedLabelRef, expandedState, labels, 0).invoke(this) }
        )
    }
}

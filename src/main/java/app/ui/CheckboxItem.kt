@file:JvmName("CheckboxItem")

package app.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Checkbox item content
 *
 * @param name The value name
 * @param checked The enabled status
 * @param changeValue Callback to be invoked when the checked state is changed
 */
@Composable
@JvmName("checkboxItem")
internal fun CheckboxItem(
	name: String,
	checked: Boolean,
	changeValue: (Boolean) -> Unit,
) {
	// The whole row toggles and passes the negated value to changeValue; clipping before
	// toggleable keeps the touch ripple inside the rounded corners.
	ListItem(
		headlineContent = { Text(name) },
		leadingContent = { DrawCompiled(DialogContentComposables(checked, 0)) },
		modifier = Modifier.clip(shape = RoundedCornerShape(10.dp))
			.toggleable(value = checked, role = Role.Checkbox, onValueChange = changeValue)
			.height(42.dp)
	)
}

/*
 * Renders a single-line, circle-shaped search text field whose text lives in a MutableState owned
 * by the caller. On each edit the raw text is written back to that state, so the field shows
 * exactly what was typed, and the callback receives a trimmed copy. Pressing Done on the keyboard
 * clears focus, and all indicator lines are transparent.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography

/**
 * Search field content
 *
 * @param valueState Value state
 * @param onValueChange Callback to be invoked when event is fired
 */
@Composable
internal fun SearchFieldContent(
	valueState: MutableState<String>,
	onValueChange: (String) -> Unit
) {
	// Read here during composition, because the keyboard Done callback runs later and cannot read
	// composition locals.
	val focusManager = LocalFocusManager.current
	// Typing "  cat " keeps "  cat " in the field but passes "cat" to onValueChange.
	TextField(
		value = valueState.value,
		onValueChange = { newText: String ->
			valueState.value = newText
			onValueChange(newText.trim())
		},
		placeholder = TextFieldIcons.placeholder,
		leadingIcon = TextFieldIcons.leadingIcon,
		singleLine = true,
		shape = CircleShape,
		textStyle = AppTypography.bodyMedium,
		keyboardActions = KeyboardActions(
			onDone = { focusManager.clearFocus() }
		),
		colors = TextFieldDefaults.colors(
			focusedIndicatorColor = Color.Transparent,
			unfocusedIndicatorColor = Color.Transparent,
			disabledIndicatorColor = Color.Transparent
		),
		modifier = Modifier.height(50.dp).padding(end = 10.dp).fillMaxWidth()
	)
}

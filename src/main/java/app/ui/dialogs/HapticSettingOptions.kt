/*
 * Draws the two haptic checkboxes and a prompt below them, reading and writing the two states that
 * the caller passes in.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.CheckboxItem

/**
 * Each row shows its state's current value, so it redraws when that state changes;
 * StateToggleAction kinds 2 and 3 are the write-backs for first and second.
 */
@Composable
fun HapticSettingOptions(
    first: MutableState<Boolean>,
    second: MutableState<Boolean>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember has no key, so the action is built once and keeps writing to the first state
        // object passed in.
        CheckboxItem(
            stringResource(R.string.settings_haptic_setting_item1),
            first.value,
            remember { StateToggleAction(first, 2) }
        )

        // Built the same way as the first row, with kind 3 for the second state.
        CheckboxItem(
            stringResource(R.string.settings_haptic_setting_item2),
            second.value,
            remember { StateToggleAction(second, 3) }
        )

        // The 5dp top padding sets the prompt apart from the checkboxes. TextAlign.Center centres
        // the lines within the text's own width, while the Column keeps the text block at the
        // start.
        Text(
            text = stringResource(R.string.settings_haptic_setting_prompt),
            modifier = Modifier.padding(top = 5.dp),
            textAlign = TextAlign.Center
        )
    }
}

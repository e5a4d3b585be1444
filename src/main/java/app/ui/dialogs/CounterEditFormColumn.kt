/*
 * Lays out the counter form in a padded, vertically scrolling column: a name field, a number
 * field, a second number field shown only when hasNext is true, a label dropdown and a switch row.
 * All values live in states and refs owned by the caller, and each field's edits go through the
 * handler objects built from them. numberFocused serves as both the switch's checked value and an
 * argument to both numeric handlers and the toggle action. Focus moves name, then number, then the
 * second field; the whole row toggles the switch, and the Switch itself has a null
 * onCheckedChange.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import java.math.BigInteger
import kotlin.jvm.internal.Ref.ObjectRef

import com.lvxingetch.count.R
import com.lvxingetch.count.db.Label

/**
 * Column containing the input fields in the CounterCreateEditTabletDialog:
 * - Name TextField
 * - Number TextField
 * - Optional second number TextField
 * - Label dropdown menu
 * - Switch row
 */
@Composable
fun CounterEditFormColumn(
    hasNext: Boolean,
    nameState: MutableState<String>,
    nameError: MutableState<Boolean>,
    numberState: MutableState<String>,
    numberRef: ObjectRef<Int?>,
    numberError: MutableState<Boolean>,
    numberFocused: MutableState<Boolean>,
    secondaryState: MutableState<String>,
    secondaryRef: ObjectRef<Int?>,
    secondaryError: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    labelRef: ObjectRef<Label?>,
    labelsState: State<List<Label>>
) {
    // Used by the keyboard actions below, either to move focus down to the next field or to clear
    // focus so the keyboard closes.
    val focusManager = LocalFocusManager.current
    // createRefs yields a factory that is destructured into three requesters. remember keeps the
    // same requesters across recompositions, so the next and previous links set in focusProperties
    // keep pointing at the nodes they were attached to.
    val (nameRef, numberFocusRef, secondaryFocusRef) = remember { FocusRequester.createRefs() }
    // Remembered so the scroll position survives recomposition; the column scrolls when its fields
    // are taller than the space the dialog gives it.
    val scrollState = rememberScrollState()

    // Fields are spaced 10 dp apart, with only horizontal padding so the column's top and bottom
    // stay flush with the dialog.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 0.dp)
            .verticalScroll(scrollState)
    ) {
        // Name input
        TextField(
            value = nameState.value,
            onValueChange = TextChangedHandler(nameState, nameError, 1),
            modifier = Modifier
                .focusRequester(nameRef)
                .focusProperties { next = numberFocusRef },
            label = {
                LabelIconLayout(stringResource(R.string.prompt_name), DefaultIcons.moveCloseIcon)
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            ),
            singleLine = true
        )

        // Number input
        TextField(
            value = numberState.value,
            onValueChange = NumericInputHandler(numberRef, numberState, numberError, numberFocused, 3),
            modifier = Modifier
                .focusRequester(numberFocusRef)
                .focusProperties { previous = nameRef; if (hasNext) next = secondaryFocusRef },
            label = { LabelIconLayout(stringResource(R.string.prompt_number), DefaultIcons.createStepIcon) },
            placeholder = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The placeholder shows only an icon while the field is empty; the null
                    // contentDescription means it adds no spoken text.
                    Icon(DefaultIcons.verticalStepAltIcon, contentDescription = null)
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = if (hasNext) ImeAction.Next
            else ImeAction.Done),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) },
                onDone = { focusManager.clearFocus() }
            ),
            singleLine = true
        )

        // Optional second number
        if (hasNext) {
            // Composed only when hasNext is true, so secondaryFocusRef is attached only then. This
            // is why the number field sets next to it and shows ImeAction.Next only when hasNext
            // is true, and otherwise uses Done and clears focus.
            TextField(
                value = secondaryState.value,
                onValueChange = NumericInputHandler(secondaryRef, secondaryState, secondaryError, numberFocused, 4),
                modifier = Modifier
                    .focusRequester(secondaryFocusRef)
                    .focusProperties { previous = numberFocusRef },
                label = { LabelIconLayout(stringResource(R.string.prompt_number), DefaultIcons.splitRelativeIcon) },
                placeholder = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Same icon-only placeholder pattern as the first number field, again with
                        // no content description.
                        Icon(DefaultIcons.diagonalStartIcon, contentDescription = null)
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true
            )
        }

        // Label dropdown menu
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = !expanded.value }
        ) {
            // Clicking the anchor flips expanded, and the menu closes by setting it back to false.
            // The field shows labelRef's current label, and the popup lists labelsState.
            LabelDropdownContent(
                selectedLabelRef = labelRef,
                expanded = expanded,
                labels = labelsState
            )
        }

        // Row that toggles the switch state
        ListItem(
            headlineContent = { Text(stringResource(R.string.prompt_switch)) },
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .toggleable(
                    value = numberFocused.value,
                    role = Role.Switch,
                    onValueChange = ToggleBatchAction(numberFocused, numberRef, numberState, numberError, secondaryRef, secondaryState, secondaryError, 1)
                ),
            trailingContent = { Switch(checked = numberFocused.value, onCheckedChange = null) }
        )
    }
}

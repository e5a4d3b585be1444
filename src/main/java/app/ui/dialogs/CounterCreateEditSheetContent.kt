/*
 * Builds the form shown in the sheet for creating or editing a counter: a name field, one or two
 * numeric fields depending on isEditing, a label dropdown, a toggle row, and Cancel and Save
 * buttons. Every field reads and writes MutableState objects handed in by the caller, so the
 * caller owns the form state and this class only renders it and wires handlers to it. Handler
 * objects such as NumericInputHandler and ToggleBatchAction receive those states and the Ref
 * holders, and SaveCounterAction later receives the same states. Focus moves between fields
 * through three FocusRequesters that are created once and kept with remember.
 */
package app.ui.dialogs

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Switch
import app.ui.KeyboardFocusAction
import com.lvxingetch.count.R
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import kotlin.jvm.internal.Ref

/**
 * Content of the bottom sheet used to create a counter or edit an existing one.
 */
class CounterCreateEditSheetContent(
    private val isEditing: Boolean,
    private val nameState: MutableState<String>,
    private val validState: MutableState<Boolean>,
    private val valueState: MutableState<String>,
    private val valueHolder: Ref.ObjectRef<Int?>,
    private val enabledState: MutableState<Boolean>,
    private val secondaryState: MutableState<Boolean>,
    private val secondValueState: MutableState<String>,
    private val secondValueHolder: Ref.ObjectRef<Int?>,
    private val notEmptyState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val expandedHolder: Ref.ObjectRef<Label?>,
    private val lambdaState: State<List<Label>>,
    private val onDismiss: () -> Unit,
    private val viewModel: CountersViewModel,
    private val counter: Counter?,
    private val context: Context,
) {
    /**
     * Being an operator, an instance is called as content(scope) inside the sheet's column.
     * Reading the .value of the passed states during composition makes this content recompose when
     * any of them changes.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The keyboard actions below are remembered with this manager as their key, so they are
        // rebuilt only if the composition supplies a different manager.
        var focusManager = LocalFocusManager.current
        // Remembering the factory keeps the same three requesters across recompositions, so
        // focusRequester links and the focusProperties lambdas keyed on them stay valid.
        var tagRef = remember { FocusRequester.createRefs() }
        // valueRef is attached to the name field, not to a value field.
        var valueRef = tagRef.component1()
        // secondRef is attached to whichever first numeric field is shown, in either branch.
        var secondRef = tagRef.component2()
        // thirdRef is attached only in the editing branch, to the second-value field.
        var thirdRef = tagRef.component3()
        var scrollState = rememberScrollState()
        // Padding comes before verticalScroll, so the 20dp side margins sit outside the scrolling
        // area and do not scroll away.
        var scrollModifier = Modifier
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 5.dp)
            .verticalScroll(scrollState)
            .fillMaxWidth()
        var vertArr = Arrangement.spacedBy(10.dp)
        var horizCenter = Alignment.CenterHorizontally
        // The arguments are positional: modifier, then vertical arrangement, then horizontal
        // alignment.
        Column(scrollModifier, vertArr, horizCenter) {
            var titleModifier = Modifier.Companion.padding(bottom = 10.dp)
            // Different title for creating and for editing a counter
            var titleStringId = if (isEditing) 2131755091 else 2131755078
            var titleText = stringResource(titleStringId)
            Text(titleText, titleModifier, style = MaterialTheme.typography.headlineSmall)
            // A width of 95% leaves a small margin, and horizCenter centres the field. The
            // focusProperties block is remembered with secondRef as its key, so it is rebuilt only
            // if that requester changes.
            var nameFieldModifier = Modifier
                .focusRequester(valueRef)
                .focusProperties(remember(secondRef) { FocusLinkLambda(secondRef, 0) })
                .fillMaxWidth(0.95f)
            var nameValue = nameState.value
            var nameKeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            var nameKeyboardActions = KeyboardActions(
                onNext = remember(focusManager) { KeyboardFocusAction(focusManager, 6) }
            )
            // The change handler is remembered without keys, so one instance lives for the whole
            // composition. It gets validState, which is one of the three flags that enable Save.
            TextField(
                value = nameValue,
                onValueChange = remember { TextChangedHandler(nameState, validState, 0) },
                modifier = nameFieldModifier,
                label = { Text(stringResource(R.string.nameLabel)) },
                keyboardOptions = nameKeyboardOptions,
                keyboardActions = nameKeyboardActions,
                singleLine = true
            )
            // Editing gets the value and second-value fields side by side. A new counter
            // shows a single value field instead.
            if (isEditing) {
                // Matches the 95% width of the name field so the two numeric fields line up
                // beneath it.
                Row(Modifier.fillMaxWidth(0.95f), horizontalArrangement = Arrangement.SpaceBetween) {
                    // Padding is applied before the width fraction, so half of the remaining width
                    // goes to the field. For a 300dp row: the field gets 0.5 × (300 − 15) =
                    // 142.5dp, and with padding the slot is 157.5dp. That leaves 142.5dp for the
                    // second field's fillMaxWidth.
                    var valFieldModifier = Modifier
                        .focusRequester(secondRef)
                        .focusProperties(
                            remember(valueRef, isEditing, thirdRef) { FocusPairLinkLambda(valueRef, isEditing, thirdRef, 0) }
                        )
                        .padding(end = 15.dp)
                        .fillMaxWidth(0.5f)
                    var valStr = valueState.value
                    // In this branch isEditing is true, so the IME action is always Next.
                    var valKeyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = if (isEditing) ImeAction.Next else ImeAction.Done
                    )
                    // Both callbacks are set, but the keyboard only triggers the one matching the
                    // IME action chosen above.
                    var valKeyboardActions = KeyboardActions(
                        onDone = remember(focusManager) { KeyboardFocusAction(focusManager, 1) },
                        onNext = remember(focusManager) { KeyboardFocusAction(focusManager, 2) }
                    )
                    // This handler is not remembered, so a new instance is made on each
                    // recomposition. It gets enabledState, another of the flags that enable Save.
                    TextField(
                        value = valStr,
                        onValueChange = NumericInputHandler(valueHolder, valueState, enabledState, secondaryState, 0),
                        modifier = valFieldModifier,
                        label = { Text(stringResource(R.string.valueLabel)) },
                        placeholder = { Text(stringResource(R.string.valuePlaceholder)) },
                        keyboardOptions = valKeyboardOptions,
                        keyboardActions = valKeyboardActions,
                        singleLine = true
                    )
                    // fillMaxWidth here takes whatever width the Row has left after the value
                    // field.
                    var secFieldModifier = Modifier
                        .focusRequester(thirdRef)
                        .focusProperties(remember(secondRef) { FocusLinkLambda(secondRef, 1) })
                        .fillMaxWidth()
                    var secStr = secondValueState.value
                    // No IME action is set here, and only onDone is supplied below.
                    var secKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    var secKeyboardActions = KeyboardActions(
                        onDone = remember(focusManager) { KeyboardFocusAction(focusManager, 3) }
                    )
                    // This handler writes notEmptyState, the third flag that gates the Save
                    // button.
                    TextField(
                        value = secStr,
                        onValueChange = NumericInputHandler(
                            secondValueHolder, secondValueState, notEmptyState, secondaryState, 1
                        ),
                        modifier = secFieldModifier,
                        label = { Text(stringResource(R.string.secondValueLabel)) },
                        placeholder = { Text(stringResource(R.string.secondValuePlaceholder)) },
                        keyboardOptions = secKeyboardOptions,
                        keyboardActions = secKeyboardActions,
                        singleLine = true
                    )
                }
            } else {
                // Here isEditing is false, so the IME action below resolves to Done. That is why the
                // remembered key for this lambda never changes within this branch.
                var singleFieldModifier = Modifier
                    .focusRequester(secondRef)
                    .focusProperties(
                        remember(valueRef, isEditing, thirdRef) { FocusPairLinkLambda(valueRef, isEditing, thirdRef, 1) }
                    )
                    .fillMaxWidth(0.95f)
                // Shares valueState and valueHolder with the editing branch's value field, so only
                // the layout differs between the two modes.
                var singleStr = valueState.value
                var singleKeyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = if (isEditing) ImeAction.Next else ImeAction.Done
                )
                var singleKeyboardActions = KeyboardActions(
                    onDone = remember(focusManager) { KeyboardFocusAction(focusManager, 4) },
                    onNext = remember(focusManager) { KeyboardFocusAction(focusManager, 5) }
                )
                // It takes the same states as the editing value field, with 2 as the last argument
                // instead of 0.
                TextField(
                    value = singleStr,
                    onValueChange = NumericInputHandler(valueHolder, valueState, enabledState, secondaryState, 2),
                    modifier = singleFieldModifier,
                    label = { Text(stringResource(R.string.valueLabel)) },
                    placeholder = { Text(stringResource(R.string.valuePlaceholder)) },
                    keyboardOptions = singleKeyboardOptions,
                    keyboardActions = singleKeyboardActions,
                    singleLine = true
                )
            }
            // Expansion comes from expandedState, and StateToggleAction is remembered without
            // keys, so one instance lives for the whole composition.
            ExposedDropdownMenuBox(
                expanded = expandedState.value,
                onExpandedChange = remember { StateToggleAction(expandedState, 0) }
            ) {
                // The same expandedHolder also goes to SaveCounterAction, and lambdaState supplies
                // the list of labels. The built content is invoked with the menu box scope.
                DropdownBoxContent(expandedHolder, expandedState, lambdaState)(this)
            }
            // Clipping before toggleable keeps the press indication inside the rounded corners.
            // The whole row becomes one toggle, and Role.Switch lets accessibility services
            // announce it as a switch.
            var batchModifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .toggleable(
                    value = secondaryState.value,
                    role = Role.Switch,
                    onValueChange = ToggleBatchAction(
                        secondaryState, secondValueHolder, secondValueState, notEmptyState,
                        valueHolder, valueState, enabledState, 0
                    )
                )
            ListItem(
                headlineContent = { Text(stringResource(R.string.secondaryToggleLabel)) },
                modifier = batchModifier,
                trailingContent = { Switch(checked = secondaryState.value, onCheckedChange = null) }
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Cancel calls onDismiss directly and does not touch any form state.
                TextButton(
                    onDismiss,
                    content = { Text(stringResource(R.string.cancel)) }
                )
                // Save is enabled only while all three flags are true, whichever of the numeric
                // fields are shown.
                var validIcon = validState.value && notEmptyState.value && enabledState.value
                // The save action gets the same state objects the fields edit, and the label
                // stored in expandedHolder. The button content is built from context and
                // isEditing.
                TextButton(
                    SaveCounterAction(
                        isEditing, viewModel, counter, expandedHolder, onDismiss,
                        nameState, valueState, secondValueState, secondaryState, 0
                    ),
                    enabled = validIcon,
                    content = { TextButtonContent(context, 0, isEditing)(this) }
                )
            }
        }
    }
}

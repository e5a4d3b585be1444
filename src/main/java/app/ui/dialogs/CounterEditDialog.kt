/*
 * Builds the create-or-edit counter dialog for larger screens, along with the number checks its
 * inputs use. The composable keeps the form's text, validity flags and chosen label in remembered
 * state, prefilled from the counter when editing. It hands the same holders to both the form
 * column and the confirm button, so both work on one copy. Typed numbers are parsed into ObjectRef
 * holders, and the validate functions combine a parsed value with the negative-values switch to
 * set a validity flag.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lvxingetch.count.R.string as appString
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import app.ui.COUNTER_LIMIT

/**
 * counter must be non-null whenever isEditing is true, because the prefill reads it with !!.
 */
@Composable
fun CounterCreateEditTabletDialog(
    dismiss: () -> Unit,
    countersViewModel: CountersViewModel,
    labelsViewModel: LabelsViewModel,
    isEditing: Boolean,
    counter: Counter? = null
) {
    val nameState = remember { mutableStateOf(if (isEditing) counter!!.name else "") }
    val defaultValueState = remember { mutableStateOf(if (isEditing) counter!!.defaultValue.toString() else "") }
    // This holder is rebuilt on every recomposition from the remembered text, so it always holds
    // the current parse, or null for empty or non-numeric text.
    val defaultValue = ObjectRef<Int?>().apply { element = defaultValueState.value.toIntOrNull() }
    val valueState = remember { mutableStateOf(if (isEditing) counter!!.value.toString() else "") }
    val value = ObjectRef<Int?>().apply { element = valueState.value.toIntOrNull() }
    // The label is loaded only when editing a counter that has a label. The flow yields null until
    // the label arrives, and the holder below is keyed on this value, so it is rebuilt with the
    // label once it loads.
    val loadedLabel = if (isEditing && counter!!.labelId != null) {
        labelsViewModel.getLabel(counter.labelId!!).collectAsState(initial = null).value
    } else null
    // One holder for the form's picker and the save, kept across recompositions.
    val labelState = remember(loadedLabel) { ObjectRef<Label?>().apply { element = loadedLabel } }
    // Starts true only when editing, where a name is already filled in.
    val nameError = remember { mutableStateOf(isEditing) }
    val numberError = remember { mutableStateOf(true) }
    val labelError = remember { mutableStateOf(true) }
    val negativeValueError = remember { mutableStateOf(if (isEditing) counter!!.allowNegativeValues else false) }
    val nextPressed = remember { mutableStateOf(false) }
    // The list stays empty until the labels LiveData first emits.
    val labels = labelsViewModel.allLabels.observeAsState(listOf())
    val context = LocalContext.current
    val metrics = context.resources.displayMetrics
    // Width is 320dp unless the screen is under 356dp wide, in which case it is 90% of the screen
    // (340dp gives 306dp). Height is capped at 80% of the screen only when the screen is 480dp
    // tall or shorter (400dp gives 320dp).
    AlertDialog(
        onDismissRequest = dismiss,
        modifier = Modifier
            .width(if (metrics.widthPixels / metrics.density < 356) (metrics.widthPixels / metrics.density * 0.9).dp else 320.dp)
            .heightIn(
                max = if (metrics.heightPixels / metrics.density > 480) Dp.Unspecified else (metrics.heightPixels / metrics.density * 0.8).dp
            ),
        confirmButton = {
            CounterCreateEditTabletConfirmButton(
                nameError,
                numberError,
                labelError,
                isEditing,
                countersViewModel,
                counter,
                labelState,
                dismiss,
                nameState,
                defaultValueState,
                valueState,
                negativeValueError,
                context
            )
        },
        dismissButton = { StringButton(appString.dialog_cancel, action = dismiss) },
        title = { CounterCreateEditTabletTitle(isEditing, context) },
        text = {
            CounterEditFormColumn(
                isEditing,
                nameState,
                nameError,
                defaultValueState,
                defaultValue,
                labelError,
                negativeValueError,
                valueState,
                value,
                numberError,
                nextPressed,
                labelState,
                labels
            )
        }
    )
}

// An empty entry counts as valid; otherwise the number must fit the allowed range,
// going below zero only when negative values are allowed.
fun validateCounterValue(
    number: ObjectRef<Int?>,
    text: MutableState<String>,
    valid: MutableState<Boolean>,
    allowNegative: MutableState<Boolean>
) {
    // Returns before reading number.element, so an empty field passes whatever the holder
    // contains.
    if (text.value.isEmpty()) {
        valid.value = true
        return
    }
    val parsed = number.element
    // A null parse fails here, for example a lone "-" or digits beyond the Int range.
    if (parsed != null && parsed <= COUNTER_LIMIT) {
        // && binds tighter than ||, so this reads as (allowNegative and parsed >= -COUNTER_LIMIT)
        // or parsed >= 0. With the switch off, -5 fails and 5 passes; with it on, any value down
        // to -COUNTER_LIMIT passes.
        valid.value = allowNegative.value && parsed >= -COUNTER_LIMIT || parsed >= 0
    } else {
        valid.value = false
    }
}

// Same range check as validateCounterValue, applied to another validity flag.
fun validateLabelValue(
    number: ObjectRef<Int?>,
    text: MutableState<String>,
    valid: MutableState<Boolean>,
    allowNegative: MutableState<Boolean>
) {
    if (text.value.isEmpty()) {
        valid.value = true
        return
    }
    val parsed = number.element
    if (parsed != null && parsed <= COUNTER_LIMIT) {
        valid.value = allowNegative.value && parsed >= -COUNTER_LIMIT || parsed >= 0
    } else {
        valid.value = false
    }
}

/** The same checks under the names the phone sheet and the tablet switch use. */
fun validateCounterInputs(number: ObjectRef<Int?>, text: MutableState<String>, valid: MutableState<Boolean>, allowNegative: MutableState<Boolean>) =
    validateCounterValue(number, text, valid, allowNegative)

/**
 * Routes to validateLabelValue, whose body matches validateCounterValue, so it gives the same
 * result as validateCounterInputs.
 */
fun validateCounterInputsTablet(number: ObjectRef<Int?>, text: MutableState<String>, valid: MutableState<Boolean>, allowNegative: MutableState<Boolean>) =
    validateLabelValue(number, text, valid, allowNegative)

/** The switch's state, as ActionButtonsLambda and SaveCounterAction read it. */
fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

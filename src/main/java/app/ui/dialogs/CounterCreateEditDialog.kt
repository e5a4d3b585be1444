package app.ui.dialogs

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel
import kotlin.jvm.internal.Ref
import app.ui.COUNTER_LIMIT

/**
 * Shown as a full-height modal bottom sheet. When isEditing is true, counter must be non-null,
 * since its fields seed the state below through !!.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CounterCreateEditDialog(
    onDismissRequest: () -> Unit,
    counterViewModel: CountersViewModel,
    labelViewModel: LabelsViewModel,
    isEditing: Boolean,
    counter: Counter? = null
) {

    val context = LocalContext.current
    val resources = context.resources
    val displayMetrics = resources.displayMetrics

    //Counter title
    val title = remember { mutableStateOf(if (isEditing) counter!!.name else "") }

    //Counter default value
    val value = remember { mutableStateOf(if (isEditing) "${counter!!.defaultValue}" else "") }
    //Also convert it to a number:
    val num = Ref.ObjectRef<Int?>().apply { element = value.value.toIntOrNull() }

    //Counter current value
    val cvalue = remember { mutableStateOf(if (isEditing) "${counter!!.value}" else "") }
    //To be converted as well
    val cvalueAsNum = Ref.ObjectRef<Int?>().apply { element = cvalue.value.toIntOrNull() }

    //Counter label.
    val loadedLabel: Label? =
        if (isEditing && counter!!.labelId != null) labelViewModel.getLabel(counter.labelId!!)
            .collectAsState(null).value else null
    // Kept across recompositions, so a label picked in the menu stays picked until Save.
    val label = remember(loadedLabel) { Ref.ObjectRef<Label?>().apply { element = loadedLabel } }

    // Starts true only when isEditing, because only then is the title prefilled.
    var titleValid = remember { mutableStateOf(isEditing) }
    var valueValid = remember { mutableStateOf(true) }

    var labelValid = remember { mutableStateOf(true) }

    //Allow negative counters?
    var allowNegative = remember { mutableStateOf(if (isEditing) counter!!.allowNegativeValues else false) }

    //Dialog stuff
    var dialogOpen = remember { mutableStateOf(false) }

    //I want a list of labels
    val labels = labelViewModel.allLabels.observeAsState(emptyList())

    //bottom sheet version of dialog
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    //Screen height in dp
    val screenHeight = displayMetrics.heightPixels / displayMetrics.density
    // No height cap on screens taller than 480dp. Shorter screens are capped at 80% of their
    // height, e.g. a 400dp screen gives a 320dp maximum.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = bottomSheetState,
        modifier = Modifier.heightIn(
            max = if (screenHeight > 480f)
                Dp.Unspecified
            else
                (screenHeight * 0.8).toFloat().dp
        )
    ) {
        CounterCreateEditSheetContent(
            isEditing,
            title,
            titleValid,
            value,
            num,
            labelValid,
            allowNegative,
            cvalue,
            cvalueAsNum,
            valueValid,
            dialogOpen,
            label,
            labels,
            onDismissRequest,
            counterViewModel,
            counter,
            context
        )(this)
    }
}

//An empty value is accepted; otherwise it has to be a number within range
//that is only negative when negative values are allowed
fun validateDefaultValue(
    num: Int?,
    value: MutableState<String>,
    valueValid: MutableState<Boolean>,
    allowNegative: MutableState<Boolean>
) {
    // An empty field counts as valid, so clearing it never disables confirming.
    if (value.value.isEmpty()) {
        valueValid.value = true
        return
    }
    // toIntOrNull returns null for non-digits and for anything past Int range, so "abc" and
    // "9999999999" both fail. A negative number passes only when allowNegative is set, and only
    // down to -999999999.
    valueValid.value = num != null && num <= COUNTER_LIMIT &&
        ((allowNegative.value && num >= -COUNTER_LIMIT) || num >= 0)
}

//Same checks as validateDefaultValue, for the current value
fun validateCurrentValue(
    num: Int?,
    value: MutableState<String>,
    valueValid: MutableState<Boolean>,
    allowNegative: MutableState<Boolean>
) {
    // Same empty-field rule as the default value.
    if (value.value.isEmpty()) {
        valueValid.value = true
        return
    }
    // Same range as the default value, e.g. -5 passes only with allowNegative on.
    valueValid.value = num != null && num <= COUNTER_LIMIT &&
        ((allowNegative.value && num >= -COUNTER_LIMIT) || num >= 0)
}

/** The switch's state, as ActionButtonsLambda and SaveCounterAction read it. */
fun getBooleanState(state: MutableState<Boolean>): Boolean = state.value

/*
 * Offers two forms of label creation that share one colour table: a bottom sheet for narrow
 * screens and an AlertDialog for wide ones. Each form keeps its own remembered name, colour and
 * check state, starting with an empty name and the first colour of the first row. It passes these
 * to content composables that edit them. The create step itself runs in LabelCreationSheetContent
 * or LabelCreateAction, both of which receive the view model and the dismiss callback.
 */
package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.lvxingetch.count.R
import com.lvxingetch.count.db.LabelsViewModel

/** The label colours offered, in two rows of swatches (ARGB). */
internal val labelColorRows: ArrayList<List<Long>> = arrayListOf(
    listOf(0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF00897B, 0xFF039BE5),
    listOf(0xFF3949AB, 0xFF8E24AA, 0xFFD81B60, 0xFF6D4C41, 0xFF757575, 0xFF546E7A),
)

/** Creates a label, narrow screens: a bottom sheet with the name, the swatches and Cancel/Create. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LabelCreationDialog(onDismissRequest: () -> Unit, labelViewModel: LabelsViewModel) {
    val nameState = remember { mutableStateOf("") }
    val canCreate = remember { mutableStateOf(false) }
    // The starting colour is row 0, item 0, so labelColorRows and its first row must not be empty,
    // or this lookup throws.
    val selectedColor = remember { mutableStateOf(labelColorRows[0][0]) }
    // skipPartiallyExpanded = true opens the sheet at full height, with no half-height stop.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // The content is a function of the sheet's column scope and is invoked with this, the
        // ColumnScope that ModalBottomSheet provides.
        LabelCreationSheetContent(nameState, canCreate, labelColorRows, selectedColor, onDismissRequest, labelViewModel)(this)
    }
}

/** Creates a label, wide screens: the same in an AlertDialog. */
@Composable
fun LabelCreationTabletDialog(onDismissRequest: () -> Unit, labelViewModel: LabelsViewModel) {
    val nameState = remember { mutableStateOf("") }
    val nameError = remember { mutableStateOf(false) }
    val selectedColor = remember { mutableStateOf(labelColorRows[0][0]) }
    // Mutable copies of both rows are remembered once, so any change the content makes to them
    // stays within this dialog and never reaches labelColorRows.
    val firstRow = remember { labelColorRows[0].toMutableList() }
    val secondRow = remember { labelColorRows[1].toMutableList() }
    val dismiss = { onDismissRequest() }
    // Create is enabled only while the name is not empty; nameError is only passed to the content
    // and is not checked here.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.dialog_labels_create_title)) },
        text = { LabelCreationTabletContent(nameState, nameError, firstRow, selectedColor, secondRow) },
        dismissButton = { DialogButtonContent(dismiss, 3).invoke(currentComposer, 0) },
        confirmButton = {
            TextButton(
                onClick = remember(labelViewModel, onDismissRequest) {
                    // Remembered on the view model and onDismissRequest, so a new action is built
                    // only when one of them changes; it captures the same remembered name and
                    // colour states every time.
                    LabelCreateAction(labelViewModel, dismiss, nameState, selectedColor, 1)
                },
                enabled = nameState.value.isNotEmpty(),
            ) { Text(stringResource(R.string.create)) }
        },
    )
}

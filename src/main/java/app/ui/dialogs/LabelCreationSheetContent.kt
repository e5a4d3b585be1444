/*
 * Renders the body of a label-creation sheet as a composable function object. It shows a title, a
 * single-line name field, a grid of color swatches built from colorRows, and a right-aligned pair
 * of text buttons. The parts share state through the MutableState fields that the caller supplies.
 * The name field's change handler is given nameState and canCreate. Each swatch writes
 * selectedColor. The create button reads canCreate to decide whether it is enabled. Because the
 * caller owns these states, their values outlive recompositions of this content.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.lvxingetch.count.R
import com.lvxingetch.count.db.LabelsViewModel
import app.ui.KeyboardFocusAction

/**
 * Sheet content for quick label creation: name field, color picker and action buttons.
 */
class LabelCreationSheetContent(
    private val nameState: MutableState<String>,
    private val canCreate: MutableState<Boolean>,
    private val colorRows: ArrayList<List<Long>>,
    private val selectedColor: MutableState<Long>,
    private val onDismiss: () -> Unit,
    private val viewModel: LabelsViewModel
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Read once per composition and used at 67 as the remember key, so the Done action is
        // rebuilt only when the focus manager instance changes.
        val focusManager = LocalFocusManager.current
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 5.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(id = R.string.dialog_labels_create_title),
                style = MaterialTheme.typography.headlineSmall
            )

            // The field's text always comes from nameState, and remember without keys keeps the
            // first handler instance across recompositions.
            TextField(
                value = nameState.value,
                onValueChange = remember { TextChangedHandler(nameState, canCreate, 2) },
                modifier = Modifier
                    .fillMaxWidth(0.95f)
                    .padding(vertical = 10.dp, horizontal = 0.dp),
                label = { TabletDialogComposables.tabletTitleLambda.invoke(currentComposer, 0) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = remember(focusManager) {
                    KeyboardFocusAction(focusManager, 11)
                }),
                singleLine = true
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each inner list becomes one Row of swatches, so an empty colorRows draws no
                // swatches and an empty inner list draws an empty row.
                for (row in colorRows) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(1.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        for (c in row) {
                            // Each color is an ARGB Long; for example, 0xFFFFFFFF passed to Color
                            // gives opaque white, which is used here for the content.
                            FilledIconButton(
                                onClick = remember(c) { { selectedColor.value = c } },
                                colors = IconButtonDefaults.filledIconButtonColors(
                                    containerColor = Color(c),
                                    contentColor = Color(0xFFFFFFFF)
                                ),
                                content = { SelectedCheckContent(selectedColor, c).invoke(currentComposer, 0) }
                            )
                        }
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only invokes onDismiss and leaves nameState, canCreate and selectedColor
                    // unchanged.
                    TextButton(
                        onClick = onDismiss,
                        content = { TabletDialogComposables.tabletButtonLambda.invoke(this, currentComposer, 0) }
                    )

                    // Reading canCreate.value during composition makes a change to it recompose
                    // this row and update the button's enabled flag.
                    val canCreateState = canCreate.value
                    TextButton(
                        onClick = remember(viewModel, onDismiss) {
                            // Remembered with viewModel and onDismiss as keys. The action receives
                            // the nameState and selectedColor holders themselves rather than
                            // copies of their current values.
                            LabelCreateAction(viewModel, { onDismiss() }, nameState, selectedColor, 0)
                        },
                        enabled = canCreateState,
                        content = { TabletDialogComposables.tabletContentLambda.invoke(this, currentComposer, 0) }
                    )
                }
            }
        }
    }
}

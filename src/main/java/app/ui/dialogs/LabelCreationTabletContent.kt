/*
 * Shows a name text field above two rows of color buttons, with all state held by the caller.
 * Typing writes into nameState and clears errorState. Tapping a color button writes that button's
 * Long into selectedColor. Each button's content comes from SelectedCheckContent, given the shared
 * selectedColor and the button's own value. The color lists are only read here, never changed.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * The caller owns every state object, so the name, error flag and chosen color can be read by the
 * caller after any change made here.
 */
@Composable
fun LabelCreationTabletContent(
    nameState: MutableState<String>,
    errorState: MutableState<Boolean>,
    firstRowColors: MutableList<Long>,
    selectedColor: MutableState<Long>,
    secondRowColors: MutableList<Long>
) {
    // The focus manager is captured during composition so the Done key handler can clear focus and
    // end text editing.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any edit sets errorState to false, so an error flag clears on the first keystroke.
        // singleLine with ImeAction.Done makes the Enter key run onDone instead of inserting a
        // newline.
        TextField(
            value = nameState.value,
            onValueChange = {
                nameState.value = it
                errorState.value = false
            },
            modifier = Modifier.width(330.dp),
            label = { TabletDialogComposables.tabletTitleLambda.invoke(currentComposer, 0) },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() }
            ),
            singleLine = true
        )

        // The inner column has no spacing, so the two color rows sit directly on top of each
        // other, unlike the 10 dp gaps in the outer column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                verticalAlignment = Alignment.Top
            ) {
                // One button is made per list entry, in list order. The same Long serves as the
                // container color, via Color(Long) as packed ARGB, and as the value stored on
                // click, so duplicate entries select the same color.
                firstRowColors.forEach { colorLongType ->
                    FilledIconButton(
                        modifier = Modifier,
                        onClick = { selectedColor.value = colorLongType },
                        colors = IconButtonDefaults.filledIconButtonColors(
                            containerColor = Color(colorLongType),
                            contentColor = Color.White
                        ),
                        content = { SelectedCheckContent(selectedColor, colorLongType).invoke(currentComposer, 0) }
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                verticalAlignment = Alignment.Top
            ) {
                // These buttons write into the same selectedColor as the first row, so only one
                // choice exists across both rows.
                secondRowColors.forEach { colorIntType ->
                    FilledIconButton(
                        modifier = Modifier,
                        onClick = { selectedColor.value = colorIntType },
                        colors = IconButtonDefaults.filledIconButtonColors(
                            containerColor = Color(colorIntType),
                            contentColor = Color.White,
                            disabledContainerColor = Color(0xFF808080),
                            disabledContentColor = Color.White
                        ),
                        content = { SelectedCheckContent(selectedColor, colorIntType).invoke(currentComposer, 0) }
                    )
                }
            }
        }
    }
}

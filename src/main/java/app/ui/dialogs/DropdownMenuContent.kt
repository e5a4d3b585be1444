/*
 * Fills an open label dropdown with one no-label entry followed by one entry per label, in list
 * order. On click, each entry writes its choice into the shared labelRef and sets expandedState to
 * false, which closes the menu. The two kind branches differ only in which composables draw the
 * text and the leading icon. labels.value is read during composition, so a change to the list
 * redraws the items.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lvxingetch.count.db.Label
import kotlin.jvm.internal.Ref

internal class DropdownMenuContent(
    private val labelRef: Ref.ObjectRef<Label?>,
    private val expandedState: MutableState<Boolean>,
    private val labels: androidx.compose.runtime.State<List<Label>>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(receiver: ColumnScope) {
        // kind 0 serves the phone dialog, any other value the tablet dialog
        when (kind) {
            0 -> {
                // Picking this entry stores null, the same value that the anchor field in
                // DropdownBoxContent shows as the none string.
                DropdownMenuItem(
                    text = { PathIconComposables.noLabelText() },
                    onClick = {
                        labelRef.element = null
                        expandedState.value = false
                    },
                    leadingIcon = { PathIconComposables.diagonalClosedIcon() },
                    contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                )
                // With an empty label list only the no-label entry appears; a label picked here is
                // stored as is, so the selection is that same list object.
                labels.value.forEach { label ->
                    DropdownMenuItem(
                        text = {
                            DropdownItemContent(label, 0)
                        },
                        onClick = {
                            labelRef.element = label
                            expandedState.value = false
                        },
                        leadingIcon = {
                            LabelMenuDot(label)()
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                    )
                }
            }
            else -> {
                // Behaves the same as the branch above, but is drawn with the SpinnerComposables
                // helpers instead.
                DropdownMenuItem(
                    text = { SpinnerComposables.noLabelText() },
                    onClick = {
                        labelRef.element = null
                        expandedState.value = false
                    },
                    leadingIcon = { SpinnerComposables.moveVerticalIcon() },
                    contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                )
                // Differs from the first branch only in passing 1 to DropdownItemContent and in
                // drawing the dot with LabelColorDotContent.
                labels.value.forEach { label ->
                    DropdownMenuItem(
                        text = {
                            DropdownItemContent(label, 1)
                        },
                        onClick = {
                            labelRef.element = label
                            expandedState.value = false
                        },
                        leadingIcon = {
                            LabelColorDotContent(label)
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                    )
                }
            }
        }
    }
}

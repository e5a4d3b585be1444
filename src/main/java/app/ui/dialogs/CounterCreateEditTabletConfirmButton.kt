/*
 * Renders a text button that saves the counter form and is enabled only while the title, value and
 * label checks all hold. Both its click handler and its content are lambdas built by helper calls
 * during composition.
 */
package app.ui.dialogs

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import android.content.Context
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import kotlin.jvm.internal.Ref.ObjectRef

@Composable
fun CounterCreateEditTabletConfirmButton(
    titleValid: MutableState<Boolean>,
    valueValid: MutableState<Boolean>,
    labelValid: MutableState<Boolean>,
    isEditing: Boolean,
    countersViewModel: CountersViewModel,
    counter: Counter?,
    label: ObjectRef<Label?>,
    dismiss: () -> Unit,
    title: MutableState<String>,
    defaultValue: MutableState<String>,
    value: MutableState<String>,
    allowNegative: MutableState<Boolean>,
    context: Context
) {
    // Reads the shared validity states, so the button recomposes and toggles as soon as any
    // validator flips a flag.
    val canConfirm = titleValid.value && valueValid.value && labelValid.value
    // SaveCounterAction returns the onClick lambda, and TextButtonContent returns the content
    // lambda, which is invoked with the button's RowScope receiver.
    TextButton(
        onClick = SaveCounterAction(isEditing, countersViewModel, counter, label, dismiss, title, defaultValue, value, allowNegative, 1),
        enabled = canConfirm,
        content = {
            TextButtonContent(context, 1, isEditing)(this)

        }
    )
}

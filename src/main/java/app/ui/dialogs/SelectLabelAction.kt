package app.ui.dialogs

import androidx.compose.runtime.MutableState
import com.lvxingetch.count.db.Label
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Stores the chosen label in the shared reference and hides the picker; ClearLabelAction does the
 * same but stores null.
 */
class SelectLabelAction(private val labelHolder: ObjectRef<Label?>, private val label: Label, private val visibleState: MutableState<Boolean>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        this.labelHolder.element = this.label
        this.visibleState.value = false
    }
}

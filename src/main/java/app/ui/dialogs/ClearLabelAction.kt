/*
 * Clears the label choice held in the shared reference and hides the picker by setting its
 * visibility state to false when invoked.
 */
package app.ui.dialogs

import androidx.compose.runtime.MutableState
import com.lvxingetch.count.db.Label
import kotlin.jvm.internal.Ref.ObjectRef

class ClearLabelAction(private val labelHolder: ObjectRef<Label?>, private val visibleState: MutableState<Boolean>, private val mode: Int) : () -> Unit {
    override fun invoke() {
        this.labelHolder.element = null
        this.visibleState.value = false
    }
}

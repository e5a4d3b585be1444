/*
 * Resets a shared label selection to null when it matches the given label by id, so an edited copy
 * still matches.
 */
package callback

import androidx.compose.runtime.MutableState
import com.lvxingetch.count.db.Label

/** After a label is deleted: clears the drawer's label filter if it was that label. */
class LabelSelectCallback(private val label: Label, private val selectedLabel: MutableState<Label?>) : () -> Unit {
    override fun invoke() {
        if (selectedLabel.value?.id == label.id) selectedLabel.value = null
    }
}

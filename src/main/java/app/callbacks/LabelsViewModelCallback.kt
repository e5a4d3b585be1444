/*
 * Turns the card's label-id callback into a label flow from LabelsViewModel.
 */
package app.callbacks

import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel
import kotlinx.coroutines.flow.Flow

/** The counter card's label lookup (kind 2): labelsViewModel.getLabel by the counter's labelId. */
class LabelsViewModelCallback(
    private val labelsViewModel: LabelsViewModel,
    private val kind: Int,
) : (Int) -> Flow<Label?> {
    override fun invoke(labelId: Int): Flow<Label?> = when (kind) {
        // Returns the flow without collecting it, so the lookup runs when the caller collects. A
        // kind other than 2 throws when invoked, not when constructed.
        2 -> labelsViewModel.getLabel(labelId)
        else -> throw IllegalArgumentException("LabelsViewModelCallback kind $kind")
    }
}

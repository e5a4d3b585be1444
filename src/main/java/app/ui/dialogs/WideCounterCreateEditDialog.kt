/*
 * Passes all five arguments, in the same order, to CounterCreateEditTabletDialog; counter defaults
 * to null here, and that null is passed on as it is.
 */
package app.ui.dialogs

import androidx.compose.runtime.Composable
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.LabelsViewModel

/** The main screen's name for the wide counter dialog (CounterCreateEditTabletDialog). */
@Composable
fun WideCounterCreateEditDialog(
    onDismissRequest: () -> Unit,
    counterViewModel: CountersViewModel,
    labelViewModel: LabelsViewModel,
    isEditing: Boolean,
    counter: Counter? = null,
) {
    CounterCreateEditTabletDialog(onDismissRequest, counterViewModel, labelViewModel, isEditing, counter)
}

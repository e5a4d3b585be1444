/*
 * Imports a parsed bundle by first inserting every label, then every counter, rewriting each
 * counter's label reference through an old-to-new id map. Labels must go first because the counter
 * loop reads the map the label loop fills. The Ref holders are shared with the caller, who reads
 * the map and both running counts afterwards.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel
import com.lvxingetch.count.json.CountersAndLabels
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ImportCountersAndLabels(
    private val labels: CountersAndLabels,
    private val loadingState: MutableState<Boolean>,
    private val labelIdMap: Ref.ObjectRef<MutableMap<Int, Int>>,
    private val labelsVm: LabelsViewModel,
    private val idRef: Ref.IntRef,
    private val countersViewModel: CountersViewModel,
    private val countRef: Ref.IntRef
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        // Labels are inserted with fresh ids; the map keeps old id -> new id for the counters below
        for (label in labels.labels) {
            val oldId = label.id
            // The label is inserted with id 0, and the id that insert returns becomes the value
            // stored in the map.
            val newId = labelsVm.repository.insert(Label(0, label.name, label.color))
            (labelIdMap.element as MutableMap<Any?, Any?>)[oldId] = newId
            // idRef counts the labels inserted, and countRef below counts the counters.
            idRef.element += 1
        }
        for (counter in labels.counters) {
            // A counter whose labelId has no map entry gets a null label. For example, an old
            // label 7 inserted as 12 sends a counter with labelId 7 to label 12.
            countersViewModel.insert(
                Counter(
                    0,
                    counter.name,
                    counter.value,
                    counter.defaultValue,
                    (labelIdMap.element as Map<*, *>)[counter.labelId] as Int?,
                    counter.allowNegativeValues,
                )
            )
            countRef.element += 1
        }
    }
}

/*
 * Saves or removes counters and labels when a dialog button fires, and picks its path by mode. The
 * secondary constructor builds mode 2, which either launches a counter deletion or detaches every
 * counter from a label and then launches the label's deletion. Mode 1 and the other modes build a
 * Counter from the form's text states and then update or add it. The untyped fields are cast back
 * to their real types inside each branch, so the caller must pass the matching objects for the
 * mode it sets.
 */
package app.ui.dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.Label
import com.lvxingetch.count.db.LabelsViewModel
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherSet
import kotlin.jvm.internal.Ref.ObjectRef
import x0.RepositoryJob

class SaveCounterAction(private val isEditing: Boolean, private val viewModel: CountersViewModel, private val counter: Counter?, private val labelRef: Any?, private val onDone: (() -> Unit)?, private val nameState: Any?, private val valueState: Any?, private val extraState: Any?, private val counters: Any?, private val mode: Int) : () -> Unit {
    /**
     * Maps the arguments into the shared fields for mode 2: labelAction goes to labelRef,
     * labelsViewModel to nameState, label to valueState, extraAction to extraState and the
     * counters list to counters.
     */
    constructor(counters: State<List<Counter>>, counter: Counter?, viewModel: CountersViewModel, label: Label?, labelsViewModel: LabelsViewModel?, onDone: (() -> Unit)?, labelAction: (() -> Unit)?, extraAction: () -> Unit, isEditing: Boolean) : this(isEditing, viewModel, counter, labelAction, onDone, labelsViewModel, label, extraAction, counters, 2)

    override fun invoke() {
        when (this.mode) {
            2 -> run {
                val labelAction: (() -> Unit)? = this.labelRef as (() -> Unit)?
                val labelsViewModel: LabelsViewModel? = this.nameState as LabelsViewModel?
                val label: Label? = this.valueState as Label?
                val extraAction: () -> Unit = this.extraState as () -> Unit

                // onDone runs before any removal is launched, and is skipped when it is null.
                if (onDone != null) onDone.invoke()

                if (!isEditing) {
                    // Delete the counter
                    val repository = viewModel.repository
                    // The job runs on the repository's own scope with the io dispatcher, and
                    // counter must be non-null here.
                    CoroutineLauncher.launch(repository.scope, DispatcherSet.io, null, RepositoryJob(repository, counter!!, null, 0), 2)
                } else {
                    // Remove labelId from all counters with this label
                    val countersList = counters as State<List<Counter>>
                    // Each counter whose labelId matches is saved again as a copy that keeps every
                    // field except labelId, which becomes null; with an empty list, label is not
                    // read here.
                    countersList.value.forEach { c ->
                        if (c.labelId == label!!.id) {
                            viewModel.update(
                                Counter(
                                    id = c.id,
                                    name = c.name,
                                    value = c.value,
                                    defaultValue = c.defaultValue,
                                    labelId = null,
                                    allowNegativeValues = c.allowNegativeValues
                                )
                            )
                        }
                    }

                    // labelAction and labelsViewModel must be non-null on this path, and the
                    // counters are detached by update calls issued before the label's deletion is
                    // launched.
                    labelAction!!.invoke()

                    // Delete the label
                    val labelRepository = labelsViewModel!!.repository
                    CoroutineLauncher.launch(labelRepository.scope, DispatcherSet.io, null, RepositoryJob(labelRepository, label!!, null, 2), 2)
                }
                // extraAction runs on both paths, after the deletion has been launched.
                extraAction.invoke()
            }
            1 -> run {
                // In this mode, labelRef holds the label chosen in the picker, nameState the name
                // text, extraState the current value text, valueState the default value text and
                // counters the allow-negative flag.
                val label: Label? = ((labelRef as ObjectRef<Label?>)).element
                val name: MutableState<String> = this.nameState as MutableState<String>
                val value: MutableState<String> = this.extraState as MutableState<String>
                val defaultValue: MutableState<String> = this.valueState as MutableState<String>
                val allowNegativeValues: MutableState<Boolean> = this.counters as MutableState<Boolean>

                // A null label saves the counter with no label.
                val labelId = label?.id

                // Editing keeps the counter's id. An empty field saves as 0; the form enables Save
                // only while both texts are empty or numbers in range, so toInt does not throw.
                if (isEditing) {
                    // For example, a value of "" and a default of "5" save value 0 and
                    // defaultValue 5.
                    viewModel.update(Counter(
                        id = counter!!.id,
                        name = name.value,
                        value = if (value.value.isNotEmpty()) value.value.toInt() else 0,
                        defaultValue = if (defaultValue.value.isNotEmpty()) defaultValue.value.toInt() else 0,
                        labelId = labelId,
                        allowNegativeValues = getBooleanState(allowNegativeValues)
                    ))
                } else {
                    // A new counter starts at its default value
                    viewModel.add(Counter(
                        id = 0,
                        name = name.value,
                        value = if (defaultValue.value.isNotEmpty()) defaultValue.value.toInt() else 0,
                        defaultValue = if (defaultValue.value.isNotEmpty()) defaultValue.value.toInt() else 0,
                        labelId = labelId,
                        allowNegativeValues = getBooleanState(allowNegativeValues)
                    ))
                }
                // onDone must be non-null here, and it runs only after the update or add call
                // returns.
                onDone!!.invoke()
            }
            else -> run {
                // Uses the same field layout and save rules as mode 1; the only difference is the
                // call that reads the allow-negative flag.
                val label: Label? = ((labelRef as ObjectRef<Label?>)).element
                val name: MutableState<String> = this.nameState as MutableState<String>
                val value: MutableState<String> = this.extraState as MutableState<String>
                val defaultValue: MutableState<String> = this.valueState as MutableState<String>
                val allowNegativeValues: MutableState<Boolean> = this.counters as MutableState<Boolean>

                val labelId = label?.id

                // When adding, the value field is ignored: a default of "" gives value and
                // defaultValue 0, and a default of "7" gives 7 for both.
                if (isEditing) {
                    viewModel.update(Counter(
                        id = counter!!.id,
                        name = name.value,
                        value = if (value.value.isNotEmpty()) value.value.toInt() else 0,
                        defaultValue = if (defaultValue.value.isNotEmpty()) defaultValue.value.toInt() else 0,
                        labelId = labelId,
                        allowNegativeValues = readBooleanState(allowNegativeValues)
                    ))
                } else {
                    // A new counter starts at its default value
                    viewModel.add(Counter(
                        id = 0,
                        name = name.value,
                        value = if (defaultValue.value.isNotEmpty()) defaultValue.value.toInt() else 0,
                        defaultValue = if (defaultValue.value.isNotEmpty()) defaultValue.value.toInt() else 0,
                        labelId = labelId,
                        allowNegativeValues = readBooleanState(allowNegativeValues)
                    ))
                }
                onDone!!.invoke()
            }
        }
    }
}

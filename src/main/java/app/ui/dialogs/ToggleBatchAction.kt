/*
 * Sets a Boolean state and then re-runs two validators over the shared form state. Kind 0 uses one
 * pair of validators, and any other kind uses the tablet and counter-value pair.
 */
package app.ui.dialogs

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// stores the new value, then re-runs both validations of the screen selected by kind
class ToggleBatchAction(
    private val state: MutableState<Boolean>,
    private val counters: Ref.ObjectRef<Int?>,
    private val counterNames: MutableState<String>,
    private val started: MutableState<Boolean>,
    private val labels: Ref.ObjectRef<Int?>,
    private val labelNames: MutableState<String>,
    private val advanced: MutableState<Boolean>,
    private val kind: Int,
) : (Boolean)->Unit
{
    override fun invoke(newValue: Boolean) {
        // The assignment comes first because state is passed to both validators, which could
        // otherwise read the previous value.
        state.value = newValue
        when (kind) {
            0 -> {
                validateCounterInputs(counters, counterNames, started, state)
                validateLabelValue(labels, labelNames, advanced, state)
            }
            else -> {
                validateCounterInputsTablet(counters, counterNames, started, state)
                validateCounterValue(labels, labelNames, advanced, state)
            }
        }
    }
}

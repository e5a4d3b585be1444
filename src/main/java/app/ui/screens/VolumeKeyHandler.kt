package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel

/**
 * Turns the volume keys into counter steps for the selected counter: up adds one, down subtracts
 * one.
 */
class VolumeKeyHandler(
    private val hapticEnabled: State<Boolean>,
    private val haptic: HapticFeedback,
    private val volumeUpEnabled: MutableState<Boolean>,
    private val countersViewModel: CountersViewModel,
    private val selectedCounter: State<Counter?>,
    private val volumeDownEnabled: MutableState<Boolean>
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Both volume keys are consumed on key down and key up, even when their option is off, so
        // the system volume never changes while this handler is installed. Other keys pass
        // through.
        return when {
            event.key == Key.VolumeUp -> {
                // Only key down counts, so one press changes the value once. With the option on, a
                // counter must be selected or the !! throws.
                if (volumeUpEnabled.value && event.type == KeyEventType.KeyDown) {
                    // Stores a new Counter with every field copied except value, so a value of 4
                    // becomes 5.
                    countersViewModel.updateCounter(
                        counter = Counter(
                            id = selectedCounter.value!!.id,
                            name = selectedCounter.value!!.name,
                            value = selectedCounter.value!!.value + 1,
                            defaultValue = selectedCounter.value!!.defaultValue,
                            labelId = selectedCounter.value!!.labelId,
                            allowNegativeValues = selectedCounter.value!!.allowNegativeValues
                        )
                    )
                    // Feedback is given only after an actual change.
                    if (hapticEnabled.value) haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                true
            }

            event.key == Key.VolumeDown -> {
                if (volumeDownEnabled.value && event.type == KeyEventType.KeyDown) {
                    countersViewModel.updateCounter(
                        counter = Counter(
                            id = selectedCounter.value!!.id,
                            name = selectedCounter.value!!.name,
                            value = selectedCounter.value!!.value - 1,
                            defaultValue = selectedCounter.value!!.defaultValue,
                            labelId = selectedCounter.value!!.labelId,
                            allowNegativeValues = selectedCounter.value!!.allowNegativeValues
                        )
                    )
                    if (hapticEnabled.value) haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                true
            }

            else -> false
        }
    }
}

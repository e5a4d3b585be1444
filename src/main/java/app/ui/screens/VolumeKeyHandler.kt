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
 * one, or the other way round as the settings choose. volumeUpEnabled and volumeDownEnabled are the
 * counter's limits (CounterStateFactory): a step past them is refused.
 */
class VolumeKeyHandler(
    private val hapticEnabled: State<Boolean>,
    private val haptic: HapticFeedback,
    private val volumeUpEnabled: MutableState<Boolean>,
    private val countersViewModel: CountersViewModel,
    private val selectedCounter: State<Counter?>,
    private val volumeDownEnabled: MutableState<Boolean>,
    private val volumeControl: State<Boolean>,
    private val incrementOnVolumeUp: State<Boolean>,
    private val volumeButtonsIncrement: State<Boolean>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // When the two settings are equal, volume up increments. When they differ,
        // the directions swap. With both false, up increments and down decrements.
        val upKey = if (incrementOnVolumeUp.value == volumeButtonsIncrement.value) Key.VolumeUp else Key.VolumeDown
        val downKey = if (upKey == Key.VolumeUp) Key.VolumeDown else Key.VolumeUp
        // With volume control on, both volume keys are consumed on key down and key up, even at a
        // limit, so the system volume never changes. Other keys pass through.
        return when {
            // Returning false when volume control is disabled leaves the key to the
            // system.
            !volumeControl.value -> false
            event.key == upKey -> {
                // Only key down counts, so one press changes the value once. Within the limit, a
                // counter must be selected or the !! throws.
                if (volumeUpEnabled.value && event.type == KeyEventType.KeyDown) {
                    // Stores a new Counter with every field copied except value, so a value of 4
                    // becomes 5.
                    countersViewModel.update(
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

            event.key == downKey -> {
                if (volumeDownEnabled.value && event.type == KeyEventType.KeyDown) {
                    countersViewModel.update(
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

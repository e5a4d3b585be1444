/*
 * Handles two callbacks in one class, and kind fixes how first and second are cast. Kind 4 treats
 * them as the view model and the counter's state, and any other kind as the sheet state and the
 * splash activity.
 */
package app.splash

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import app.ui.steppedValue
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.splash.SplashActivity

/**
 * Merged lambda. Kind 1 is the completion handler of the splash sheet's hide: once the sheet is
 * no longer visible, the prompt's visible state is cleared. Kind 4 is the fullscreen counter's
 * long press (CounterTapHandler): one step down within the counter's floor, stored.
 */
class TapGestureLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (kind == 4) {
            val counter = (second as State<*>).value as Counter
            val value = steppedValue(counter, -1)
            // Skips the update when the step changes nothing, so no write happens at a limit.
            // Example: a counter at 0 with negatives off stays at 0.
            if (value != counter.value) (first as CountersViewModel).updateCounter(counter.copy(value = value))
            return
        }
        val sheetState = first as SheetState
        if (!sheetState.isVisible) {
            SplashInvokeLambda(second as SplashActivity, 0).invoke()
        }
    }
}

package app.splash

import androidx.compose.material3.SheetState
import com.lvxingetch.count.splash.SplashActivity

/**
 * Merged lambda; kind 1 is the completion handler of the splash sheet's hide: once the sheet is
 * no longer visible, the prompt's visible state is cleared.
 */
class TapGestureLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val sheetState = first as SheetState
        if (!sheetState.isVisible) {
            SplashInvokeLambda(second as SplashActivity, 0).invoke()
        }
    }
}

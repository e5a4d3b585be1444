/*
 * Installs long-press handling on a Compose element: run inside a pointer-input scope, it watches
 * taps and passes each long press to a TapGestureLambda built from the view model and state.
 */
package app.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.splash.TapGestureLambda
import com.lvxingetch.count.db.CountersViewModel

class CounterTapHandler(private val countersViewModel: CountersViewModel, private val state: State<Any>) : PointerInputEventHandler {
    override suspend operator fun PointerInputScope.invoke() {
        // detectTapGestures suspends while the pointer input stays active, so this handler keeps
        // listening until that scope is cancelled.
        detectTapGestures(onLongPress = TapGestureLambda(4, countersViewModel, state))
    }
}

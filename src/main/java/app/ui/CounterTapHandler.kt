/*
 * Sets up pointer input for a counter so that only a long press is handled. That press goes to a
 * ResetOnLongPress built from the tap callback, the counter, the app state and the value 1.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.settings.AppState
import com.lvxingetch.count.db.Counter

class CounterTapHandler(
  private val tapAction: (Any?) -> Any?,
  private val counter: Counter,
  private val appState: AppState,
) : PointerInputEventHandler {
  override suspend fun PointerInputScope.invoke() {
    detectTapGestures(onLongPress = ResetOnLongPress(tapAction, counter, appState, 1))
  }
}

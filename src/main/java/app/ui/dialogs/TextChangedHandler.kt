package app.ui.dialogs

import androidx.compose.runtime.MutableState

/**
 * Writes each new text into textState, then sets hasTextState to whether it is non-empty, so ""
 * gives false and "a" gives true.
 */
class TextChangedHandler(private val textState: MutableState<String>, private val hasTextState: MutableState<Boolean>, private val mode: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        this.textState.value = text
        this.hasTextState.value = this.textState.value.isNotEmpty()
    }
}

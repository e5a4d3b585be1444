/*
 * Handles a text field's IME action by moving focus on or clearing it, chosen by kind.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** A text field's IME action: kinds 2, 5 and 6 (Next) move focus down, the other kinds (Done) clear it. */
class KeyboardFocusAction(private val focusManager: FocusManager, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            // Down passes focus to the next field below, while clearFocus drops it from the field
            // without passing it on.
            2, 5, 6 -> focusManager.moveFocus(FocusDirection.Down)
            else -> focusManager.clearFocus()
        }
    }
}

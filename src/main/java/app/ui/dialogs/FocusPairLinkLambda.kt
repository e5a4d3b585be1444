/*
 * Links a field into a focus chain. When invoked with focus properties, it always sets previous to
 * previousRequester, and sets next to nextRequester only when linkNext is true. All three mode
 * branches do the same thing, so mode does not change the result.
 */
package app.ui.dialogs

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusPairLinkLambda(
private val previousRequester: FocusRequester,
private val linkNext: Boolean,
private val nextRequester: FocusRequester,
private val mode: Int
) : (FocusProperties) -> Unit {
override fun invoke(properties: FocusProperties) {

            when (mode) {
                0 -> {
                    properties.previous = previousRequester
                    // When linkNext is false, next is left untouched.
                    if (linkNext) {
                        properties.next = nextRequester
                    }
                }
                1 -> {
                    properties.previous = previousRequester
                    if (linkNext) {
                        properties.next = nextRequester
                    }
                }
                else -> {
                    properties.previous = previousRequester
                    if (linkNext) {
                        properties.next = nextRequester
                    }
                }
            }
        
}
}

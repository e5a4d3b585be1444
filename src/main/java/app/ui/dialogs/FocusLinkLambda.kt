package app.ui.dialogs

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

// Modes 0 and 2 set the next focus target, all others the previous one.
class FocusLinkLambda(
private val requester: FocusRequester,
private val mode: Int
) : (FocusProperties) -> Unit {
override fun invoke(properties: FocusProperties) {

            // Any mode other than 0, 1 or 2 acts like mode 1.
            when (mode) {
                0 -> properties.next = requester
                1 -> properties.previous = requester
                2 -> properties.next = requester
                else -> properties.previous = requester
            }
        
}
}

package app.ui

import androidx.compose.runtime.MutableState
import animation.RetrySignal

// Consumes the flag once and waits for the retry signal; retries only while the flag was still set.
suspend fun clearFlagAfterDelay(s: RetrySignal, state: MutableState<Boolean>): Boolean {
    when {
        state.value -> {
            state.value = false
            s.awaitRetry()
        }
    }
    // Also true at once, with no wait, when the flag was already unset.
    return !state.value
}

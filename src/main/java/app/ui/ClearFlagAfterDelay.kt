package app.ui

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieRetrySignal

// Consumes the flag once and waits for the retry signal; retries only while the flag was still set.
suspend fun clearFlagAfterDelay(s: LottieRetrySignal, state: MutableState<Boolean>): Boolean {
    when {
        state.value -> {
            state.value = false
            s.awaitRetry()
        }
    }
    // Also true at once, with no wait, when the flag was already unset.
    return !state.value
}

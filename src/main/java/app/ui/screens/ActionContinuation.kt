/*
 * Wraps a CounterLoadTask as a suspend block over a CoroutineScope so that it can be handed to
 * launch. The task is built once, in the constructor, and every invoke runs that same task with
 * the launching scope.
 */
package app.ui.screens

import androidx.compose.runtime.State
import app.settings.AppState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * SwitchCallback's launch block for the pure-black switch: CounterLoadTask kind 0, which stores the
 * opposite of the switch's shown value.
 */
class ActionContinuation(
    appState: AppState,
    state: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private val task = CounterLoadTask(appState, state, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        task(scope)
    }
}

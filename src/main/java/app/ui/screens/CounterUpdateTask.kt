/*
 * Adapts SuspendTask to a suspend block over a CoroutineScope. Each run builds a new SuspendTask
 * from the stored value and mode and runs it; the scope is not used.
 */
package app.ui.screens

import app.settings.AppState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ViewModelLaunchAction's launch block: SuspendTask mode 0 stores [value] as the dark mode, mode 1
 * as the colour scheme.
 */
class CounterUpdateTask(
    private val appState: AppState,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SuspendTask(appState, value, mode).run()
}

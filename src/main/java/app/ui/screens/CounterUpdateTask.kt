package app.ui.screens

import androidx.datastore.preferences.core.edit
import app.settings.AppState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ViewModelLaunchAction's launch block: mode 0 stores [value] as the dark mode, any other mode as
 * the colour scheme (the keys SuspendTask modes 0 and 1 write).
 */
class CounterUpdateTask(
    private val appState: AppState,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appState.dataStore.edit { it[if (mode == 0) AppState.sortOrder else AppState.filterOption] = value }
    }
}

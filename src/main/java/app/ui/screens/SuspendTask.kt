package app.ui.screens

import androidx.datastore.preferences.core.edit
import app.settings.AppState
import app.settings.SettingsKeys
import com.thsseek.shared.viewmodel.PayViewModel
import pay.PayService

/**
 * mode 0 stores value as the dark mode and mode 1 as the colour scheme. Any other mode queries
 * purchases with value. target must be AppState or PayViewModel to match.
 */
class SuspendTask(
    private val target: Any,
    private val value: Int,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                val appState = target as AppState
                appState.dataStore.edit { it[SettingsKeys.DARK_MODE] = value }
            }
            1 -> {
                val appState = target as AppState
                appState.dataStore.edit { it[SettingsKeys.COLOR_SCHEME] = value }
            }
            else -> {
                // collect suspends until the query flow completes, updating vm for each purchase.
                val vm = target as PayViewModel
                (vm.payRepository.service as PayService)
                    .query(value)
                    .collect { purchase -> vm.updateState(purchase) }
            }
        }
    }
}

/*
 * A DataStore edit block that stores the boolean given at construction under one key; it is passed
 * to edit on a preferences store.
 */
package prefs

import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsKeys
import kotlin.coroutines.Continuation

/** Edit that stores the settings screen's switch (pure black), as AppState.setToggle does. */
class ToggleSettingEdit(
	private val enabled: Boolean,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		// Overwrites any stored value, and false is stored as false rather than removed.
		preferences[SettingsKeys.PURE_BLACK] = enabled
	}
}

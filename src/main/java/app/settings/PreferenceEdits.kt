/*
 * Builds the suspend edit functions that are passed to DataStore.edit, each setting one key on the
 * MutablePreferences it receives. The plain functions return lambdas, and the classes have the
 * same shape as objects whose extra constructor arguments are ignored.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** Edit that stores the haptic dialog's first flag. */
fun writeFirstFlag(enabled: Boolean): suspend (MutablePreferences) -> Unit =
	{ it[SettingsKeys.HAPTIC_FEEDBACK] = enabled }

/** Edit that stores the haptic dialog's second flag. */
fun writeSecondFlag(enabled: Boolean): suspend (MutablePreferences) -> Unit =
	{ it[AppState.SHOW_NOTICE] = enabled }

/**
 * Edit that records that the counter-reset snackbar was shown, so it is not shown again. Callers
 * pass kind 2 and no continuation.
 */
class PreferenceEditor(
	@Suppress("UNUSED_PARAMETER") kind: Int,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		// Always writes true whatever kind was passed, so this edit can set the flag but never
		// clear it.
		preferences[AppState.RESET_NOTICE_SHOWN] = true
	}
}

/** Only DataStoreEditLambda kind 2 uses it, and nothing builds that kind. */
typealias PreferenceEditorAlt = PreferenceEditor

/** Edit that stores the card style [style] (0 or 1), as AppState.setCardStyle does. */
class CardStyleEdit(
	private val style: Int,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		// Stored as given; nothing here checks that style is 0 or 1.
		preferences[SettingsKeys.STYLE] = style
	}
}

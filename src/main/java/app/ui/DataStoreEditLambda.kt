package app.ui

import androidx.datastore.preferences.core.edit
import app.settings.AppState
import app.settings.PreferenceEditor
import app.settings.PreferenceEditorAlt
import app.settings.CardStyleEdit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Edits the application data store with [PreferenceEditor]
 *
 * @param preferenceStore An instance of the application data store
 */
internal suspend fun editPreferences(preferenceStore: AppState) {
	// Suspends until the edit is written; a failed write surfaces as an exception from edit, which
	// is not caught here.
	preferenceStore.dataStore.edit(PreferenceEditor(2, null))
}

/**
 * Edits the application data store with [PreferenceEditor]
 *
 * @param preferenceStore An instance of the application data store
 */
internal suspend fun editPreferencesAgain(preferenceStore: AppState) {
	// Same editor and arguments as editPreferences.
	preferenceStore.dataStore.edit(PreferenceEditor(2, null))
}

/**
 * Edits the application data store with [PreferenceEditorAlt]
 *
 * @param preferenceStore An instance of the application data store
 */
internal suspend fun editPreferencesAlt(preferenceStore: AppState) {
	// Same call shape as above, but with PreferenceEditorAlt.
	preferenceStore.dataStore.edit(PreferenceEditorAlt(2, null))
}

/**
 * Edits the application data store with the first [CardStyleEdit] variant
 *
 * @param preferenceStore An instance of the application data store
 */
internal suspend fun editPreferencesMigration(preferenceStore: AppState) {
	// Differs from editPreferencesMigrationNext only in the first argument.
	preferenceStore.dataStore.edit(CardStyleEdit(0, null))
}

/**
 * Edits the application data store with the second [CardStyleEdit] variant
 *
 * @param preferenceStore An instance of the application data store
 */
internal suspend fun editPreferencesMigrationNext(preferenceStore: AppState) {
	// Differs from editPreferencesMigration only in the first argument.
	preferenceStore.dataStore.edit(CardStyleEdit(1, null))
}

/** The edits above as one launch block; [kind] 0-4 picks them in file order. */
class DataStoreEditLambda(
	private val preferenceStore: AppState,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
	private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = when (kind) {
		0 -> editPreferences(preferenceStore)
		1 -> editPreferencesAgain(preferenceStore)
		2 -> editPreferencesAlt(preferenceStore)
		3 -> editPreferencesMigration(preferenceStore)
		else -> editPreferencesMigrationNext(preferenceStore)
	}
}

/*
 * Gets the preferences DataStore through one PreferencesStore that all instances share.
 */
package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.network.PreferencesStore

/** The app's DataStore "app_preferences", opened once per process through PreferencesStore. */
class PreferenceStorage(context: Context) {
    /**
     * The application context is passed rather than the given one, so the store is not reached
     * through an activity.
     */
    val dataStore: DataStore<Preferences> = with(store) { context.applicationContext.dataStore }

    private companion object {
        val store = PreferencesStore()
    }
}

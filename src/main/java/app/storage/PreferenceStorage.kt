package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.network.PreferencesStore

/** The session store: the app's one DataStore ("app_preferences"). */
class PreferenceStorage(context: Context) {
	val dataStore: DataStore<Preferences> = with(PreferencesStore) { context.dataStore }
}

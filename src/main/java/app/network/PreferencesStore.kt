/*
 * Gives a Context a preferences DataStore backed by a single file named app_preferences.
 */
package app.network

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * 数据存储
 */
class PreferencesStore {
    /**
     * Declared as a member extension, so callers need a PreferencesStore receiver in scope to
     * write context.dataStore.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")
}

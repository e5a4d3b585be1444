// Stand-in for the ad SDK's repository (adstore.AdRepositoryImpl) and the DataStore edits it is given
// (SaveAdDataEdit, SaveAdConfigEdit, SaveStringEdit; CounterLoadTask kinds 6-8). It keeps its values in
// the app's one DataStore "app_preferences" (app.storage.PreferenceStorage); the key names are the stand-in's.
package adstore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.storage.PreferenceStorage
import kotlin.coroutines.Continuation

class AdRepositoryImpl(context: Context) {
    val dataStore: DataStore<Preferences> = PreferenceStorage(context).dataStore

    companion object {
        val AD_DATA = stringPreferencesKey("ad_data")
        val AD_CONFIG = stringPreferencesKey("ad_config")
        val AD_STRING = stringPreferencesKey("ad_string")
    }
}

/** Stores the ad data's JSON. */
class SaveAdDataEdit(private val json: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AdRepositoryImpl.AD_DATA] = json
    }
}

/** Stores the ad config's JSON. */
class SaveAdConfigEdit(private val json: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AdRepositoryImpl.AD_CONFIG] = json
    }
}

/** Stores the string the ad view model hands over. */
class SaveStringEdit(private val value: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AdRepositoryImpl.AD_STRING] = value
    }
}

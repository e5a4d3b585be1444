package session

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the sign-in session, kept in the same DataStore as the settings. */
object SessionKeys {
	val LOGGED_IN = booleanPreferencesKey("logged_in")
	val ACCOUNT_ID = stringPreferencesKey("account_id")
	val AUTH_TOKEN = stringPreferencesKey("auth_token")
}

/*
 * Typed DataStore keys for the session's login flag, account id and auth token; the quoted names
 * are what is stored.
 */
package session

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The session's DataStore keys. */
object SessionKeys {
    val LOGGED_IN = booleanPreferencesKey("logged_in")
    val ACCOUNT_ID = stringPreferencesKey("account_id")
    val AUTH_TOKEN = stringPreferencesKey("auth_token")
}

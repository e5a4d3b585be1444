/*
 * Holds the settings' DataStore keys, built once when the object is first used. The string names
 * are what is stored, so renaming one leaves values saved under the old name unread.
 */
package app.settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey

/** The settings' DataStore keys. */
object SettingsKeys {
    val COLOR_SCHEME = intPreferencesKey("color_scheme")
    val DARK_MODE = intPreferencesKey("dark_mode")
    val PURE_BLACK = booleanPreferencesKey("pure_black")
    val STYLE = intPreferencesKey("style")
    val SHOW_LABELS = booleanPreferencesKey("show_labels")
    val HAPTIC_FEEDBACK = booleanPreferencesKey("haptic_feedback")
    val KEEP_SCREEN_ON = booleanPreferencesKey("keep_screen_on")
    val CONFIRM_EXIT = booleanPreferencesKey("confirm_exit")
}

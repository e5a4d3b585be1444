package app.settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey

/** Keys of the settings in the app's DataStore ("app_preferences"). */
object SettingsKeys {
	/** 0 = dynamic colours (API 31+), 1-6 = fixed schemes. */
	val COLOR_SCHEME = intPreferencesKey("color_scheme")

	/** 0 = follow the system, 1 = light, 2 = dark. */
	val DARK_MODE = intPreferencesKey("dark_mode")

	/** Pure black background and surface in dark mode. */
	val PURE_BLACK = booleanPreferencesKey("pure_black")

	/** Counter card style: 1 = compact cards. */
	val STYLE = intPreferencesKey("style")
	val SHOW_LABELS = booleanPreferencesKey("show_labels")

	/** First flag of the haptic feedback dialog. */
	val HAPTIC_FEEDBACK = booleanPreferencesKey("haptic_feedback")

	/** Second flag of the haptic feedback dialog. */
	val SHOW_NOTICE = booleanPreferencesKey("show_notice")
	val KEEP_SCREEN_ON = booleanPreferencesKey("keep_screen_on")
	val CONFIRM_EXIT = booleanPreferencesKey("confirm_exit")

	/** Set once the counter-reset snackbar has been shown. */
	val RESET_NOTICE_SHOWN = booleanPreferencesKey("reset_notice_shown")

	// Fullscreen view: volume keys and long press.
	val ENABLE_VOLUME_BUTTON_CONTROL = booleanPreferencesKey("enable_volume_button_control")
	val INCREMENT_ON_VOLUME_UP = booleanPreferencesKey("increment_on_volume_up_button_change")
	val VOLUME_BUTTONS_INCREMENT = booleanPreferencesKey("volume_buttons_increment")
	val ENABLE_CONFIRM = booleanPreferencesKey("enable_confirm")
	val SWAP_ON_LONG_PRESS = booleanPreferencesKey("swap_on_long_press_4_decrement")
}

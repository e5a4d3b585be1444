/*
 * Exposes the app's settings as Flows read from the shared preferences DataStore, and writes two
 * of them back. Six settings go through MappedFlow with a kind number that picks the setting. The
 * rest are plain boolean keys, read with a default when unset. Writes are edit functions handed to
 * dataStore.edit inside a new IO coroutine, so callers don't suspend and see the change only when
 * the Flows emit again.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.flow.MappedFlow
import app.storage.PreferenceStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import prefs.ToggleSettingEdit

/**
 * The app's settings. Every instance reads and writes the one DataStore "app_preferences", so a
 * new AppState sees what an earlier one stored, and creating many of them is cheap.
 */
class AppState(context: Context) {
	/**
	 * Each instance gets its store from a new PreferenceStorage, which hands out the one
	 * process-wide store, so every Flow below reads the same data.
	 */
	val dataStore: DataStore<Preferences> = PreferenceStorage(context).dataStore

	/** 0 = dynamic colours; 1-6 fixed schemes. Unset: 0 on API 31+, else 6. */
	val colorSelect: Flow<Int> = mapped(0)

	/** 0 = follow the system, 1 = light, 2 = dark. Unset: 0 on API 29+, else 1. */
	val darkMode: Flow<Int> = mapped(1)

	/** Pure black backgrounds in dark mode. */
	val amoled: Flow<Boolean> = mapped(2)

	/** Card style, 1 = compact. */
	val cardStyle: Flow<Int> = mapped(3)
	val showLabels: Flow<Boolean> = mapped(4)

	/** The haptic dialog's first flag. */
	val hapticFeedback: Flow<Boolean> = mapped(5)

	/** The haptic dialog's second flag. */
	val showNotice: Flow<Boolean> = flag(SHOW_NOTICE, DEFAULT_SHOW_NOTICE)
	/**
	 * Stays false until PreferenceEditor writes true, so on a fresh install the reset notice
	 * counts as not yet shown.
	 */
	val resetNoticeShown: Flow<Boolean> = flag(RESET_NOTICE_SHOWN, false)

	/**
	 * All three volume-key flags read false when unset, so volume control stays off until a value
	 * is stored.
	 */
	val enableVolumeButtonControl: Flow<Boolean> = flag(ENABLE_VOLUME_BUTTON_CONTROL, false)
	val incrementOnVolumeUpButtonChange: Flow<Boolean> = flag(INCREMENT_ON_VOLUME_UP, false)
	val volumeButtonsIncrement: Flow<Boolean> = flag(VOLUME_BUTTONS_INCREMENT, false)

	/** Stores the pure-black switch; the write runs on IO and this returns at once. */
	fun setToggle(enabled: Boolean) {
		// A fresh IO scope is made per call and the job is not kept, so the write isn't tied to
		// any caller's lifecycle and nothing here waits for it.
		CoroutineScope(Dispatchers.IO).launch { dataStore.edit(ToggleSettingEdit(enabled, null)) }
	}

	/** Stores the card style (0 or 1); the write runs on IO and this returns at once. */
	fun setCardStyle(mode: Int) {
		CoroutineScope(Dispatchers.IO).launch { dataStore.edit(CardStyleEdit(mode, null)) }
	}

	/**
	 * The cast is unchecked, so a T that doesn't match the kind's value type fails only where a
	 * value is used.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun <T> mapped(kind: Int): Flow<T> = MappedFlow(dataStore.data, kind) as Flow<T>

	/**
	 * Flow.map emits again on every change to the store, including changes to other keys, since
	 * nothing here drops repeated values.
	 */
	private fun flag(key: Preferences.Key<Boolean>, default: Boolean): Flow<Boolean> =
		dataStore.data.map { it[key] ?: default }

	companion object {
		const val DEFAULT_FIRST_FLAG = false
		const val DEFAULT_SHOW_NOTICE = false

		/** Second flag of the haptic feedback dialog. */
		val SHOW_NOTICE = booleanPreferencesKey("show_notice")

		/** Set once the counter-reset snackbar has been shown. */
		val RESET_NOTICE_SHOWN = booleanPreferencesKey("reset_notice_shown")

		// Fullscreen view: volume keys.
		val ENABLE_VOLUME_BUTTON_CONTROL = booleanPreferencesKey("enable_volume_button_control")
		val INCREMENT_ON_VOLUME_UP = booleanPreferencesKey("increment_on_volume_up_button_change")
		val VOLUME_BUTTONS_INCREMENT = booleanPreferencesKey("volume_buttons_increment")
	}
}

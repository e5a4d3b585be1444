/*
 * Exercises AppState and PreferenceStorage against the preferences DataStore they share. Values
 * written through one instance are read through another, unset keys fall back to defaults, and the
 * edit lambdas the UI launches write the expected values. The session keys sit in the same store.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.flow.MappedFlow
import app.storage.PreferenceStorage
import app.ui.DataStoreEditLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.SessionKeys

// The DataStore is one instance per process, so every test starts by clearing it.
@RunWith(RobolectricTestRunner::class)
class AppStateTest {
	private val context: Context = ApplicationProvider.getApplicationContext()

	@Before
	fun clear() = runBlocking<Unit> { AppState(context).dataStore.edit { it.clear() } }

	// The setters write on IO and return at once; wait for the value off the test thread.
	private suspend fun <T> Flow<T>.await(expected: T): T =
		withContext(Dispatchers.IO) {
			// Fails with a timeout after 20 seconds instead of hanging when the value never
			// arrives.
			withTimeout(20_000) {
				// first() takes one snapshot. Re-reading every 50 ms lets a sequence such as
				// false, false, true end as soon as the write lands.
				var value = first()
				while (value != expected) {
					delay(50)
					value = first()
				}
				value
			}
		}

	@Test
	fun settingsWrittenThroughAppStateAreReadByANewAppState() = runBlocking {
		val before = AppState(context)
		// The settings screen's writes: theme and colour dialogs (SuspendTask's keys), the haptic
		// dialog's two flags, the pure-black switch and the card-style switch.
		before.dataStore.edit { it[SettingsKeys.DARK_MODE] = 2 }
		before.dataStore.edit { it[SettingsKeys.COLOR_SCHEME] = 3 }
		before.dataStore.edit(writeFirstFlag(true))
		before.dataStore.edit(writeSecondFlag(true))
		// Only these two go through AppState's setters; the edit calls above are suspending and
		// finish before returning.
		before.setToggle(true)
		before.setCardStyle(1)

		val after = AppState(context)
		// Both instances hold the very same DataStore object, which is how the new one sees the
		// old one's writes.
		assertSame(before.dataStore, after.dataStore)
		after.amoled.await(true)
		after.cardStyle.await(1)
		// The direct edits finished earlier, so plain first() reads already see them.
		assertEquals(2, after.darkMode.first())
		assertEquals(3, after.colorSelect.first())
		assertEquals(true, after.hapticFeedback.first())
		assertEquals(true, after.showNotice.first())
	}

	@Test
	fun unsetValuesFallBackToDefaults() = runBlocking {
		val appState = AppState(context)
		// API 35: dynamic colours and follow-the-system are the defaults.
		assertEquals(0, appState.colorSelect.first())
		assertEquals(0, appState.darkMode.first())
		// amoled, the value setToggle sets above, reads false when nothing was written.
		assertFalse(appState.amoled.first())
		assertEquals(AppState.DEFAULT_FIRST_FLAG, appState.hapticFeedback.first())
		assertEquals(AppState.DEFAULT_SHOW_NOTICE, appState.showNotice.first())
		assertFalse(appState.enableVolumeButtonControl.first())
	}

	@Test
	fun styleSwitchAndResetNoticeGoThroughDataStoreEditLambda() = runBlocking {
		val appState = AppState(context)
		// SwitchCallback: stored 1 launches kind 3 (writes 0), anything else kind 4 (writes 1).
		DataStoreEditLambda(appState, null, 4).invoke(this)
		assertEquals(1, appState.cardStyle.first())
		DataStoreEditLambda(appState, null, 3).invoke(this)
		assertEquals(0, appState.cardStyle.first())
		// ResetCounterAction: kind 0 records that the reset snackbar was shown.
		DataStoreEditLambda(appState, null, 0).invoke(this)
		assertEquals(true, appState.resetNoticeShown.first())
	}

	@Test
	fun volumeKeySettingsAreReadFromTheStore() = runBlocking {
		val appState = AppState(context)
		appState.dataStore.edit {
			// Both keys are written in one edit, so they are stored together before the new
			// AppState reads them.
			it[AppState.ENABLE_VOLUME_BUTTON_CONTROL] = true
			it[AppState.VOLUME_BUTTONS_INCREMENT] = true
		}
		val fullscreen = AppState(context)
		assertEquals(true, fullscreen.enableVolumeButtonControl.first())
		assertEquals(true, fullscreen.volumeButtonsIncrement.first())
		// This setting was never written, so it reads its default, false.
		assertFalse(fullscreen.incrementOnVolumeUpButtonChange.first())
	}

	@Test
	fun sessionValuesShareTheOneStore() = runBlocking {
		val storage = PreferenceStorage(context)
		// Session data lives in the settings' store, so the clear() before each test resets it
		// too.
		assertSame(AppState(context).dataStore, storage.dataStore)
		// SyncCoroutine's reads: kind 11 = auth token, 10 = account id; "" when unset.
		assertEquals("", MappedFlow(storage.dataStore.data, 11).first())
		storage.dataStore.edit {
			it[SessionKeys.AUTH_TOKEN] = "token"
			it[SessionKeys.ACCOUNT_ID] = "account"
		}
		// The mapped flows read the store's live data, so they see the edit just committed.
		assertEquals("token", MappedFlow(storage.dataStore.data, 11).first())
		assertEquals("account", MappedFlow(storage.dataStore.data, 10).first())
	}
}

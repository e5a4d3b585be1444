/*
 * Writes one dark-mode value to the preference store, launches MainActivity and reads whether its
 * window asks for light status bars: stored 1 should give light bars and stored 2 should not. The
 * store is written before launch, so the activity's first read already sees the value.
 */
package app.ui.theme

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.settings.AppState
import app.settings.SettingsKeys
import com.lvxingetch.count.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The theme shows in the status bar: dark icons in light mode, light icons in dark mode.
@RunWith(RobolectricTestRunner::class)
class MainActivityThemeTest {
	@get:Rule
	val rule = createEmptyComposeRule()

	private fun lightBarsAfterStart(darkMode: Int): Boolean {
		runBlocking<Unit> {
			AppState(ApplicationProvider.getApplicationContext()).dataStore.edit {
				// Clearing first keeps keys left by earlier tests from affecting the theme.
				it.clear()
				it[SettingsKeys.DARK_MODE] = darkMode
			}
		}
		var light = false
		ActivityScenario.launch(MainActivity::class.java).use { scenario ->
			rule.waitUntil(5_000) {
				scenario.onActivity {
					light = WindowCompat.getInsetsController(it.window, it.window.decorView).isAppearanceLightStatusBars
				}
				light == (darkMode == 1)
			}
		}
		return light
	}

	@Test
	fun mainActivityDrawsInTheStoredLightMode() {
		assertTrue(lightBarsAfterStart(darkMode = 1))
	}

	@Test
	fun mainActivityDrawsInTheStoredDarkMode() {
		assertFalse(lightBarsAfterStart(darkMode = 2))
	}
}

/*
 * Checks how the stored dark-mode, colour-scheme and pure-black preferences choose the Material
 * colour scheme, by capturing MaterialTheme.colorScheme from inside the themed content. Each test
 * writes the preferences, composes, then polls until the captured primary colour matches the
 * expected scheme, because the stored values reach the theme after the first composition. One test
 * goes through the Java-visible ThemeKt.CounterTheme entry point, and one changes pure black while
 * the theme is on screen.
 */
package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.settings.AppState
import app.settings.SettingsKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
	@get:Rule
	val rule = createComposeRule()

	/**
	 * Written during composition and read by the test's polls; null until the content has composed
	 * once.
	 */
	private var scheme: ColorScheme? = null

	private fun store(darkMode: Int, colorScheme: Int, pureBlack: Boolean) = runBlocking<Unit> {
		AppState(ApplicationProvider.getApplicationContext()).dataStore.edit {
			// Clearing first means each test sees only the three keys it sets.
			it.clear()
			it[SettingsKeys.DARK_MODE] = darkMode
			it[SettingsKeys.COLOR_SCHEME] = colorScheme
			it[SettingsKeys.PURE_BLACK] = pureBlack
		}
	}

	/**
	 * The background checks come after this wait, so they compare the scheme built from the stored
	 * values, not an earlier one.
	 */
	private fun awaitPrimary(primary: Color) =
		rule.waitUntil(5_000) { scheme?.primary == primary }

	@Test
	fun darkModeWithPureBlackThroughTheJavaEntryPoint() {
		store(darkMode = 2, colorScheme = 2, pureBlack = true)
		// As MainActivity's content does: ThemeKt.CounterTheme(composer, 6, content).
		rule.setContent {
			val content: @Composable () -> Unit = { scheme = MaterialTheme.colorScheme }
			// Compiled, a composable lambda is the Function2(Composer, Int) that Java passes.
			@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
			ThemeKt.CounterTheme(currentComposer, 6, content as Function2<Composer, Int, Unit>)
		}
		awaitPrimary(catppuccin_scheme.primary)
		// With pure black on in dark mode, both background and surface are expected to be
		// Color.Black.
		assertEquals(Color.Black, scheme!!.background)
		assertEquals(Color.Black, scheme!!.surface)
	}

	@Test
	fun pureBlackSwitchRedrawsTheShownDarkTheme() {
		// Pure black starts off, so the scheme's own background can be checked first.
		store(darkMode = 2, colorScheme = 4, pureBlack = false)
		rule.setContent { SimpleCounterTheme { scheme = MaterialTheme.colorScheme } }
		awaitPrimary(nightDarkScheme.primary)
		assertEquals(nightDarkScheme.background, scheme!!.background)
		// The settings screen's switch, while the theme is on screen.
		AppState(ApplicationProvider.getApplicationContext()).setToggle(true)
		// Passes only if the theme already on screen recomposes from the changed store.
		rule.waitUntil(5_000) { scheme?.background == Color.Black }
	}

	@Test
	fun lightModeUsesTheLightSchemeAndIgnoresPureBlack() {
		// Pure black is stored but light mode is chosen, so the light scheme's own background must
		// stay.
		store(darkMode = 1, colorScheme = 3, pureBlack = true)
		rule.setContent { SimpleCounterTheme { scheme = MaterialTheme.colorScheme } }
		awaitPrimary(eveningLightScheme.primary)
		assertEquals(eveningLightScheme.background, scheme!!.background)
	}
}

/*
 * Drives SplashActivity's consent prompt and checks what each answer starts, using Robolectric's
 * record of started activities instead of real launches. Ad and connectivity settings live in
 * static objects (AppStore, Connectivity and AdManager's counters), so tests that set them rely on
 * adsOff to restore the ads-off path afterwards. With ads on, agreeing is expected to bring all
 * three ad platforms up before MainActivity starts. With the connection blocked, it goes on
 * without them.
 */
package com.lvxingetch.count.splash

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import ad.AdManager
import com.lvxingetch.count.MainActivity
import com.thsseek.shared.ui.webview.WebViewActivity
import com.umeng.commonsdk.UMConfigure
import connectivity.Connectivity
import model.SplashConfig
import org.junit.After
import androidx.core.view.WindowCompat
import com.thsseek.shared.subscribe.StoreActivity
import org.robolectric.Robolectric
import store.AppStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<SplashActivity>()

    /**
     * Removes and returns the oldest recorded start, or null when nothing was started.
     */
    private fun nextStarted() = shadowOf(rule.activity).nextStartedActivity

    @After
    fun adsOff() {
        // Runs after each test, because these values are static and would otherwise carry into the
        // next test.
        AppStore.config = null
        AppStore.splashConfig = null
        Connectivity.blocked = false
    }

    @Test
    fun showsThePromptWithItsButtonsAndStaysUntilAnswered() {
        rule.onNodeWithText("Agree and continue").assertIsDisplayed()
        rule.onNodeWithText("Leave").assertIsDisplayed()
        // randomMark is read from the activity, so the check holds whatever mark it chose.
        rule.onNodeWithText(rule.activity.randomMark).assertIsDisplayed()
        // A null result shows that nothing starts while the prompt waits for an answer.
        assertEquals(null, nextStarted())
    }

    @Test
    fun leaveFinishesTheApp() {
        rule.onNodeWithText("Leave").performClick()
        rule.waitForIdle()
        assertTrue(rule.activity.isFinishing)
        // Leaving finishes the activity without starting another one.
        assertEquals(null, nextStarted())
    }

    @Test
    fun goingOnWithAdsOffStartsAnalyticsAndMainActivity() {
        rule.onNodeWithText("Agree and continue").performClick()
        rule.waitForIdle()
        // Agreeing is expected to configure the analytics SDK with this channel before moving on.
        assertEquals("1022_official", UMConfigure.channel)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun goingOnWithAdsOnWaitsForTheThreePlatformsAndTheSplashAd() {
        AppStore.config = AppStore.GlobalConfig(true, AppStore.Switch(true))
        // Ads are on globally and for the splash, with one placement.
        AppStore.splashConfig = SplashConfig(true, placements = listOf("secondary"))
        rule.onNodeWithText("Agree and continue").performClick()
        rule.waitForIdle()
        // Both counters at 3 mean three platforms reported progress against a target of three.
        assertEquals(listOf(3, 3), listOf(AdManager.initializedCount, AdManager.totalCount))
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun aBlockedConnectionGoesOnWithoutAds() {
        AppStore.config = AppStore.GlobalConfig(true, AppStore.Switch(true))
        AppStore.splashConfig = SplashConfig(true, placements = listOf("secondary"))
        Connectivity.blocked = true
        // Reset here because the counter is static and an earlier test may have left it at 3.
        AdManager.initializedCount = 0
        rule.onNodeWithText("Agree and continue").performClick()
        rule.waitForIdle()
        // Still 0 shows that no platform was initialised, yet MainActivity starts anyway.
        assertEquals(0, AdManager.initializedCount)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun injectionSetsTheInjectedString() {
        // The string must be set by the time the rule hands over the activity.
        assertEquals("Counter", rule.activity.injectedString)
    }

    @Test
    fun theLinkOpensTheTermsPage() {
        rule.onNodeWithText("Terms of use").performClick()
        // Only the started class is checked, not the page address it carries.
        assertEquals(WebViewActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun contentIsDrawnInTheAppTheme() {
        // Waiting for idle lets the theme set the status-bar appearance before it is read.
        rule.waitForIdle()
        val window = rule.activity.window
        // The app theme (light by default) asks for dark status-bar icons; a bare MaterialTheme doesn't.
        assertTrue(WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars)
    }

    @Test
    fun injectionRunsForMainAndStoreActivity() {
        // Only create() runs, so injection must be done by the end of onCreate for both
        // activities.
        assertTrue(Robolectric.buildActivity(MainActivity::class.java).create().get().injected)
        assertTrue(Robolectric.buildActivity(StoreActivity::class.java).create().get().injected)
    }
}

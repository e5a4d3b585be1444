package com.lvxingetch.count.splash

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lvxingetch.count.MainActivity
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

    private fun nextStarted() = shadowOf(rule.activity).nextStartedActivity

    @Test
    fun showsThePromptWithItsButtonsAndStaysUntilAnswered() {
        rule.onNodeWithText("Agree and continue").assertIsDisplayed()
        rule.onNodeWithText("Leave").assertIsDisplayed()
        rule.onNodeWithText(rule.activity.randomMark).assertIsDisplayed()
        assertEquals(null, nextStarted())
    }

    @Test
    fun leaveFinishesTheApp() {
        rule.onNodeWithText("Leave").performClick()
        rule.waitForIdle()
        assertTrue(rule.activity.isFinishing)
        assertEquals(null, nextStarted())
    }

    @Test
    fun goingOnWithAdsOffStartsMainActivity() {
        rule.onNodeWithText("Agree and continue").performClick()
        rule.waitForIdle()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }
}

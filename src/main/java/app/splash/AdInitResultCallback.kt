/*
 * Accepts an ad platform's init outcome and discards it, returning Unit for either value.
 */
package app.splash

import com.lvxingetch.count.splash.SplashActivity

/**
 * Merged lambda; kind 1 receives each ad platform's init outcome. Progress is counted by the
 * init's progress callback, so the outcome is only taken.
 */
class AdInitResultCallback(private val activity: SplashActivity, private val kind: Int) : (Boolean) -> Any? {
    override fun invoke(success: Boolean): Any? = Unit
}

package androidx.sqlite.db.framework

import com.lvxingetch.count.splash.SplashActivity

/**
 * Merged lambda (R8 named it after a library package); kind 1 receives each ad platform's init
 * outcome. Progress is counted by the init's progress callback, so the outcome is only taken.
 */
class b(private val activity: SplashActivity, private val kind: Int) : (Boolean) -> Any? {
    override fun invoke(success: Boolean): Any? = Unit
}

/*
 * Builds the objects the activities' injection reads: a singleton holding the app-name supplier,
 * and a per-activity component that implements both injector interfaces over that singleton.
 */
package app

import android.app.Application
import app.splash.SplashActivityInjector
import com.lvxingetch.count.R
import java.util.function.Supplier

/** The app-wide component: the one String that SplashActivity gets injected. */
class SingletonComponentImpl(application: Application) {
    @JvmField
    val stringProvider: Supplier<String> = Supplier { application.getString(R.string.app_name) }
}

/** An activity's component, handed out by the activities' generatedComponent(). */
class ActivityComponentImpl(@JvmField val singletonComponent: SingletonComponentImpl) :
    SplashActivityInjector, MainActivityInjector

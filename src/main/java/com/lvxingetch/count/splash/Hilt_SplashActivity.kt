/*
 * Adds a kind-0 context listener when SplashActivity is constructed. It creates activity
 * components from the singleton component of MyApplication, and any other application class makes
 * the cast throw.
 */
package com.lvxingetch.count.splash

import androidx.activity.ComponentActivity
import app.ActivityComponentImpl
import app.splash.ContextAvailableListener
import com.lvxingetch.count.MyApplication

/** SplashActivity's injecting base: the injected flag and the component its injection reads. */
abstract class Hilt_SplashActivity : ComponentActivity() {
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 0))
    }

    fun generatedComponent(): Any = ActivityComponentImpl((application as MyApplication).singletonComponent)
}

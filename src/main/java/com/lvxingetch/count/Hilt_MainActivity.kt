/*
 * Registers a kind-2 listener at construction; it runs during super.onCreate, once the context
 * exists. generatedComponent wraps the singleton component in a new activity component on every
 * call.
 */
package com.lvxingetch.count

import androidx.activity.ComponentActivity
import app.ActivityComponentImpl
import app.splash.ContextAvailableListener

/** MainActivity's injecting base: the injected flag and the component its injection reads. */
abstract class Hilt_MainActivity : ComponentActivity() {
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ContextAvailableListener(this, 2))
    }

    /**
     * The cast throws unless the application class is MyApplication.
     */
    fun generatedComponent(): Any = ActivityComponentImpl((application as MyApplication).singletonComponent)
}

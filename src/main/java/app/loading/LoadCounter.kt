/*
 * Shared static state that lasts for the whole process: the values persist across activities until
 * the splash code resets them.
 */
package app.loading

import app.splash.DeferredSplashTask

/**
 * The ad-init counter. The splash code resets it under AdManager's names (initializedCount,
 * totalCount, onAllInitialized), which are these fields, and each platform's progress callback
 * (StatelessAction kind 8) advances it here.
 */
object LoadCounter {
    @JvmField
    var count = 0

    @JvmField
    var target = 0

    @JvmField
    var onComplete: DeferredSplashTask? = null
}

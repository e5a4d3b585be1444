/*
 * Builds the app-wide component on first read. The default synchronized lazy makes every later
 * read return that same instance.
 */
package com.lvxingetch.count

import android.app.Application
import app.SingletonComponentImpl

/** The application: it holds the app-wide component that the activities' injection reads. */
class MyApplication : Application() {
    val singletonComponent: SingletonComponentImpl by lazy { SingletonComponentImpl(this) }
}

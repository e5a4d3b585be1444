package com.lvxingetch.count

import androidx.activity.ComponentActivity
import app.ActivityComponentImpl

/** MainActivity's injecting base: the injected flag and the component its injection reads. */
abstract class Hilt_MainActivity : ComponentActivity() {
    @JvmField
    var injected = false

    fun generatedComponent(): Any = ActivityComponentImpl((application as MyApplication).singletonComponent)
}

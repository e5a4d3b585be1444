package com.lvxingetch.count

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.navigation.RootSurfaceLambda

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = RootSurfaceLambda(this)
        setContent { app.ui.theme.SimpleCounterTheme { root(currentComposer, 0) } }
    }
}

package com.lvxingetch.count

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.navigation.ActivityViewModelFactoryLambda
import app.navigation.RootSurfaceLambda
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.LabelsViewModel

class MainActivity : Hilt_MainActivity() {
    val countersViewModel: CountersViewModel by viewModels(factoryProducer = ActivityViewModelFactoryLambda(this))
    val labelsViewModel: LabelsViewModel by viewModels(factoryProducer = ActivityViewModelFactoryLambda(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = app.splash.ComposeContentLambda(this, 2)
        setContent { root(currentComposer, 0) }
    }
}

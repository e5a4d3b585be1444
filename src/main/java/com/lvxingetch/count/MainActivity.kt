/*
 * Hosts the app's Compose tree and owns the counter, label and app-verifier view models. Each view
 * model is created on first read, the first two through ActivityViewModelFactoryLambda. onCreate
 * sets the root content, then starts the app check in lifecycleScope, which cancels it when the
 * activity is destroyed.
 */
package com.lvxingetch.count

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.navigation.ActivityViewModelFactoryLambda
import app.navigation.RootSurfaceLambda
import app.ui.screens.CounterLoadTask
import com.thsseek.shared.viewmodel.AppVerifierViewModel
import com.lvxingetch.count.db.CountersViewModel
import com.lvxingetch.count.db.LabelsViewModel
import kotlinx.coroutines.launch

class MainActivity : Hilt_MainActivity() {
    val countersViewModel: CountersViewModel by viewModels(factoryProducer = ActivityViewModelFactoryLambda(this))
    val labelsViewModel: LabelsViewModel by viewModels(factoryProducer = ActivityViewModelFactoryLambda(this))
    val appVerifierViewModel: AppVerifierViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = app.splash.ComposeContentLambda(this, 2)
        // The changed mask 0 tells the root lambda that no argument is known to be unchanged.
        setContent { root(currentComposer, 0) }
        // The app check (CounterLoadTask kind 9): its answers go to h6.u_2 kind 3.
        lifecycleScope.launch { CounterLoadTask(appVerifierViewModel, this@MainActivity, 9)(this) }
    }
}

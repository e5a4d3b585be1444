/*
 * Runs the launch prompt and decides when to leave for MainActivity. onCreate sets the Compose
 * content and wires the LiveData observers. The launcher view model's visibility, inverted, marks
 * acceptance and triggers the ad view model's load. The ad view model's config and failure go to
 * SplashActivityCallback kinds 1 and 2. contentView draws the bottom-sheet prompt only while
 * visibleState is true. navigateToMain starts MainActivity and finishes the splash.
 */
package com.lvxingetch.count.splash

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Button
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.map
import app.splash.ComposeContentLambda
import app.splash.SplashActivityCallback
import app.splash.SplashComposables
import app.ui.ClickAction
import app.splash.SplashInvokeLambda
import com.lvxingetch.count.MainActivity
import com.lvxingetch.count.R
import com.thsseek.shared.viewmodel.AdViewModel
import com.thsseek.shared.viewmodel.LauncherViewModel
import common.ComposeCallback

/** The launcher screen: a prompt that must be accepted before the app goes on to MainActivity. */
class SplashActivity : Hilt_SplashActivity() {
    /** Set by the injection once the context is available. */
    @JvmField
    var injectedString: String? = null

    /** The full-screen container the splash ad is loaded into. */
    lateinit var adContainer: FrameLayout

    /**
     * Kept as the Lazy itself in a public JVM field. The view model is created on the first .value
     * and belongs to this activity's ViewModelStore.
     */
    @JvmField
    val viewModelLazy: Lazy<LauncherViewModel> = viewModels()

    private val adViewModelLazy: Lazy<AdViewModel> = viewModels()

    /** A random mark shown on the prompt. */
    val randomMark: String = (1000..9999).random().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = ComposeContentLambda(this, 1)
        setContent { content(currentComposer, 0) }
        // Accepting the prompt (it is no longer visible) starts analytics and the ad config load;
        // the config, or a failed load, decides where the splash goes.
        val onAccepted = SplashActivityCallback(this, 0)
        val onConfig = SplashActivityCallback(this, 1)
        val onFailed = SplashActivityCallback(this, 2)
        // Reading the ad view model here creates it before any observer is attached.
        val adViewModel = adViewModelLazy.value
        // A visible prompt maps to false, so onAccepted receives false until the prompt is closed.
        // load runs on every true that arrives.
        viewModelLazy.value.visibleLiveData.map { !it }.observe(this) { accepted ->
            onAccepted(accepted)
            if (accepted) adViewModel.load()
        }
        // These observers are bound to this activity: they receive values only while it is started
        // and are removed when it is destroyed.
        adViewModel.splashConfig.observe(this) { onConfig(it) }
        adViewModel.failed.observe(this) { onFailed(it) }
    }

    /** Leaves the splash for MainActivity. */
    fun navigateToMain() {
        // Finishing after the start removes the splash from the back stack, so Back from
        // MainActivity does not return to it.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /** The name the splash callbacks call navigateToMain by. */
    fun goToMain() = navigateToMain()

    @Composable
    fun contentView() {
        val visible by viewModelLazy.value.visibleState.collectAsState()
        // Returning before anything is remembered drops the scope and the sheet state, so a prompt
        // shown again starts expanded with a fresh state.
        if (!visible) return
        val scope = rememberCoroutineScope()
        // The prompt is a sheet that the buttons close; it can't be swiped away.
        val sheetState = rememberStandardBottomSheetState(SheetValue.Expanded, skipHiddenState = false)
        // The scaffold body is empty, and everything the user sees is inside the sheet.
        BottomSheetScaffold(
            sheetContent = {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    ComposeCallback.Label(getString(R.string.splash_prompt_title))
                    Text(getString(R.string.splash_prompt_text))
                    Text(
                        getString(R.string.splash_prompt_link),
                        Modifier.clickable { SplashActivityCallback(this@SplashActivity, 3)(TERMS_URL) },
                        color = MaterialTheme.colorScheme.primary,
                    )
                    // Kinds 1 and 0 below receive the button's RowScope, while kind 2 here sits in
                    // the Column and gets null.
                    SplashComposables(this@SplashActivity, 2)(null)
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        OutlinedButton(onClick = { SplashInvokeLambda(this@SplashActivity, 2).invoke() }) {
                            SplashComposables(this@SplashActivity, 1)(this)
                        }
                        // Only this handler gets the composition's coroutine scope and the sheet
                        // state; the outlined button's handler gets neither.
                        Button(onClick = { ClickAction(scope, sheetState, this@SplashActivity, 1).invoke() }) {
                            SplashComposables(this@SplashActivity, 0)(this)
                        }
                    }
                }
            },
            scaffoldState = rememberBottomSheetScaffoldState(sheetState),
            sheetSwipeEnabled = false,
        ) {}
    }

    private companion object {
        // The user agreement page, as the About screen opens it.
        const val TERMS_URL =
            "https://vendor.example/agreement/MTAyMl9Hb-iuoeaVsOWZqF_kuK3lsbHluILpqbTooYznp5HmioDmnInpmZDlhazlj7g="
    }
}

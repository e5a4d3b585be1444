package com.lvxingetch.count.splash

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Button
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.splash.SplashComposables
import app.splash.SplashInvokeLambda
import app.splash.TextComposables
import com.lvxingetch.count.MainActivity
import com.lvxingetch.count.R
import com.thsseek.shared.viewmodel.LauncherViewModel
import common.ComposeCallback

/** The launcher screen: a prompt that must be accepted before the app goes on to MainActivity. */
class SplashActivity : Hilt_SplashActivity() {
    /** Set by the injection once the context is available. */
    @JvmField
    var injectedString: String? = null

    /** The full-screen container the splash ad is loaded into. */
    lateinit var adContainer: FrameLayout

    @JvmField
    val viewModelLazy: Lazy<LauncherViewModel> = viewModels()

    /** A random mark shown on the prompt. */
    val randomMark: String = (1000..9999).random().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MaterialTheme { contentView() } }
        // Once the prompt is accepted (no longer visible) the app goes on.
        viewModelLazy.value.visibleLiveData.observe(this) { visible -> if (!visible) navigateToMain() }
    }

    /** Leaves the splash for MainActivity. */
    fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    @Composable
    fun contentView() {
        val visible by viewModelLazy.value.visibleState.collectAsState()
        if (!visible) return
        var input by remember { mutableStateOf("") }
        // The prompt is a sheet that the buttons close; it can't be swiped away.
        val sheetState = rememberStandardBottomSheetState(SheetValue.Expanded, skipHiddenState = false)
        BottomSheetScaffold(
            sheetContent = {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    ComposeCallback.Label(getString(R.string.splash_prompt_title))
                    Text(getString(R.string.splash_prompt_text))
                    SplashComposables(this@SplashActivity, 2)(null)
                    TextComposables.InputText(
                        input, Modifier.fillMaxWidth(), MaterialTheme.typography.bodyLarge,
                        MaterialTheme.typography.bodyLarge, true, 1, 1, { input = it }, {},
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        OutlinedButton(onClick = { SplashInvokeLambda(this@SplashActivity, 2).invoke() }) {
                            SplashComposables(this@SplashActivity, 1)(this)
                        }
                        Button(onClick = { SplashInvokeLambda(this@SplashActivity, 0).invoke() }) {
                            SplashComposables(this@SplashActivity, 0)(this)
                        }
                    }
                }
            },
            scaffoldState = rememberBottomSheetScaffoldState(sheetState),
            sheetSwipeEnabled = false,
        ) {}
    }
}

/*
 * Builds the settings screen from one AppState per context. It collects six stored values as
 * Compose state, keeps three dialog-visibility flags, and hands all of them to a SettingsContent
 * that fills the Scaffold body with its padding. The top bar is AboutScaffoldContent with the
 * settings title, the settings tooltip and a pinned scroll behavior.
 */
package app.ui.screens

import android.os.Build
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.settings.AppState
import com.lvxingetch.count.R

/**
 * Route "settings": the five rows of SettingsContent with their dialogs, each showing the value
 * stored in AppState; the top bar's back button pops to "main".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(navController: NavHostController) {
    val context = LocalContext.current
    // Keyed on the context, so a new context gets its own AppState; otherwise the same instance
    // survives recompositions.
    val appState = remember(context) { AppState(context) }
    // These flags use plain remember, not rememberSaveable, so an open dialog is closed after the
    // activity is recreated, for example on rotation.
    val themeDialog = remember { mutableStateOf(false) }
    val colorSchemeDialog = remember { mutableStateOf(false) }
    val hapticDialog = remember { mutableStateOf(false) }
    // Initial values are the stored defaults, so the rows don't flicker before the first read.
    val darkMode = appState.darkMode.collectAsState(if (Build.VERSION.SDK_INT < 29) 1 else 0)
    // Worked defaults: on API 28 the rows start at dark mode 1 and colour 6, on API 30 at 0 and 6,
    // and on API 31 at 0 and 0.
    val colorScheme = appState.colorSelect.collectAsState(if (Build.VERSION.SDK_INT < 31) 6 else 0)
    val firstHapticFlag = appState.hapticFeedback.collectAsState(AppState.DEFAULT_FIRST_FLAG)
    val secondHapticFlag = appState.showNotice.collectAsState(AppState.DEFAULT_SHOW_NOTICE)
    val pureBlack = appState.amoled.collectAsState(false)
    val cardStyle = appState.cardStyle.collectAsState(0)
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // SettingsContent receives the State holders, not their values, so building it once per
    // appState doesn't freeze what the rows show.
    val content = remember(appState) {
        SettingsContent(
            appState, themeDialog, colorSchemeDialog, hapticDialog,
            darkMode, colorScheme, firstHapticFlag, secondHapticFlag, pureBlack, cardStyle,
        )
    }
    Scaffold(
        topBar = {
            AboutScaffoldContent(scrollBehavior, navController, R.string.settings_title, ComposeLambdaHolder.settingsTooltip)
        },
    ) { padding -> content(padding) }
}

/*
 * Builds the app's Material 3 theme from three saved settings: dark mode, color scheme choice and
 * AMOLED black. The mode and the system setting decide light versus dark, and the choice picks a
 * built-in or dynamic scheme. Dark schemes are then rebuilt so AMOLED can force black backgrounds.
 * A side effect makes the status and navigation bars transparent, with icons matching the theme.
 */
package app.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.settings.AppState
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SimpleCounterTheme(
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val appState = AppState(context)
    // 0 = follow system, 2 = always dark
    val isDynamicColor = appState.darkMode.collectAsState(0).value
    // This is the value used before the stored choice arrives: 0, meaning dynamic wallpaper
    // colors, on Android 12 and later, and 6 otherwise.
    val colorSelect = appState.colorSelect.collectAsState(0.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.S } ?: 6).value
    val isAmoled = appState.amoled.collectAsState(false).value
    // Mode 1, or any value other than 0 and 2, is always light; with mode 0 a dark system setting
    // gives a dark theme.
    val darkTheme = isDynamicColor == 0 && isSystemInDarkTheme() || isDynamicColor == 2
    val colorScheme = if (darkTheme) {
        // Unknown choices fall back to the same scheme as 6.
        when (colorSelect) {
            0 -> dynamicDarkColorScheme(context)
            1 -> md_theme_dark_contrast_scheme
            2 -> catppuccin_scheme
            3 -> eveningDarkScheme
            4 -> nightDarkScheme
            5 -> m3_catppuccin_scheme
            6 -> androidUtilCodeDarkScheme
            else -> androidUtilCodeDarkScheme
        }
    } else {
        when (colorSelect) {
            0 -> dynamicLightColorScheme(context)
            1 -> md_theme_light_contrast_scheme
            2 -> catppuccin_light_scheme
            3 -> eveningLightScheme
            4 -> nightLightScheme
            5 -> m3_catppuccin_light_scheme
            6 -> androidUtilCodeLightScheme
            else -> androidUtilCodeLightScheme
        }
    }

    // Dark themes are rebuilt from a subset of the chosen scheme's colors
    val amoledColorScheme = if (darkTheme) {
        // Colors not copied here, such as onPrimary or error, take darkColorScheme's defaults
        // instead of the chosen scheme's.
        darkColorScheme(
            primary = colorScheme.primary,
            secondary = colorScheme.secondary,
            secondaryContainer = colorScheme.secondaryContainer,
            onSecondaryContainer = colorScheme.onSecondaryContainer,
            tertiary = colorScheme.tertiary,
            tertiaryContainer = colorScheme.tertiaryContainer,
            onTertiaryContainer = colorScheme.onTertiaryContainer,
            background = if (isAmoled) Color.Black else colorScheme.background,
            surface = if (isAmoled) Color.Black else colorScheme.surface,
            onSurface = colorScheme.onSurface,
            surfaceVariant = colorScheme.surfaceVariant,
            onSurfaceVariant = colorScheme.onSurfaceVariant,
        )
    } else {
        // Light themes ignore the AMOLED setting.
        colorScheme
    }

    val systemUiController = rememberSystemUiController()
    // Runs after every successful composition, so the bar icons follow theme changes.
    SideEffect {
        val useDarkIcons = !darkTheme
        val statusBarColor = Color.Transparent
        val navigationBarColor = Color.Transparent
        // Icons are dark only in the light theme; black is used instead when dark icons cannot be
        // shown.
        systemUiController.setStatusBarColor(
            color = statusBarColor,
            darkIcons = useDarkIcons,
            transformColorForLightContent = { Color.Black }
        )

        systemUiController.setNavigationBarColor(
            color = navigationBarColor,
            darkIcons = useDarkIcons,
            navigationBarContrastEnforced = false,
            transformColorForLightContent = { Color.Black }
        )
    }
    MaterialTheme(
        colorScheme = amoledColorScheme,
        typography = AppTypography.typography,
        content = content
    )
}

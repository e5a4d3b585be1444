/*
 * Defines six fixed light and dark Material 3 colour schemes as top-level values. All of them are
 * built together the first time any of them is read, and every reader shares them. Each
 * lightColorScheme or darkColorScheme call overrides only primary, secondary, tertiary, the two
 * containers, background and surface. Every other role keeps the library's baseline, so onPrimary
 * or error, for example, is identical across all six light schemes and across all six dark ones.
 * Colours are 0xAARRGGBB literals: 0xFFA0316A has alpha FF, red A0, green 31 and blue 6A, and no
 * value here is translucent.
 */
package app.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

// The fixed colour schemes, by the index stored as the colour setting: 1 pink, 2 red, 3 blue,
// 4 green, 5 yellow, 6 purple. Each is a light/dark pair; unlisted roles keep Material defaults.

val md_theme_light_contrast_scheme = lightColorScheme(
    primary = Color(0xFFA0316A), secondary = Color(0xFF74565F), tertiary = Color(0xFF7C5635),
    secondaryContainer = Color(0xFFFFD9E2), tertiaryContainer = Color(0xFFFFDCC2),
    background = Color(0xFFFFF8F8), surface = Color(0xFFFFF8F8),
)
/**
 * This is the dark half of the first pair, with the same six roles overridden. Each dark scheme
 * belongs to the light scheme declared just before it, so changing a role in only one half lets
 * the two modes of that colour choice drift apart.
 */
val md_theme_dark_contrast_scheme = darkColorScheme(
    primary = Color(0xFFFFB0CC), secondary = Color(0xFFE2BDC7), tertiary = Color(0xFFEFBD94),
    secondaryContainer = Color(0xFF5A3F47), tertiaryContainer = Color(0xFF613F20),
    background = Color(0xFF1F1A1C), surface = Color(0xFF1F1A1C),
)

/**
 * Background and surface are the same value in every scheme. A Scaffold's background and a Surface
 * drawn on it therefore share one fill.
 */
val catppuccin_light_scheme = lightColorScheme(
    primary = Color(0xFFD20F39), secondary = Color(0xFFE64553), tertiary = Color(0xFFFE640B),
    secondaryContainer = Color(0xFFFFDAD6), tertiaryContainer = Color(0xFFFFDBC9),
    background = Color(0xFFEFF1F5), surface = Color(0xFFEFF1F5),
)
val catppuccin_scheme = darkColorScheme(
    primary = Color(0xFFF38BA8), secondary = Color(0xFFEBA0AC), tertiary = Color(0xFFFAB387),
    secondaryContainer = Color(0xFF5C3A40), tertiaryContainer = Color(0xFF5E4030),
    background = Color(0xFF1E1E2E), surface = Color(0xFF1E1E2E),
)

val eveningLightScheme = lightColorScheme(
    primary = Color(0xFF2B5EA7), secondary = Color(0xFF555F71), tertiary = Color(0xFF6E5676),
    secondaryContainer = Color(0xFFD9E3F8), tertiaryContainer = Color(0xFFF7D8FF),
    background = Color(0xFFFAF9FD), surface = Color(0xFFFAF9FD),
)
/**
 * The dark backgrounds stay near black, for example 0xFF111318 has each channel at or below 0x18,
 * while the accent roles use light tones.
 */
val eveningDarkScheme = darkColorScheme(
    primary = Color(0xFFA9C7FF), secondary = Color(0xFFBDC7DC), tertiary = Color(0xFFDBBDE2),
    secondaryContainer = Color(0xFF3E4759), tertiaryContainer = Color(0xFF553F5D),
    background = Color(0xFF111318), surface = Color(0xFF111318),
)

val nightLightScheme = lightColorScheme(
    primary = Color(0xFF2E6B30), secondary = Color(0xFF52634F), tertiary = Color(0xFF38656A),
    secondaryContainer = Color(0xFFD5E8CF), tertiaryContainer = Color(0xFFBCEBF0),
    background = Color(0xFFF7FBF1), surface = Color(0xFFF7FBF1),
)
val nightDarkScheme = darkColorScheme(
    primary = Color(0xFF94D88F), secondary = Color(0xFFB9CCB4), tertiary = Color(0xFFA0CFD4),
    secondaryContainer = Color(0xFF3B4B39), tertiaryContainer = Color(0xFF1F4D52),
    background = Color(0xFF10140F), surface = Color(0xFF10140F),
)

/**
 * The containers are pale tints of the matching accents in the light schemes and dark tones of
 * them in the dark schemes.
 */
val m3_catppuccin_light_scheme = lightColorScheme(
    primary = Color(0xFF6D5E0F), secondary = Color(0xFF665E40), tertiary = Color(0xFF43664E),
    secondaryContainer = Color(0xFFEEE2BC), tertiaryContainer = Color(0xFFC5ECCE),
    background = Color(0xFFFFF9EE), surface = Color(0xFFFFF9EE),
)
val m3_catppuccin_scheme = darkColorScheme(
    primary = Color(0xFFF9E2AF), secondary = Color(0xFFD1C6A1), tertiary = Color(0xFFA9D0B3),
    secondaryContainer = Color(0xFF4E472A), tertiaryContainer = Color(0xFF2B4E37),
    background = Color(0xFF15130B), surface = Color(0xFF15130B),
)

val androidUtilCodeLightScheme = lightColorScheme(
    primary = Color(0xFF6750A4), secondary = Color(0xFF625B71), tertiary = Color(0xFF7D5260),
    secondaryContainer = Color(0xFFE8DEF8), tertiaryContainer = Color(0xFFFFD8E4),
    background = Color(0xFFFEF7FF), surface = Color(0xFFFEF7FF),
)
val androidUtilCodeDarkScheme = darkColorScheme(
    primary = Color(0xFFD0BCFF), secondary = Color(0xFFCCC2DC), tertiary = Color(0xFFEFB8C8),
    secondaryContainer = Color(0xFF4A4458), tertiaryContainer = Color(0xFF633B48),
    background = Color(0xFF141218), surface = Color(0xFF141218),
)

/*
 * The titles are fixed English strings rather than resources, so they do not follow the device
 * language.
 */
package app.icons.paths

/** Titles of the settings rows, in screen order. */
object SettingsStrings {
    const val theme = "Theme"
    const val pureBlack = "Pure black"
    const val pureBlackSupporting = "Black background in dark mode"
    const val colorScheme = "Color scheme"
    const val hapticFeedback = "Haptic feedback"
    const val compactCards = "Compact cards"
}

package app.icons.paths

/** Titles of the settings rows, in screen order. */
object SettingsStrings {
    const val item1 = "Theme"
    const val item2 = "Pure black"
    const val item2Supporting = "Black background in dark mode"
    const val item3 = "Color scheme"
    const val item4 = "Haptic feedback"
    const val item5 = "Compact cards"
}

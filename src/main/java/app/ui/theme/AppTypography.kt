/*
 * Builds one default Material 3 Typography and re-exposes its bodyMedium style for direct use.
 */
package app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The app's type scale (Material 3 defaults). */
object AppTypography {
    val typography = Typography()

    /** Same style as typography.bodyMedium. */
    val bodyMedium: TextStyle = typography.bodyMedium
}

/*
 * Draws text in the theme's titleLarge style; the splash prompt's title goes through it.
 */
package common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposeCallback {
    /** A heading line. */
    @JvmStatic
    @Composable
    fun Label(text: String) {
        Text(text, style = MaterialTheme.typography.titleLarge)
    }
}

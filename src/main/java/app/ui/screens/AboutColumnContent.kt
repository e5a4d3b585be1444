/*
 * Builds the About screen as a full-height lazy column whose content padding is the caller's
 * PaddingValues, filling it from AboutListContent with kind 0.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class AboutColumnContent(
    private val context: Context,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Remembered per context, so recomposition keeps one instance.
        val callback = remember(context) { AboutListContent(context, 0) }
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            contentPadding = values,
            content = callback
        )
    }
}

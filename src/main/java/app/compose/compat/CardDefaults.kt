/*
 * Gives Java the material3 elevated-card colours with every colour passed as a Long.
 */
package app.compose.compat

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults as Material3CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** material3 `CardDefaults` with the member the Java code calls by its compiled name; colours packed. */
object CardDefaults {
    /**
     * The default container is the scheme's surfaceContainerLow, and the content colour is derived
     * from whichever container colour is actually passed. Unspecified disabled colours are handed
     * on unchanged.
     */
    @Composable
    fun elevatedCardColors_ro_MJ88(
        containerColor: Long = MaterialTheme.colorScheme.surfaceContainerLow.packed(),
        contentColor: Long = contentColorFor(colorOf(containerColor)).packed(),
        disabledContainerColor: Long = Color.Unspecified.packed(),
        disabledContentColor: Long = Color.Unspecified.packed(),
    ): CardColors = Material3CardDefaults.elevatedCardColors(
        colorOf(containerColor), colorOf(contentColor), colorOf(disabledContainerColor), colorOf(disabledContentColor),
    )
}

/*
 * Gives Java the material3 button colours with every colour passed as a Long.
 */
package app.compose.compat

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults as Material3ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** material3 `ButtonDefaults` with the member the Java code calls by its compiled name; colours packed. */
object ButtonDefaults {
    /**
     * contentColor's default is derived from the containerColor argument, so passing only a
     * container colour still gets a matching content colour through contentColorFor. The disabled
     * colours default to Unspecified and are handed on unchanged for material3 to resolve.
     */
    @Composable
    fun buttonColors_ro_MJ88(
        containerColor: Long = MaterialTheme.colorScheme.primary.packed(),
        contentColor: Long = contentColorFor(colorOf(containerColor)).packed(),
        disabledContainerColor: Long = Color.Unspecified.packed(),
        disabledContentColor: Long = Color.Unspecified.packed(),
    ): ButtonColors = Material3ButtonDefaults.buttonColors(
        colorOf(containerColor), colorOf(contentColor), colorOf(disabledContainerColor), colorOf(disabledContentColor),
    )
}

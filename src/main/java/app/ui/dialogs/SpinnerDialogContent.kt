package app.ui.dialogs

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Wraps SpinnerItemContent in a surface sized to its content, styled like a dialog body.
 */
@Composable
fun SpinnerDialogContent(text: String) {
    // Taking the tonal elevation from AlertDialogDefaults tints the surface like a standard alert
    // dialog, with a 6dp shadow added.
    Surface(
        modifier = Modifier.wrapContentSize(),
        shape = MaterialTheme.shapes.large,
        tonalElevation = AlertDialogDefaults.TonalElevation,
        shadowElevation = 6.dp
    ) {
        SpinnerItemContent(text)
    }
}

/*
 * Supplies the wide counter dialog's cancel text as a ComposableLambda, plus its no-label entry,
 * which reuses the narrow picker's ring.
 */
package app.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.lvxingetch.count.R

/** Parts of the wide counter dialog: its cancel text and the "no label" menu entry. */
object SpinnerComposables {
    /**
     * The key and the tracking flag are fixed; the body is a DialogLambdas button body, so this
     * lambda must be called with a row scope first.
     */
    @JvmField
    val spinnerContent: ComposableLambda = composableLambdaInstance(-1513640521, false, DialogLambdas.button(R.string.dialog_cancel))

    @Composable
    fun noLabelText() {
        // Calls StringText directly as a plain composable rather than going through a static
        // lambda.
        StringText(R.string.label_unlabeled)
    }

    @Composable
    fun moveVerticalIcon() {
        PathIconComposables.diagonalClosedIcon()
    }
}

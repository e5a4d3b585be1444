/*
 * Shows a short snackbar reporting how many counters were created and edited, reading two Ref
 * counters that other code fills before this runs.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.lvxingetch.count.R
import kotlin.jvm.internal.Ref

class ShowResultSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val createdCount: Ref.IntRef,
    private val editedCount: Ref.IntRef,
) {
    suspend operator fun invoke() {

        // Pairing the two "above zero" flags picks one of four strings. For example, created 3 and
        // edited 0 gives (true, false) and the created_counters text with 3. The else branch is
        // there only because Pair matching is not exhaustive to the compiler.
        val result = when (Pair(createdCount.element > 0, editedCount.element > 0)) {
            Pair(true, true) -> context.getString(R.string.created_and_edited_counters, createdCount.element, editedCount.element)
            Pair(true, false) -> context.getString(R.string.created_counters, createdCount.element)
            Pair(false, true) -> context.getString(R.string.edited_counters, editedCount.element)
            Pair(false, false) -> context.getString(R.string.nothing_created_nothing_edited)
            else -> ""
        }

        // showSnackbar suspends until the snackbar is dismissed or times out.
        snackbarHostState.showSnackbar(result, duration = SnackbarDuration.Short)
    }
}

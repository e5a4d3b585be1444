/*
 * Provides two callbacks for counter cards. One opens a counter in the fullscreen view; the other
 * prepares the edit or delete dialog for it. Both write state owned by the caller.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.lvxingetch.count.db.Counter

/** A card's tap: hands the counter to onItemClick (which selects it), then opens route "fullscreen_view". */
class CounterClickAction(
    private val onItemClick: (Counter) -> Unit,
    private val counter: Counter,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The counter is selected first, so it is already chosen by the time the fullscreen route
        // is pushed.
        onItemClick(counter)
        navController.navigate("fullscreen_view")
    }
}

/**
 * A card menu's edit (kind 0) or delete (kind 1): stores the counter as the selected one, then
 * raises the dialog's flag. Both kinds act alike; the flag passed in picks the dialog.
 */
class CounterStateSetter(
    private val selectedCounter: MutableState<Counter?>,
    private val dialogFlag: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (Counter) -> Unit {
    override fun invoke(counter: Counter) {
        selectedCounter.value = counter
        dialogFlag.value = true
    }
}

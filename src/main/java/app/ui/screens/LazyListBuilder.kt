package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.settings.AppState
import com.lvxingetch.count.db.Label
import java.time.Instant

/**
 * LazyColumn content as a function object. It emits one item holding SettingsItems and forwards
 * every state unchanged, with sortOrder passed as autoSort.
 */
class LazyListBuilder(
    private val appState: AppState,
    private val showFilterPopup: MutableState<Boolean>,
    private val showOnlyNotEmpty: MutableState<Boolean>,
    private val sortOption: MutableState<Int>,
    private val label: State<Label?>,
    private val sortOrder: State<Int?>,
    private val showSortPopup: State<Boolean>,
    private val filterOption: State<Int>,
    private val optionState: State<*>,
    private val collectAsState: State<Instant>
) : (Any?) -> Unit {

    /**
     * The receiver must be a LazyListScope, otherwise ClassCastException.
     */
    override operator fun invoke(receiver: Any?) {
        (receiver as LazyListScope).item {
            SettingsItems(
                appState = appState,
                showFilterPopup = showFilterPopup,
                showOnlyNotEmpty = showOnlyNotEmpty,
                sortOption = sortOption,
                label = label,
                autoSort = sortOrder,
                showSortPopup = showSortPopup,
                filterOption = filterOption,
                optionState = optionState,
                collectAsState = collectAsState
            )
        }
    }
}

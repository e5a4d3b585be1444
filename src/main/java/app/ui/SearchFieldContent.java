/*
 * Adapts the Kotlin SearchFieldContent composable to a Function2 slot of the composer and change
 * flags, forwarding the query state and the search callback.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The search-mode top bar's title slot as SearchTopAppBarContent builds it: draws
 * SearchFieldContent (SearchFieldContent.kt) on the query state.
 */
public final class SearchFieldContent implements Function2 {
    public final MutableState queryState;
    public final Function1 onSearch;

    public SearchFieldContent(MutableState queryState, Function1 onSearch) {
        this.queryState = queryState;
        this.onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Passes 0 as the change flags whatever the caller reported, so the callee checks its own
        // inputs.
        SearchFieldContentKt.SearchFieldContent(queryState, onSearch, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

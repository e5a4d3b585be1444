/*
 * Adapts the Kotlin SearchBarActions composable to a Function3 slot taking a scope, the composer
 * and change flags. This lets it be passed where a row's content lambda is expected. It stores the
 * ten arguments given at construction and forwards them on each call.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The title-mode top bar's actions slot as SearchTopAppBarContent builds it: draws
 * SearchBarActions (SearchBarActions.kt) with the captured arguments.
 */
public final class SearchBarActions implements Function3 {
    public final boolean primaryEnabled;
    public final Function0 onPrimaryClick;
    public final boolean secondaryEnabled;
    public final String title;
    public final Function0 onSecondaryClick;
    public final MutableState searchState;
    public final MutableState menuState;
    public final NavHostController navController;
    public final Function0 onFirstMenuClick;
    public final Function0 onSecondMenuClick;

    /**
     * The arguments are stored as given and never changed, so every draw sees the values from
     * construction.
     */
    public SearchBarActions(boolean primaryEnabled, Function0 onPrimaryClick, boolean secondaryEnabled, String title, Function0 onSecondaryClick, MutableState searchState, MutableState menuState, NavHostController navController, Function0 onFirstMenuClick, Function0 onSecondMenuClick) {
        this.primaryEnabled = primaryEnabled;
        this.onPrimaryClick = onPrimaryClick;
        this.secondaryEnabled = secondaryEnabled;
        this.title = title;
        this.onSecondaryClick = onSecondaryClick;
        this.searchState = searchState;
        this.menuState = menuState;
        this.navController = navController;
        this.onFirstMenuClick = onFirstMenuClick;
        this.onSecondMenuClick = onSecondMenuClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope is cast to RowScope, so this slot works only where the caller supplies a row
        // scope. The caller's flags are masked before they are passed on.
        SearchBarActionsKt.SearchBarActions((RowScope) scope, primaryEnabled, onPrimaryClick, secondaryEnabled, title, onSecondaryClick, searchState, menuState, navController, onFirstMenuClick, onSecondMenuClick, (Composer) composer, ((Number) changed).intValue() & 14, 0);
        return Unit.INSTANCE;
    }
}

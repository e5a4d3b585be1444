package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import function.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The title-mode top bar's actions slot as SearchTopAppBarContent builds it: draws
 * SearchBarActions (SearchBarActions.kt) with the captured arguments.
 */
public final class SearchBarActions implements Function3 {
    public final boolean primaryEnabled;
    public final Action onPrimaryClick;
    public final boolean secondaryEnabled;
    public final String title;
    public final Action onSecondaryClick;
    public final MutableState searchState;
    public final MutableState menuState;
    public final NavHostController navController;
    public final Action onFirstMenuClick;
    public final Action onSecondMenuClick;

    public SearchBarActions(boolean primaryEnabled, Action onPrimaryClick, boolean secondaryEnabled, String title, Action onSecondaryClick, MutableState searchState, MutableState menuState, NavHostController navController, Action onFirstMenuClick, Action onSecondMenuClick) {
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
        SearchBarActionsKt.SearchBarActions((RowScope) scope, primaryEnabled, onPrimaryClick, secondaryEnabled, title, onSecondaryClick, searchState, menuState, navController, onFirstMenuClick, onSecondMenuClick, (Composer) composer, ((Number) changed).intValue() & 14, 0);
        return Unit.INSTANCE;
    }
}

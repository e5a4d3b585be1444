/*
 * Composable content that takes a searching flag and switches the top app bar between two forms.
 * One is a normal bar with a title, a drawer navigation button and action items; the other is a
 * search bar with a query field and a close button. Both forms share the scroll behavior and the
 * search state. All inputs other than the flag come from fields set in the constructor.
 */
package app.ui;

import app.compose.compat.AppBarKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class SearchTopAppBarContent implements Function3 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    public final boolean primaryEnabled;
    public final Function0 onPrimaryClick;
    public final boolean secondaryEnabled;
    public final String title;
    public final Function0 onSecondaryClick;
    /**
     * Shared by both forms: the normal bar's actions and the close button receive the same state
     * object.
     */
    public final MutableState searchState;
    public final MutableState menuState;
    public final NavHostController navController;
    public final Function0 onFirstMenuClick;
    public final Function0 onSecondMenuClick;
    public final Function1 onSearch;
    /**
     * Query text state, given to both the search field and the close button's lambda.
     */
    public final MutableState queryState;
    public final Function0 onCloseSearch;

    public SearchTopAppBarContent(TopAppBarScrollBehavior topAppBarScrollBehavior, CoroutineScope coroutineScope, DrawerState drawerState, boolean primaryEnabled, Function0 onPrimaryClick, boolean secondaryEnabled, String title, Function0 onSecondaryClick, MutableState searchState, MutableState menuState, NavHostController navHostController, Function0 onFirstMenuClick, Function0 onSecondMenuClick, Function1 onSearch, MutableState queryState, Function0 onCloseSearch) {
        this.scrollBehavior = topAppBarScrollBehavior;
        this.scope = coroutineScope;
        this.drawerState = drawerState;
        this.primaryEnabled = primaryEnabled;
        this.onPrimaryClick = onPrimaryClick;
        this.secondaryEnabled = secondaryEnabled;
        this.title = title;
        this.onSecondaryClick = onSecondaryClick;
        this.searchState = searchState;
        this.menuState = menuState;
        this.navController = navHostController;
        this.onFirstMenuClick = onFirstMenuClick;
        this.onSecondMenuClick = onSecondMenuClick;
        this.onSearch = onSearch;
        this.queryState = queryState;
        this.onCloseSearch = onCloseSearch;
    }

    @Override
    public final Object invoke(Object searchingArg, Object composerArg, Object changedArg) {
        boolean searching = (Boolean) searchingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // If the caller gave no information about the flag (bits 1 and 2 clear), the composer
        // compares it: changed adds 4, unchanged adds 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(searching) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and skipping needs exactly 18. Flags 16 with an unchanged
        // flag become 18 and skip if the composer allows. Flags 16 with a changed flag become 20,
        // and 20 & 19 = 16, so the bar is drawn.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(224624115, intValue, -1, "com.lvxingetch.count.ui.components.SearchTopAppBar.<anonymous> (SearchTopAppBar.kt:83)");
            }
            MutableState searchState = this.searchState;
            if (!searching) {
                // Each form sits in its own keyed replace group, so toggling searching replaces
                // the whole subtree and its remembered lambdas instead of mixing slots.
                composer.startReplaceGroup(218249549);
                ComposableLambda titleContent = SearchTopAppBarLambdas.titleContent;
                // The navigation lambda is built from the scope and the drawer state, and
                // remembered under its own key.
                ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(1877484488, true, new NavigationButtonLambda(this.scope, this.drawerState, 1), composer, 54);
                // Action items receive both enable flags, their click handlers, the title, the
                // search and menu states, the navigation controller and the two menu handlers.
                AppBarKt.TopAppBar_GHTll3U(titleContent, null, navigationIcon, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(946026239, true, new SearchBarActions(this.primaryEnabled, this.onPrimaryClick, this.secondaryEnabled, this.title, this.onSecondaryClick, searchState, this.menuState, this.navController, this.onFirstMenuClick, this.onSecondMenuClick), composer, 54), 0.0f, null, null, this.scrollBehavior, composer, 3462, 114);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(225502402);
                MutableState queryState = this.queryState;
                // The search field is built from queryState and onSearch.
                ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-470726317, true, new SearchFieldContent(queryState, this.onSearch), composer, 54);
                // The navigation slot holds the id 1 tooltip close button, given onCloseSearch and
                // the search and query states; this form has no action items.
                AppBarKt.TopAppBar_GHTll3U(rememberComposableLambda, null, ComposableLambdaKt.rememberComposableLambda(-2130024303, true, new SearchAppBarComposables(this.onCloseSearch, searchState, queryState, 1), composer, 54), null, 0.0f, null, null, this.scrollBehavior, composer, 390, 122);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

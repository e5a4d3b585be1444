/*
 * Replays a SearchTopAppBar call with the exact arguments captured from an earlier composition.
 * The constructor stores all thirteen inputs and two changed masks in final fields. invoke
 * forwards them unchanged, together with the composer supplied at the time of the call. The
 * incoming changed value is read but discarded, because the stored masks describe the arguments.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import appbar.SearchTopAppBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchTopAppBarRenderer implements Function2 {

	public final TopAppBarScrollBehavior scrollBehavior;
	public final CoroutineScope scope;
	public final DrawerState drawerState;
	public final NavHostController navController;
	public final kotlin.jvm.functions.Function1 onQueryChange;
	public final Function0 onSearchClick;
	public final Function0 onMenuClick;
	public final Function0 onSettingsClick;
	public final boolean isSearching;
	public final String query;
	public final Function0 onClearClick;
	public final boolean isExpanded;
	public final Function0 onExpandClick;
	/**
	 * Changed mask for the leading parameters. It is OR-ed with 1 before replay, setting the
	 * lowest bit, which Compose reads as a forced recomposition.
	 */
	public final int changedFlags;
	/**
	 * Mask for the remaining parameters, normalized by updateChangedFlags but forwarded without
	 * the forced bit.
	 */
	public final int changedFlagsExtra;

	/**
	 * Field order follows the SearchTopAppBar parameter list, and invoke relies on that order when
	 * it forwards the fields. No argument is checked here.
	 */
	public SearchTopAppBarRenderer(TopAppBarScrollBehavior topAppBarScrollBehavior, CoroutineScope coroutineScope, DrawerState drawerState, NavHostController navHostController, kotlin.jvm.functions.Function1 onQueryChange, Function0 onSearchClick, Function0 onMenuClick, Function0 onSettingsClick, boolean isSearching, String query, Function0 onClearClick, boolean isExpanded, Function0 onExpandClick, int changedFlags, int changedFlagsExtra) {
		this.scrollBehavior = topAppBarScrollBehavior;
		this.scope = coroutineScope;
		this.drawerState = drawerState;
		this.navController = navHostController;
		this.onQueryChange = onQueryChange;
		this.onSearchClick = onSearchClick;
		this.onMenuClick = onMenuClick;
		this.onSettingsClick = onSettingsClick;
		this.isSearching = isSearching;
		this.query = query;
		this.onClearClick = onClearClick;
		this.isExpanded = isExpanded;
		this.onExpandClick = onExpandClick;
		this.changedFlags = changedFlags;
		this.changedFlagsExtra = changedFlagsExtra;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// Every captured field goes back in its original position. Only the composer is new, so
		// the bar is rebuilt from the state it had when it was captured.
		SearchTopAppBarKt.SearchTopAppBar(this.scrollBehavior, this.scope, this.drawerState, this.navController, this.onQueryChange, this.onSearchClick,
			this.onMenuClick, this.onSettingsClick, this.isSearching, this.query, this.onClearClick, this.isExpanded, this.onExpandClick,
			$composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
			RecomposeScopeImplKt.updateChangedFlags(changedFlagsExtra)
		);
		return Unit.INSTANCE;
	}
}

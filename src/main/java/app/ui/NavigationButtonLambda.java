/*
 * Renders the navigation button of the search top bar in two layers selected by kind. A non-zero
 * kind builds a plain tooltip box, and its anchor is a new kind-0 instance that shares this
 * instance's scope and drawer state. Kind 0 draws the icon button, whose click handler is a
 * DeferredSplashTask built from those two values. That handler is rebuilt whenever either value
 * changes, so clicks act on the current scope and drawer.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.IconButtonKt;
import app.compose.compat.TooltipDefaults;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.splash.DeferredSplashTask;

public final class NavigationButtonLambda implements Function2 {

	// 0 renders the menu icon button, any other value the tooltip box around it
	public final int kind;
	/**
	 * Passed into the click handler and copied unchanged into the inner kind-0 instance.
	 */
	public final CoroutineScope scope;
	/**
	 * Paired with the scope in the click handler. A change to it invalidates the remembered
	 * handler.
	 */
	public final DrawerState drawerState;

	public NavigationButtonLambda(CoroutineScope coroutineScope, DrawerState drawerState, int kind) {
		this.kind = kind;
		this.scope = coroutineScope;
		this.drawerState = drawerState;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer;
		int changed;
		if ((kind) != 0) {
			$composer = (Composer) composerArg;
			changed = ((Number) changedArg).intValue();
			// The low two bits equal to 2 mean that no input changed; together with a skipping
			// composer, the previous output is reused.
			if ((changed & 3) == 2 && $composer.getSkipping()) {
				$composer.skipToGroupEnd();
			}
			else {
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(1877484488, changed, -1, "com.lvxingetch.count.ui.components.SearchTopAppBar.<anonymous>.<anonymous> " +"(SearchTopAppBar.kt:90)");
				}
				// The library call remembers the position provider, so it keeps its identity
				// across recompositions.
				PopupPositionProvider popupPositionProvider = TooltipDefaults.INSTANCE.rememberPlainTooltipPositionProvider_kHDZbjc(0.0f, $composer, TooltipDefaults.$stable << 3, 1);
				ComposableLambda composableLambda = SearchTopAppBarLambdas.tooltipContent;
				TooltipState tooltipState = TooltipKt.rememberTooltipState(false, false, null, $composer, 0, 7);
				CoroutineScope coroutineScope = this.scope;
				DrawerState drawerState = this.drawerState;
				// The anchor content is wrapped by rememberComposableLambda under its own key,
				// which gives the tooltip a stable composable across recompositions while the
				// inner instance carries the current scope and drawer state.
				TooltipKt.TooltipBox(popupPositionProvider, (Function3) composableLambda, tooltipState, null, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(394448781, true, new NavigationButtonLambda(coroutineScope, drawerState, 0), $composer, 54), $composer, 1572912, 56);
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			}
		}
		else {
			$composer = (Composer) composerArg;
			changed = ((Number) changedArg).intValue();
			if ((changed & 3) == 2 && $composer.getSkipping()) {
				$composer.skipToGroupEnd();
			}
			else {
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(394448781, changed, -1, "com.lvxingetch.count.ui.components.SearchTopAppBar.<anonymous>.<anonymous>.<anonymous> " +"(SearchTopAppBar.kt:99)");
				}
				$composer.startReplaceGroup(-1633490746);
				CoroutineScope coroutineScope2 = this.scope;
				// The single | operator, rather than ||, makes both changed calls run on every
				// pass, which keeps the composer's slot reads in a fixed order. Either change
				// forces a new handler.
				boolean scopeChanged = $composer.changedInstance(coroutineScope2);
				DrawerState drawerState = this.drawerState;
				boolean inputsChanged = scopeChanged | $composer.changed(drawerState);
				Object value = $composer.rememberedValue();
				if (inputsChanged || value == Composer.Companion.getEmpty()) {
					// The handler receives tag 1 together with both current inputs.
					value = new DeferredSplashTask(1, coroutineScope2, drawerState);
					$composer.updateRememberedValue(value);
				}
				$composer.endReplaceGroup();
				// The menu icon content is the shared lambda from SearchTopAppBarLambdas, and the
				// remembered task is the click handler.
				IconButtonKt.IconButton((Function0) value, null, false, null, null, SearchTopAppBarLambdas.menuIcon, $composer, 196608, 30);
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			}
		}
		return Unit.INSTANCE;
	}
}

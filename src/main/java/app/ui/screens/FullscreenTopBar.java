/*
 * Composable content lambda that draws a top app bar for a full-screen counter view. On each pass
 * that is not skipped, it builds three blocks from the captured state: a title from titleState and
 * counterState, a navigation block from navController, and an actions block that shares
 * counterState with menuState, fullscreenState and the view model. The three blocks are handed to
 * AppBarKt.TopAppBar_GHTll3U as remembered composable lambdas. The MutableState fields are held by
 * reference, so the bar and its caller see the same state objects.
 */
package app.ui.screens;

import app.compose.compat.AppBarKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import com.lvxingetch.count.db.CountersViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FullscreenTopBar implements Function2 {
    public final State titleState;
    public final State counterState;
    public final NavHostController navController;
    public final MutableState menuState;
    public final CountersViewModel countersViewModel;
    public final MutableState fullscreenState;

    public FullscreenTopBar(State titleState, State counterState, NavHostController navController, MutableState menuState, CountersViewModel countersViewModel, MutableState fullscreenState) {
        this.titleState = titleState;
        this.counterState = counterState;
        this.navController = navController;
        this.menuState = menuState;
        this.countersViewModel = countersViewModel;
        this.fullscreenState = fullscreenState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the change flags equal 2 and the composer
        // allows skipping. In that case, skipToGroupEnd keeps the previous output.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace markers are written only while a trace is active, and the end marker below
            // pairs with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1732561310, intValue, -1, "com.lvxingetch.count.ui.screens.FullscreenView.<anonymous> (FullscreenView.kt:183)");
            }
            State state = this.titleState;
            State state2 = this.counterState;
            // Each remembered lambda has its own fixed key, and changing a key makes Compose treat
            // it as a different lambda.
            ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(30370402, true, new FullscreenTopBarTitle(state, state2), composer, 54);
            NavHostController navHostController = this.navController;
            ComposableLambda composableLambdaRememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-690549020, true, new NavHostContent(navHostController, 3), composer, 54);
            CountersViewModel countersViewModel = this.countersViewModel;
            MutableState mutableState = this.fullscreenState;
            MutableState mutableState2 = this.menuState;
            // Unlike the keyed lambdas, this is built fresh on every pass that runs. The adapter
            // below forwards its RowScope, composer and flags unchanged and returns Unit for the
            // Function3 contract.
            FullscreenTopBarActions actions = new FullscreenTopBarActions(mutableState2, countersViewModel, state2, mutableState);
            AppBarKt.TopAppBar_GHTll3U(composableLambdaRememberComposableLambda, null, composableLambdaRememberComposableLambda2, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-579742003, true, (kotlin.jvm.functions.Function3<RowScope, Composer, Integer, Object>) (scope, c, changed) -> { actions.invoke(scope, c, changed); return Unit.INSTANCE; }, composer, 54), 0.0f, null, null, null, composer, 3462, 242);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

/*
 * Holds four click handlers in one class, picked by kind. Kind 1 hides the splash sheet in a
 * coroutine and then runs TapGestureLambda kind 1. Kind 2 lowers a flag, runs an action and
 * empties a text state. Kind 3 reports an int state to a callback before running the next action,
 * and any other kind clears a state and toggles the drawer in a coroutine. Nothing is computed at
 * construction; all work happens in invoke.
 */
package app.ui;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.splash.SplashSuspendTask;
import app.splash.TapGestureLambda;

import com.lvxingetch.count.splash.SplashActivity;

/**
 * Single Action whose behaviour is chosen by kind; first, second and third are cast to different
 * types per kind, so passing the wrong types for a kind fails only when invoke runs, with a
 * ClassCastException.
 */
public final class ClickAction implements Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    /**
     * Contents per kind: kind 1 holds the scope, sheet state and activity; kind 2 the action and
     * two states; kind 3 the callback, the next action and an int state; other kinds the scope, a
     * state and the drawer state.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameter order differs from field order: kind, passed last, is the first field.
     */
    public ClickAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                SheetState sheetState = (SheetState) this.second;
                SplashActivity splashActivity = (SplashActivity) this.third;
                // The completion handler gets the same sheet state and activity, and runs after
                // the launched job finishes.
                CoroutineLauncher.launch(coroutineScope, null, null, new SplashSuspendTask(sheetState, null, 0), 3).onCompletion(new TapGestureLambda(1, sheetState, splashActivity));
                return Unit.INSTANCE;
            case 2:
                Function0 action = (Function0) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                // The flag is set to false before the action runs and the text is reset after it,
                // so the action still sees the old text.
                mutableState.setValue(Boolean.FALSE);
                action.invoke();
                // Example: a flag at true with text "abc" ends as false and "" after one call.
                mutableState2.setValue("");
                return Unit.INSTANCE;
            case 3:
                Function1 callback = (Function1) this.first;
                Function0 nextAction = (Function0) this.second;
                // The callback receives the current int value before nextAction runs.
                callback.invoke(Integer.valueOf(((MutableIntState) this.third).getIntValue()));
                nextAction.invoke();
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                DrawerState drawerState = (DrawerState) this.third;
                // Every kind other than 1–3 lands here; the state is cleared before the drawer
                // coroutine is launched.
                mutableState3.setValue((Object) null);
                // The returned job is dropped, so nothing here waits for the drawer move or
                // cancels it.
                CoroutineLauncher.launch(coroutineScope2, null, null, new DrawerToggleAction(drawerState, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}

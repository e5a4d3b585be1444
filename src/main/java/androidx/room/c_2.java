package androidx.room;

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

import app.ui.DrawerToggleAction;

import com.lvxingetch.count.splash.SplashActivity;

/**
 * Single Action whose behaviour is chosen by a; b, c and d are cast to different types per kind,
 * so passing the wrong types for a kind fails only when invoke runs, with a ClassCastException.
 */
public final class c_2 implements Function0 {
    // Selects which action invoke() runs.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Parameter order differs from field order: first goes to b, second to c, third to d, and
     * kind, passed last, goes to a.
     */
    public c_2(Object first, Object second, Object third, int kind) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.b;
                SheetState sheetState = (SheetState) this.c;
                SplashActivity splashActivity = (SplashActivity) this.d;
                // The completion handler gets the same sheet state and activity, and runs after
                // the launched job finishes.
                CoroutineLauncher.launch(coroutineScope, null, null, new SplashSuspendTask(sheetState, null, 0), 3).onCompletion(new TapGestureLambda(1, sheetState, splashActivity));
                return Unit.INSTANCE;
            case 2:
                Function0 action = (Function0) this.b;
                MutableState mutableState = (MutableState) this.c;
                MutableState mutableState2 = (MutableState) this.d;
                // The flag is set to false before the action runs and the text is reset after it,
                // so the action still sees the old text.
                mutableState.setValue(Boolean.FALSE);
                action.invoke();
                mutableState2.setValue("");
                return Unit.INSTANCE;
            case 3:
                Function1 callback = (Function1) this.b;
                Function0 nextAction = (Function0) this.c;
                // The callback receives the current int value before nextAction runs.
                callback.invoke(Integer.valueOf(((MutableIntState) this.d).getIntValue()));
                nextAction.invoke();
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.b;
                MutableState mutableState3 = (MutableState) this.c;
                DrawerState drawerState = (DrawerState) this.d;
                // Every kind other than 1–3 lands here; the state is cleared before the drawer
                // coroutine is launched.
                mutableState3.setValue((Object) null);
                CoroutineLauncher.launch(coroutineScope2, null, null, new DrawerToggleAction(drawerState, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}

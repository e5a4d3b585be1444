/*
 * Handles a settings switch's change event by launching a background coroutine on the IO
 * dispatcher. Which task runs is fixed at construction by the constructor that is called.
 */
package app.ui.screens;

import kotlin.Unit;
import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherSet;
import androidx.compose.runtime.State;
import app.settings.AppState;
import app.ui.DataStoreEditLambda;

public final class SwitchCallback implements kotlin.jvm.functions.Function1 {
    // 0: launches the toggle task, 1: edits the data store depending on the current value
    public final int variant;
    public final AppState appState;
    public final State valueState;

    /**
     * This argument order, AppState then State, selects variant 0.
     */
    public SwitchCallback(AppState appState, State state) {
        this.variant = 0;
        this.appState = appState;
        this.valueState = state;
    }

    @Override
    public final Object invoke(Object checked) {
        switch (this.variant) {
            case 0:
                ((Boolean) checked).getClass();
                // The checked value is only null-checked through getClass. The task receives the
                // app state and the value state, not the new checked value.
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherSet.io), null, null, new ActionContinuation(this.appState, this.valueState, null, 0), 3);
                return Unit.INSTANCE;
            default:
                ((Boolean) checked).getClass();
                // The new setting comes from valueState's current value rather than the checked
                // argument. A value of 1 launches edit mode 3; any other value, such as 0 or 2,
                // launches mode 4.
                if (((Number) this.valueState.getValue()).intValue() == 1) {
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherSet.io), null, null, new DataStoreEditLambda(this.appState, null, 3), 3);
                } else {
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherSet.io), null, null, new DataStoreEditLambda(this.appState, null, 4), 3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This argument order, State then AppState, selects variant 1, the reverse of the other
     * constructor.
     */
    public SwitchCallback(State state, AppState appState) {
        this.variant = 1;
        this.valueState = state;
        this.appState = appState;
    }
}

package app.ui.screens;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherSet;
import androidx.compose.runtime.State;
import app.settings.AppState;
import app.ui.DataStoreEditLambda;

public final class SwitchCallback implements kotlin.jvm.functions.Function1 {
    // 0: launches the toggle task, 1: edits the data store depending on the current value
    public final int variant;
    public final AppState $viewModel;
    public final State $valueState$delegate;

    /**
     * Argument order selects the variant: (AppState, State) gives 0, and (State, AppState) gives
     * 1.
     */
    public SwitchCallback(AppState appState, State state) {
        this.variant = 0;
        this.$viewModel = appState;
        this.$valueState$delegate = state;
    }

    @Override
    public final Object invoke(Object checked) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Boolean) checked).getClass();
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherSet.io), null, null, new ActionContinuation(this.$viewModel, this.$valueState$delegate, null, 0), 3);
                return unit;
            default:
                ((Boolean) checked).getClass();
                // The next step comes from the stored state, not from the switch: a value of 1
                // passes 3, and anything else passes 4.
                if (((Number) this.$valueState$delegate.getValue()).intValue() == 1) {
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherSet.io), null, null, new DataStoreEditLambda(this.$viewModel, null, 3), 3);
                } else {
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherSet.io), null, null, new DataStoreEditLambda(this.$viewModel, null, 4), 3);
                }
                return unit;
        }
    }

    public SwitchCallback(State state, AppState appState) {
        this.variant = 1;
        this.$valueState$delegate = state;
        this.$viewModel = appState;
    }
}

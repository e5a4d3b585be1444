package app.ui.screens;

import app.settings.AppState;

public final class ViewModelLaunchAction implements kotlin.jvm.functions.Function1 {
    // selects the kind of update task that is launched
    public final int variant;
    public final AppState $viewModel;

    public ViewModelLaunchAction(AppState appState, int variant) {
        this.variant = variant;
        this.$viewModel = appState;
    }

    @Override
    public final Object invoke(Object rawValue) {
        // The Integer cast throws on null or non-Integer input.
        int value = (Integer) rawValue;
        // The branches differ only in the last CounterUpdateTask argument; every variant other
        // than 0 passes 1.
        switch (this.variant) {
            case 0:
                e6.c0_2.v(e6.c0_2.a(e6.l0_2.b), null, null, new CounterUpdateTask(this.$viewModel, value, null, 0), 3);
                break;
            default:
                e6.c0_2.v(e6.c0_2.a(e6.l0_2.b), null, null, new CounterUpdateTask(this.$viewModel, value, null, 1), 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

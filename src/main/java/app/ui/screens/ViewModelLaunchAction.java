/*
 * Takes an integer from the UI and launches a CounterUpdateTask carrying it on an IO-dispatcher
 * coroutine. The variant chooses the task mode.
 */
package app.ui.screens;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherSet;
import app.settings.AppState;

public final class ViewModelLaunchAction implements kotlin.jvm.functions.Function1 {
    // selects the kind of update task that is launched
    public final int variant;
    public final AppState appState;

    public ViewModelLaunchAction(AppState appState, int variant) {
        this.variant = variant;
        this.appState = appState;
    }

    @Override
    public final Object invoke(Object rawValue) {
        // Unboxes the argument; a null or non-Integer value throws before anything is launched.
        int value = (Integer) rawValue;
        // Variant 0 gives mode 0. Any other variant, such as 1 or 5, gives mode 1.
        switch (this.variant) {
            case 0:
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherSet.io), null, null, new CounterUpdateTask(this.appState, value, null, 0), 3);
                break;
            default:
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherSet.io), null, null, new CounterUpdateTask(this.appState, value, null, 1), 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Click handler that resets a counter. It passes the counter's default value to the reset callback
 * and closes the dialog. Unless the snackbar is suppressed, it then starts two coroutines: one
 * built from the snackbar host and context, and one built from the app state.
 */
package app.ui;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lvxingetch.count.db.Counter;

import app.settings.AppState;
import kotlin.Unit;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.DispatcherSet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetCounterAction implements Function0 {
    public final CoroutineScope scope;
    public final Counter counter;
    /**
     * Read as a Boolean on each invoke; true skips both coroutine launches, and a null value would
     * fail the unboxing.
     */
    public final State suppressSnackbar;
    public final MutableState dialogVisible;
    public final Function1 onReset;
    public final Context context;
    public final AppState appState;
    public final SnackbarHostState snackbarHostState;

    public ResetCounterAction(Function1 callback, Counter counter, State state, CoroutineScope coroutineScope, MutableState mutableState, SnackbarHostState snackbarHostState, Context context, AppState appState) {
        this.onReset = callback;
        this.counter = counter;
        this.suppressSnackbar = state;
        this.scope = coroutineScope;
        this.dialogVisible = mutableState;
        this.snackbarHostState = snackbarHostState;
        this.context = context;
        this.appState = appState;
    }

    @Override
    public final Object invoke() {
        Integer defaultValue = this.counter.getDefaultValue();
        this.onReset.invoke(defaultValue);
        // Setting the visibility state to false closes the dialog whether or not the snackbar step
        // follows.
        this.dialogVisible.setValue(Boolean.FALSE);
        if (!((Boolean) this.suppressSnackbar.getValue()).booleanValue()) {
            CoroutineScope coroutineScope = this.scope;
            Context applicationContext = this.context;
            CoroutineLauncher.launch(coroutineScope, null, null, new SnackbarTask(this.snackbarHostState, applicationContext, null, 0), 3);
            // Launched on a scope made from DispatcherSet.dispatcher rather than on the caller's
            // scope, right after the snackbar launch.
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherSet.dispatcher), null, null, new DataStoreEditLambda(this.appState, null, 0), 3);
        }
        return Unit.INSTANCE;
    }
}

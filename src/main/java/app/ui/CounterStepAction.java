/*
 * Implements three parameterless actions behind one class, chosen by kind. Kinds 0 and 1 step a
 * counter down or up through a callback; any other kind launches a settings sync and then runs a
 * callback. The generic fields are cast per kind, so the constructor arguments must match the
 * chosen kind, or invoke throws ClassCastException. The counter buttons remember instances of
 * kinds 0 and 1 as click handlers.
 */
package app.ui;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherSet;
import app.compose.compat.Haptics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import app.settings.AppState;
import app.ui.dialogs.SettingsSyncCoroutine;

import com.lvxingetch.count.db.Counter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CounterStepAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function callback;
    public final Object counter;
    public final State enabledState;
    public final Object feedback;

    public CounterStepAction(Function callback, Object counter, State state, Object feedback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.counter = counter;
        this.enabledState = state;
        this.feedback = feedback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The new value comes from the Counter captured at construction, e.g. 5 becomes 4. The
            // buttons rebuild the action when the counter changes.
            case 0:
                ((Function1) this.callback).invoke(Integer.valueOf(((Counter) this.counter).getValue() - 1));
                // Haptics follow the callback and depend only on enabledState, not on what
                // onChange did with the value.
                if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                    Haptics.longPress(((HapticFeedback) this.feedback));
                }
                return Unit.INSTANCE;
            case 1:
                Function1 callback = (Function1) this.callback;
                Counter counter = (Counter) this.counter;
                HapticFeedback hapticFeedback = (HapticFeedback) this.feedback;
                callback.invoke(Integer.valueOf(counter.getValue() + 1));
                if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                    Haptics.longPress(hapticFeedback);
                }
                return Unit.INSTANCE;
            // Reached for any kind other than 0 or 1. Here counter holds an AppState, and
            // enabledState and feedback each hold a MutableState.
            default:
                Function0 action = (Function0) this.callback;
                AppState appState = (AppState) this.counter;
                MutableState firstState = (MutableState) this.enabledState;
                MutableState secondState = (MutableState) this.feedback;
                // The sync coroutine is handed to CoroutineLauncher.launch before action runs.
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherSet.io), null, null, new SettingsSyncCoroutine(appState, firstState, secondState, null), 3);
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}

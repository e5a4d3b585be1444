/*
 * Click handler that moves one counter up or down by one step. It rebuilds the Counter read from
 * counterState with its value shifted by one and passes the copy to
 * countersViewModel.updateCounter. It then plays a long-press haptic when the haptic setting state
 * is true. stepMode picks the direction once at construction, so an instance always steps the same
 * way.
 */
package app.ui.screens;

import app.compose.compat.Haptics;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import com.lvxingetch.count.db.Counter;
import com.lvxingetch.count.db.CountersViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CounterStepAction implements Function0 {
    /**
     * A value of 0 means decrement; every other value, including negative ones, takes the
     * increment branch.
     */
    public final int stepMode;
    public final CountersViewModel countersViewModel;
    public final State hapticEnabledState;
    public final HapticFeedback hapticFeedback;
    public final State counterState;

    public CounterStepAction(CountersViewModel countersViewModel, State hapticEnabledState, HapticFeedback hapticFeedback, State counterState, int stepMode) {
        this.stepMode = stepMode;
        this.countersViewModel = countersViewModel;
        this.hapticEnabledState = hapticEnabledState;
        this.hapticFeedback = hapticFeedback;
        this.counterState = counterState;
    }

    @Override
    public final Object invoke() {
        switch (stepMode) {
            case 0: {
                State counterState = this.counterState;
                // Every other field is copied as read, so only the value differs; for example, a
                // value of 5 is stored as 4. allowNegativeValues is carried over, not consulted
                // here, so a value of 0 becomes -1 in this step.
                this.countersViewModel.updateCounter(new Counter(((Counter) counterState.getValue()).getId(), ((Counter) counterState.getValue()).getName(), ((Counter) counterState.getValue()).getValue() - 1, ((Counter) counterState.getValue()).getDefaultValue(), ((Counter) counterState.getValue()).getLabelId(), ((Counter) counterState.getValue()).getAllowNegativeValues()));
                // Feedback comes after the update is submitted, and it is skipped entirely when
                // the setting state holds false.
                if (((Boolean) this.hapticEnabledState.getValue()).booleanValue()) {
                    Haptics.longPress(this.hapticFeedback);
                }
                break;
            }
            default: {
                State counterState = this.counterState;
                // This is the same copy as the decrement branch but with the value plus one, so 5
                // becomes 6.
                this.countersViewModel.updateCounter(new Counter(((Counter) counterState.getValue()).getId(), ((Counter) counterState.getValue()).getName(), ((Counter) counterState.getValue()).getValue() + 1, ((Counter) counterState.getValue()).getDefaultValue(), ((Counter) counterState.getValue()).getLabelId(), ((Counter) counterState.getValue()).getAllowNegativeValues()));
                if (((Boolean) this.hapticEnabledState.getValue()).booleanValue()) {
                    Haptics.longPress(this.hapticFeedback);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Writes a fixed long value into a MutableState each time it is invoked. Readers of that state
 * recompose after the write.
 */
package app.ui.dialogs;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateSetterAction implements Function0 {
    public final int variant;
    public final long value;
    public final MutableState state;

    public StateSetterAction(long value, MutableState state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The long is boxed to a Long when stored, so readers must unwrap it as a Number.
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}

package app.ui.dialogs;

import androidx.compose.runtime.MutableState;

import k3.a_2;
import w2.b0_2;

/**
 * Each invoke writes the captured value into state. It is stored as a boxed Long, which readers
 * such as SelectedCheckContent read through Number.longValue.
 */
public final class StateSetterAction implements a_2 {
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
        this.state.setValue(this.value);
        return b0_2.a;
    }
}

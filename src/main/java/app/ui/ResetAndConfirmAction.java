package app.ui;

import androidx.compose.runtime.MutableState;

import com.lvxingetch.count.db.Counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAndConfirmAction implements Function0 {
    public final int id;
    public final Function1 onReset;
    public final Counter counter;
    public final MutableState onResetVisible;

    public ResetAndConfirmAction(Function1 callback, Counter counter, MutableState mutableState, int i) {
        this.id = i;
        this.onReset = callback;
        this.counter = counter;
        this.onResetVisible = mutableState;
    }

    /**
     * Both branches act alike: the visibility state is set to false before onReset gets the
     * counter, so the state is already false even if onReset throws.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.onResetVisible.setValue(Boolean.FALSE);
                this.onReset.invoke(this.counter);
                return Unit.INSTANCE;
            default:
                this.onResetVisible.setValue(Boolean.FALSE);
                this.onReset.invoke(this.counter);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs one item of a counter's menu. It closes the menu through its expanded state, then passes
 * the counter to the item's callback, whatever id the item was built with.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.lvxingetch.count.db.Counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CounterMenuItemAction implements Function0 {
    public final int id;
    public final Function1 onSelect;
    public final Counter counter;
    public final MutableState menuExpanded;

    /**
     * Parameter order differs from field order: the id comes last.
     */
    public CounterMenuItemAction(Function1 callback, Counter counter, MutableState mutableState, int i) {
        this.id = i;
        this.onSelect = callback;
        this.counter = counter;
        this.menuExpanded = mutableState;
    }

    /**
     * Both branches act alike: the menu's expanded state is set to false before onSelect gets the
     * counter, so the state is already false even if onSelect throws.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.menuExpanded.setValue(Boolean.FALSE);
                // The counter passed is the one captured when the item was built, not a fresh
                // read.
                this.onSelect.invoke(this.counter);
                return Unit.INSTANCE;
            default:
                this.menuExpanded.setValue(Boolean.FALSE);
                this.onSelect.invoke(this.counter);
                return Unit.INSTANCE;
        }
    }
}

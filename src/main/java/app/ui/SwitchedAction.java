/*
 * Parameterless action that calls the wrapped Function0 once and returns Unit, whatever the id.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Every id stands for another call site; all of them forward to the wrapped action. */
public final class SwitchedAction implements Function0 {
    /**
     * Ids outside 0 to 4 reach the default branch, which behaves like the others.
     */
    public final int id;
    public final Function0 action;

    public SwitchedAction(Function0 action, int id) {
        this.id = id;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Any result of the wrapped action is discarded and Unit is returned in its place; an
        // exception from the action propagates unchanged.
        switch (this.id) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

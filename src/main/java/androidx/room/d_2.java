package androidx.room;

import function.Action;

/**
 * Any kind other than 0 or 1 runs InvalidationTracker.b.
 */
public final class d_2 implements Action {
    // Selects which InvalidationTracker action invoke() runs.
    public final int a;
    public final InvalidationTracker b;

    public d_2(InvalidationTracker invalidationTracker, int kind) {
        this.a = kind;
        this.b = invalidationTracker;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return InvalidationTracker.c(this.b);
            case 1:
                return InvalidationTracker.a(this.b);
            default:
                return InvalidationTracker.b(this.b);
        }
    }
}

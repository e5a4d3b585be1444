/*
 * Gives a no-argument function whose result depends on kind. Kind 7 does nothing, and kind 8
 * advances the shared LoadCounter count and calls its onComplete when the count equals target. Any
 * other kind makes a new int state. Kind 8 touches static LoadCounter fields, so all instances
 * share one count.
 */
package app.splash;

import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.loading.LoadCounter;

/**
 * Carries no captured state. Every kind other than 7 and 8 falls to the default branch.
 */
public final class StatelessAction implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;

    public StatelessAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                return Unit.INSTANCE;
            case 8:
                // Runs the pending callback once the counter reaches its target.
                int count = LoadCounter.count + 1;
                // Example: with target 3 and count 2, this call stores 3 and runs the callback;
                // the next call stores 4 and runs nothing.
                LoadCounter.count = count;
                // Equality, not >=, so the callback fires only on the call that reaches target
                // exactly; later increments past it never fire.
                if (count == LoadCounter.target) {
                    DeferredSplashTask onComplete = LoadCounter.onComplete;
                    // With no callback set, the count still advances.
                    if (onComplete != null) {
                        onComplete.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Each call returns a new state starting at -1, not a shared one.
                return SnapshotIntStateKt.mutableIntStateOf(-1);
        }
    }
}

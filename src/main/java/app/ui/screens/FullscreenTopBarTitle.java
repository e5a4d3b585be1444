/*
 * Adapts CounterLabelContent to a function of a composer and changed flags. Both states are
 * captured at construction and passed on, and every call builds a new CounterLabelContent and
 * draws it.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * The fullscreen top bar's title in the compiled lambda form FullscreenTopBar hands to
 * rememberComposableLambda: it draws CounterLabelContent (the counter's name, and the label's dot
 * and name when it has one).
 */
public final class FullscreenTopBarTitle implements kotlin.jvm.functions.Function2 {
    public final State titleState;
    public final State counterState;

    public FullscreenTopBarTitle(State titleState, State counterState) {
        this.titleState = titleState;
        this.counterState = counterState;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // The changed flags arrive boxed and are unboxed to an int before being passed on.
        new CounterLabelContent(this.titleState, this.counterState).invoke((Composer) rawComposer, ((Number) rawChanged).intValue());
        return kotlin.Unit.INSTANCE;
    }
}

package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static holders built once when the class loads; the false argument makes them untracked. Each
 * key must stay unique and match the trace key of the block it wraps, as -1804850614 does for
 * AboutBackIcon.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda lambdaNeg1572121136 = ComposableLambdaKt.composableLambdaInstance(-1572121136, false, ContentLambdas.contentNeg1572121136);
    public static final ComposableLambda lambdaNeg879805126 = ComposableLambdaKt.composableLambdaInstance(-879805126, false, ContentLambdas.contentNeg879805126);
    public static final ComposableLambda lambdaNeg1230353337 = ComposableLambdaKt.composableLambdaInstance(-1230353337, false, SlotLambdas.slotNeg1230353337);
    public static final ComposableLambda aboutBackIcon = ComposableLambdaKt.composableLambdaInstance(-1804850614, false, AboutBackIcon.instance);
    public static final ComposableLambda lambdaNeg584835594 = ComposableLambdaKt.composableLambdaInstance(-584835594, false, SlotLambdas.slotNeg584835594);
    public static final ComposableLambda lambda753638575 = ComposableLambdaKt.composableLambdaInstance(753638575, false, SlotLambdas.slot753638575);
    public static final ComposableLambda lambdaNeg971203663 = ComposableLambdaKt.composableLambdaInstance(-971203663, false, SlotLambdas.slotNeg971203663);
}

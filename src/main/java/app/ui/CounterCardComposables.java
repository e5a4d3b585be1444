/*
 * Holds the fixed composable lambdas used by the counter card: text, tooltip and icon pieces for
 * the more, edit, reset, delete, decrement and increment actions. Each is wrapped once, at class
 * initialization, under its own key. Every card therefore shares the same instances, and
 * recomposition never allocates them.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CounterCardComposables {
    /**
     * The false argument marks the lambda as untracked, which fits content that captures nothing
     * and never changes.
     */
    public static final ComposableLambda moreText = ComposableLambdaKt.composableLambdaInstance(-45109110, false, SharedCardContent.moreText);
    public static final ComposableLambda moreTooltip = ComposableLambdaKt.composableLambdaInstance(690233879, false, CounterCardContent.moreTooltip);
    public static final ComposableLambda editText = ComposableLambdaKt.composableLambdaInstance(359096751, false, SharedCardContent.editText);
    public static final ComposableLambda editIcon = ComposableLambdaKt.composableLambdaInstance(1428343436, false, EditIconComposable.INSTANCE);
    public static final ComposableLambda resetText = ComposableLambdaKt.composableLambdaInstance(-777510824, false, SharedCardContent.resetText);
    public static final ComposableLambda restartIcon = ComposableLambdaKt.composableLambdaInstance(271369717, false, RestartIconContent.INSTANCE);
    public static final ComposableLambda deleteText = ComposableLambdaKt.composableLambdaInstance(964030263, false, SharedCardContent.deleteText);
    /**
     * Keys match the numbers the wrapped class passes to traceEventStart. For example, deleteIcon
     * and DeleteIconContent both use 2012910804, and restartIcon and RestartIconContent both use
     * 271369717.
     */
    public static final ComposableLambda deleteIcon = ComposableLambdaKt.composableLambdaInstance(2012910804, false, DeleteIconContent.INSTANCE);
    public static final ComposableLambda decrementText = ComposableLambdaKt.composableLambdaInstance(1998526208, false, SharedCardContent.decrementText);
    public static final ComposableLambda decrementTooltip = ComposableLambdaKt.composableLambdaInstance(-761213939, false, CounterCardContent.decrementTooltip);
    /**
     * Used by CounterDecrementButton as its button content; incrementContent plays the same role
     * for CounterIncrementButton.
     */
    public static final ComposableLambda decrementContent = ComposableLambdaKt.composableLambdaInstance(-1926297431, false, RemoveIconComposable.INSTANCE);
    public static final ComposableLambda incrementText = ComposableLambdaKt.composableLambdaInstance(-341722249, false, SharedCardContent.incrementText);
    public static final ComposableLambda incrementTooltip = ComposableLambdaKt.composableLambdaInstance(1837785412, false, CounterCardContent.incrementTooltip);
    public static final ComposableLambda incrementContent = ComposableLambdaKt.composableLambdaInstance(-1115953440, false, AddIconComposable.INSTANCE);
}

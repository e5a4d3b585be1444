package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas that capture nothing. They are built once at class load, so every composition
 * reuses the same instances.
 */
public abstract class CounterCardComposables {
    /**
     * Tracking is off because these bodies hold no captured values that could change.
     */
    public static final ComposableLambda lambdaMinus45109110 = ComposableLambdaKt.composableLambdaInstance(-45109110, false, SharedCardContent.lambdaMinus45109110);
    public static final ComposableLambda lambda690233879 = ComposableLambdaKt.composableLambdaInstance(690233879, false, CounterCardContent.lambda690233879);
    public static final ComposableLambda lambda359096751 = ComposableLambdaKt.composableLambdaInstance(359096751, false, SharedCardContent.lambda359096751);
    public static final ComposableLambda lambda1428343436 = ComposableLambdaKt.composableLambdaInstance(1428343436, false, EditIconComposable.INSTANCE);
    public static final ComposableLambda lambdaMinus777510824 = ComposableLambdaKt.composableLambdaInstance(-777510824, false, SharedCardContent.lambdaMinus777510824);
    /**
     * The key matches the trace key inside the body: 271369717 here and 2012910804 for deleteIcon.
     */
    public static final ComposableLambda restartIcon = ComposableLambdaKt.composableLambdaInstance(271369717, false, RestartIconContent.INSTANCE);
    public static final ComposableLambda lambda964030263 = ComposableLambdaKt.composableLambdaInstance(964030263, false, SharedCardContent.lambda964030263);
    public static final ComposableLambda deleteIcon = ComposableLambdaKt.composableLambdaInstance(2012910804, false, DeleteIconContent.INSTANCE);
    public static final ComposableLambda lambda1998526208 = ComposableLambdaKt.composableLambdaInstance(1998526208, false, SharedCardContent.lambda1998526208);
    public static final ComposableLambda lambdaMinus761213939 = ComposableLambdaKt.composableLambdaInstance(-761213939, false, CounterCardContent.lambdaMinus761213939);
    /**
     * CounterDecrementButton and CounterIncrementButton pass these two as their button content.
     */
    public static final ComposableLambda decrementContent = ComposableLambdaKt.composableLambdaInstance(-1926297431, false, RemoveIconComposable.INSTANCE);
    public static final ComposableLambda lambdaMinus341722249 = ComposableLambdaKt.composableLambdaInstance(-341722249, false, SharedCardContent.lambdaMinus341722249);
    public static final ComposableLambda lambda1837785412 = ComposableLambdaKt.composableLambdaInstance(1837785412, false, CounterCardContent.lambda1837785412);
    public static final ComposableLambda incrementContent = ComposableLambdaKt.composableLambdaInstance(-1115953440, false, AddIconComposable.INSTANCE);
}

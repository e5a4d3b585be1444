package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static holders built once when the class loads; the false argument makes them untracked. Each
 * key must be unique, and for the icon entries it must equal the trace key inside the wrapped
 * class.
 */
public abstract class ComposableLambdaHolder {
    public static final ComposableLambda lambdaNeg484782260 = ComposableLambdaKt.composableLambdaInstance(-484782260, false, ContentLambdas.contentNeg484782260);
    /**
     * This wraps a SlotLambdas block, not NewLabelIcon, whose trace key -1628123950 differs from
     * -1702271207.
     */
    public static final ComposableLambda newLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1702271207, false, SlotLambdas.slotNeg1702271207);
    /**
     * Key -526370724 matches the trace key in FullscreenBackIcon; keep the two equal when editing
     * either.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-526370724, false, FullscreenBackIcon.instance);
    public static final ComposableLambda lambda1060899685 = ComposableLambdaKt.composableLambdaInstance(1060899685, false, ContentLambdas.content1060899685);
    public static final ComposableLambda lambdaNeg199824840 = ComposableLambdaKt.composableLambdaInstance(-199824840, false, SlotLambdas.slotNeg199824840);
    public static final ComposableLambda editIconLambda = ComposableLambdaKt.composableLambdaInstance(190043221, false, EditIcon.instance);
    public static final ComposableLambda lambda1241354382 = ComposableLambdaKt.composableLambdaInstance(1241354382, false, ContentLambdas.content1241354382);
    public static final ComposableLambda lambda865863329 = ComposableLambdaKt.composableLambdaInstance(865863329, false, SlotLambdas.slot865863329);
    public static final ComposableLambda restartIconLambda = ComposableLambdaKt.composableLambdaInstance(1866915198, false, RestartIcon.instance);
    public static final ComposableLambda lambda1070514925 = ComposableLambdaKt.composableLambdaInstance(1070514925, false, ContentLambdas.content1070514925);
    public static final ComposableLambda lambda695023872 = ComposableLambdaKt.composableLambdaInstance(695023872, false, SlotLambdas.slot695023872);
    /**
     * The key pairs with DeleteIcon's trace key 1696075741.
     */
    public static final ComposableLambda deleteIconLambda = ComposableLambdaKt.composableLambdaInstance(1696075741, false, DeleteIcon.instance);
    public static final ComposableLambda lambda1795415729 = ComposableLambdaKt.composableLambdaInstance(1795415729, false, ContentLambdas.content1795415729);
    public static final ComposableLambda lambdaNeg1713956924 = ComposableLambdaKt.composableLambdaInstance(-1713956924, false, SlotLambdas.slotNeg1713956924);
    public static final ComposableLambda lambda1911994010 = ComposableLambdaKt.composableLambdaInstance(1911994010, false, ContentLambdas.content1911994010);
    public static final ComposableLambda lambda954201837 = ComposableLambdaKt.composableLambdaInstance(954201837, false, SlotLambdas.slot954201837);
}

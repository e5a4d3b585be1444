package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The main top bar's static slots, built once at class load. The icon entries use the trace key of
 * the class they wrap.
 */
public abstract class SearchTopAppBarLambdas {
    public static final ComposableLambda titleContent = ComposableLambdaKt.composableLambdaInstance(1101406183, false, TextFieldIcons.titleText);
    public static final ComposableLambda menuIcon = ComposableLambdaKt.composableLambdaInstance(-856704688, false, MenuIconLambda.INSTANCE);
    public static final ComposableLambda tooltipContent = ComposableLambdaKt.composableLambdaInstance(-1436214170, false, TextFieldIcons.drawerTooltip);
    public static final ComposableLambda trailingSearchIcon = ComposableLambdaKt.composableLambdaInstance(420960887, false, TrailingSearchIconLambda.INSTANCE);
    public static final ComposableLambda moreVertIcon = ComposableLambdaKt.composableLambdaInstance(-566504338, false, MoreVertIconLambda.INSTANCE);
    public static final ComposableLambda iconButtonContent = ComposableLambdaKt.composableLambdaInstance(-1064714215, false, BackIconContent.INSTANCE);
}

/*
 * Builds the top bar's fixed composable slots once, as static fields, by wrapping plain bodies
 * from TextFieldIcons and the icon lambda singletons in ComposableLambda instances. The class is
 * abstract and never instantiated; only its statics are used.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * The main top bar's static slots, built once at class load. The icon entries use the trace key of
 * the class they wrap.
 */
public abstract class SearchTopAppBarLambdas {
    /**
     * The false argument marks each slot as untracked, which fits a body that is built once and
     * never replaced.
     */
    public static final ComposableLambda titleContent = ComposableLambdaKt.composableLambdaInstance(1101406183, false, TextFieldIcons.titleText);
    public static final Function2 menuIcon = ComposableLambdaKt.composableLambdaInstance(-856704688, false, MenuIconLambda.INSTANCE);
    public static final ComposableLambda tooltipContent = ComposableLambdaKt.composableLambdaInstance(-1436214170, false, TextFieldIcons.drawerTooltip);
    public static final Function2 trailingSearchIcon = ComposableLambdaKt.composableLambdaInstance(420960887, false, TrailingSearchIconLambda.INSTANCE);
    public static final Function2 moreVertIcon = ComposableLambdaKt.composableLambdaInstance(-566504338, false, MoreVertIconLambda.INSTANCE);
    public static final Function2 iconButtonContent = ComposableLambdaKt.composableLambdaInstance(-1064714215, false, BackIconContent.INSTANCE);
}

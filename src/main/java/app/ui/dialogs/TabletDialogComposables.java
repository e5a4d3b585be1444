/*
 * Holds the title, button and content composables of the tablet dialog layout as static
 * ComposableLambda instances. The title wraps a DialogContentLambdas entry, and the other two wrap
 * DialogLambdas entries.
 */
package app.ui.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TabletDialogComposables {
    public static final ComposableLambda tabletTitleLambda =
        ComposableLambdaKt.composableLambdaInstance(183740483, false, DialogContentLambdas.tabletTitle);
    public static final ComposableLambda tabletButtonLambda =
        ComposableLambdaKt.composableLambdaInstance(1352863166, false, DialogLambdas.tabletButton);
    public static final ComposableLambda tabletContentLambda =
        ComposableLambdaKt.composableLambdaInstance(-759640203, false, DialogLambdas.tabletContent);
}

/*
 * Holds the title, button and confirm-button composables of the label dialogs. Each is created
 * once as a static ComposableLambda wrapping an entry of DialogLambdas, so compositions share one
 * instance.
 */
package app.ui.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LabelDialogComposables {
    public static final ComposableLambda labelTitleLambda =
        ComposableLambdaKt.composableLambdaInstance(693927445, false, DialogLambdas.labelTitle);
    public static final ComposableLambda labelButtonLambda =
        ComposableLambdaKt.composableLambdaInstance(2092881047, false, DialogLambdas.labelButton);
    public static final ComposableLambda confirmButtonContent =
        ComposableLambdaKt.composableLambdaInstance(-1846329185, false, DialogLambdas.confirmButton);
}

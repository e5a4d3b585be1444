/*
 * Holds two shared composables for the counter dialog. Each wraps an entry of DialogContentLambdas
 * in a ComposableLambda that is built once, so every composition reuses the same instance.
 */
package app.ui.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CounterDialogComposables {
    public static final ComposableLambda counterTitleLambda =
        ComposableLambdaKt.composableLambdaInstance(249133339, false, DialogContentLambdas.counterTitle);
    public static final ComposableLambda counterButtonLambda =
        ComposableLambdaKt.composableLambdaInstance(101964183, false, DialogContentLambdas.counterButton);
}

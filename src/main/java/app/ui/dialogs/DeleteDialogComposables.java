/*
 * Holds the button label, text and icon composables of the delete dialog. Each is wrapped once in
 * a static ComposableLambda, so compositions share one instance.
 */
package app.ui.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DeleteDialogComposables {
    public static final ComposableLambda deleteButtonLambda =
        ComposableLambdaKt.composableLambdaInstance(1856563079, false, DialogLambdas.deleteButton);
    public static final ComposableLambda deleteTextLambda =
        ComposableLambdaKt.composableLambdaInstance(1638162134, false, DialogLambdas.deleteText);
    /**
     * Unlike the other two, the icon lambda wraps the DeleteIconContent singleton rather than an
     * entry in DialogLambdas.
     */
    public static final ComposableLambda deleteIconLambda =
        ComposableLambdaKt.composableLambdaInstance(-903168934, false, DeleteIconContent.INSTANCE);
}

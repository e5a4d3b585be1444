/*
 * Holds the title, button and content composables of the haptic setting dialog. Each is a static
 * ComposableLambda built once and shared by every composition that draws that dialog.
 */
package app.ui.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HapticDialogComposables {
    public static final ComposableLambda hapticTitleLambda =
        ComposableLambdaKt.composableLambdaInstance(-511717804, false, DialogLambdas.hapticTitle);
    public static final ComposableLambda hapticButtonLambda =
        ComposableLambdaKt.composableLambdaInstance(-421657514, false, DialogLambdas.hapticButton);
    public static final ComposableLambda hapticContentLambda =
        ComposableLambdaKt.composableLambdaInstance(-2053998629, false, DialogContentLambdas.hapticContent);
}

/*
 * Holds four composables for the setting dialog: title, button, content and summary. Each is
 * wrapped once in a static ComposableLambda. Title and button wrap DialogLambdas entries, while
 * content and summary wrap DialogContentLambdas entries.
 */
package app.ui.dialogs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingDialogComposables {
    public static final ComposableLambda settingTitleLambda =
        ComposableLambdaKt.composableLambdaInstance(1510900455, false, DialogLambdas.settingTitle);
    public static final ComposableLambda settingButtonLambda =
        ComposableLambdaKt.composableLambdaInstance(1896762857, false, DialogLambdas.settingButton);
    public static final ComposableLambda settingContentLambda =
        ComposableLambdaKt.composableLambdaInstance(-1960184338, false, DialogContentLambdas.settingContent);
    public static final ComposableLambda settingSummaryLambda =
        ComposableLambdaKt.composableLambdaInstance(17285441, false, DialogContentLambdas.settingSummary);
}

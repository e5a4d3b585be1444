/*
 * Holds the dialogs' title and field-label bodies as static fields, each built once when the class
 * loads by DialogLambdas.text or DialogLambdas.button. Text bodies take (Composer, changed);
 * counterButton is a button body and takes the row scope first.
 */
package app.ui.dialogs;

import com.lvxingetch.count.R;

import kotlin.jvm.functions.Function2;

/** Static composable bodies of the dialogs' titles and field labels (a text each). */
public abstract class DialogContentLambdas {
    public static final Function2<Object, Object, Object> counterTitle = DialogLambdas.text(R.string.add_counter);
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> counterButton = DialogLambdas.button(R.string.done);
    public static final Function2<Object, Object, Object> hapticContent = DialogLambdas.text(R.string.cancel);
    public static final Function2<Object, Object, Object> settingContent = DialogLambdas.text(R.string.cancel);
    public static final Function2<Object, Object, Object> settingSummary = DialogLambdas.text(R.string.nameLabel);
    public static final Function2<Object, Object, Object> tabletTitle = DialogLambdas.text(R.string.nameLabel);
}

/*
 * Builds the static bodies that the dialogs hand to ComposableLambda. Each field is created once
 * when the class loads and shows one string resource through StringText. The two factories differ
 * only in arity, so each body matches the slot it fills. In both, the changed argument passed in
 * is replaced by a fixed 0.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;

import com.lvxingetch.count.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Static composable bodies of the dialogs' texts. A button's body takes (RowScope, Composer, changed),
 * a title's or field label's (Composer, changed): ComposableLambda calls its block at the arity of the slot.
 */
public abstract class DialogLambdas {
    public static final Function3<Object, Object, Object, Object> deleteButton = button(R.string.delete);
    public static final Function3<Object, Object, Object, Object> deleteText = button(R.string.cancel);
    public static final Function3<Object, Object, Object, Object> hapticTitle = button(android.R.string.ok);
    public static final Function3<Object, Object, Object, Object> hapticButton = button(R.string.cancel);
    public static final Function2<Object, Object, Object> labelTitle = text(R.string.dialog_labels_create_title);
    public static final Function3<Object, Object, Object, Object> labelButton = button(R.string.cancel);
    public static final Function2<Object, Object, Object> settingTitle = text(R.string.dialog_labels_create_title);
    public static final Function3<Object, Object, Object, Object> settingButton = button(R.string.cancel);
    public static final Function3<Object, Object, Object, Object> tabletButton = button(R.string.cancel);
    public static final Function3<Object, Object, Object, Object> tabletContent = button(R.string.create);
    public static final Function3<Object, Object, Object, Object> confirmButton = button(android.R.string.ok);

    /** A title's body that shows the string resource id. */
    static Function2<Object, Object, Object> text(int id) {
        // composer is cast to Composer, so calling the body with any other object throws
        // ClassCastException; StringText then gets 0 as its changed mask, whatever changed held.
        return (composer, changed) -> {
            StringButtonKt.StringText(id, (Composer) composer, 0);
            // Unit.INSTANCE is returned because a Kotlin function type typed to Unit still has an
            // Object result on the JVM.
            return Unit.INSTANCE;
        };
    }

    /** A button's body that shows the string resource id. */
    static Function3<Object, Object, Object, Object> button(int id) {
        // scope is the RowScope of the button slot; it is only there to match the arity and is
        // never read.
        return (scope, composer, changed) -> {
            StringButtonKt.StringText(id, (Composer) composer, 0);
            return Unit.INSTANCE;
        };
    }
}

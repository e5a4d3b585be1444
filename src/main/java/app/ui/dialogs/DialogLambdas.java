package app.ui.dialogs;

import androidx.compose.runtime.Composer;

import com.lvxingetch.count.R;

import k3.n_2;
import w2.b0_2;

/** Static composable bodies of the dialogs' buttons and titles (a text each). */
public abstract class DialogLambdas {
    public static final n_2<Object, Object, Object> deleteButton = text(R.string.delete);
    public static final n_2<Object, Object, Object> deleteText = text(R.string.cancel);
    public static final n_2<Object, Object, Object> hapticTitle = text(android.R.string.ok);
    public static final n_2<Object, Object, Object> hapticButton = text(R.string.cancel);
    public static final n_2<Object, Object, Object> labelTitle = text(R.string.dialog_labels_create_title);
    public static final n_2<Object, Object, Object> labelButton = text(R.string.cancel);
    public static final n_2<Object, Object, Object> settingTitle = text(R.string.dialog_labels_create_title);
    public static final n_2<Object, Object, Object> settingButton = text(R.string.cancel);
    public static final n_2<Object, Object, Object> tabletButton = text(R.string.cancel);
    public static final n_2<Object, Object, Object> tabletContent = text(R.string.create);
    public static final n_2<Object, Object, Object> confirmButton = text(android.R.string.ok);

    /** A body that shows the string resource id. */
    static n_2<Object, Object, Object> text(int id) {
        return (composer, changed) -> {
            StringButtonKt.StringText(id, (Composer) composer, 0);
            return b0_2.a;
        };
    }
}

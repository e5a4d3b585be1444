package app.ui.dialogs;

import com.lvxingetch.count.R;

/** Dialog titles and field labels that the settings and haptic dialog holders wrap. */
public final class DialogContentLambdas {
    public static final DialogText hapticContent = new DialogText(R.string.settings_haptic_title);
    public static final DialogText settingContent = new DialogText(R.string.settings_dialog_choose);
    public static final DialogText settingSummary = new DialogText(R.string.settings_dialog_name);

    private DialogContentLambdas() {
    }
}

package app.ui.dialogs;

import com.lvxingetch.count.R;

/** Button and title texts that the settings, haptic and label dialog holders wrap. */
public final class DialogLambdas {
    public static final ButtonText hapticTitle = new ButtonText(R.string.settings_dialog_confirm);
    public static final ButtonText hapticButton = new ButtonText(R.string.settings_dialog_cancel);
    public static final DialogText settingTitle = new DialogText(R.string.settings_dialog_choose);
    public static final ButtonText settingButton = new ButtonText(R.string.settings_dialog_cancel);
    public static final DialogText labelTitle = new DialogText(R.string.settings_dialog_choose);
    public static final ButtonText labelButton = new ButtonText(R.string.settings_dialog_cancel);

    private DialogLambdas() {
    }
}

/*
 * Replays a call to HapticFeedbackSettingDialog. Each instance keeps the dialog's four arguments
 * and the changed flags of the original call. When it is invoked with a composer, it calls the
 * dialog again with those same values under that composer.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.settings.AppState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes HapticFeedbackSettingDialog with the captured callback, app state and flags; the
 * changedArg from the composer is ignored.
 */
public final class HapticDialogRecomposer implements Function2 {
    /**
     * The fields are final, so every replay uses the values captured at construction, never later
     * ones.
     */
    public final Function0 onDismiss;
    public final AppState appState;
    public final boolean first;
    public final boolean second;
    public final int $changed;

    public HapticDialogRecomposer(Function0 onDismiss, AppState appState, boolean first, boolean second, int changed) {
        this.onDismiss = onDismiss;
        this.appState = appState;
        this.first = first;
        this.second = second;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Setting bit 0 forces the dialog to recompose rather than skip when it is re-run.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The result of updateChangedFlags is passed as the dialog's changed argument, so the
        // replay carries the original call's flags along with the forced bit.
        HapticFeedbackSettingDialogKt.HapticFeedbackSettingDialog(this.onDismiss, this.appState, this.first, this.second, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

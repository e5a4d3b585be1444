/*
 * Draws a text button whose click runs a remembered CounterStepAction, built from the setting
 * holder, the dismiss callback and two mutable states. The action is stored in the composition and
 * rebuilt only when the setting holder instance or the dismiss callback changes, so repeated
 * passes hand the button the same click object. The button label is hapticTitleLambda.
 */
package app.ui.dialogs;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import app.settings.AppState;
import app.ui.CounterStepAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HapticSettingContent implements Function2 {
    public final AppState hapticSetting;
    public final Function0 onDismiss;
    /**
     * This state and hapticEnabledState are captured into the action when it is built. Neither is
     * a remember key, so a new State object on its own does not rebuild the action.
     */
    public final MutableState hapticState;
    public final MutableState hapticEnabledState;

    public HapticSettingContent(AppState hapticSetting, Function0 onDismiss, MutableState hapticState, MutableState hapticEnabledState) {
        this.hapticSetting = hapticSetting;
        this.onDismiss = onDismiss;
        this.hapticState = hapticState;
        this.hapticEnabledState = hapticEnabledState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Extract parameters
        Composer composer = (Composer) o;
        // The change-flag word; the skip test below reads its low two bits.
        int i = ((Number) o2).intValue();

        // Check if we should skip recomposition
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2060848087, i, -1, "com.lvxingetch.count.ui.dialogs.HapticFeedbackSettingDialog.<anonymous> (HapticFeedbackSettingDialog.kt:37)");
            }

            // Cache action into the composition
            composer.startReplaceGroup(-1224400529);

            boolean shouldUpdateAction = false;

            // Both checks run on every pass without short-circuiting, since each one compares
            // against and records its key in its own slot.
            if (composer.changedInstance(this.hapticSetting)) {
                shouldUpdateAction = true;
            }
            if (composer.changed((Object) this.onDismiss)) {
                shouldUpdateAction = true;
            }
            Object actionRef = composer.rememberedValue();

            // On the first pass the slot is Composer.Empty, so the action is built even though no
            // key changed. On later passes with the same hapticSetting and onDismiss, the stored
            // action is reused.
            if (shouldUpdateAction || actionRef == Composer.Companion.getEmpty()) {
                actionRef = new CounterStepAction(this.onDismiss, this.hapticSetting, this.hapticState, this.hapticEnabledState, 2);
                composer.updateRememberedValue(actionRef);
            }

            composer.endReplaceGroup();

            Function0 clickAction = (Function0) actionRef;
            ComposableLambda hapticLambda = HapticDialogComposables.hapticTitleLambda;
            ButtonKt.TextButton(clickAction, null, false, null, null, null,
                    null, null, null, (kotlin.jvm.functions.Function3) hapticLambda, composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}

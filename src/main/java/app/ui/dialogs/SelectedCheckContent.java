/*
 * Draws a rounded check icon only when a shared selection state holds this instance's value.
 * Several instances built with different values over one state therefore mark just the matching
 * one. The state is read during composition, so writing a new value recomposes this body.
 */
package app.ui.dialogs;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CheckKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SelectedCheckContent implements Function2 {
    public final long value;
    public final MutableState selectedState;

    public SelectedCheckContent(MutableState selectedState, long value) {
        this.value = value;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int $changed = ((Number)changedArg).intValue();
        // The skip test is inverted here: the body runs unless the low two flag bits are 2 and
        // skipping is allowed, in which case the else branch skips.
        if (!((($changed & 3) == 2) && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1265097947, $changed, -1, "com.lvxingetch.count.ui.dialogs.LabelCreationDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LabelCreationDialog.kt:110)");
            }
            // selectedState must hold a Number. For example, with a selected value of 3, the
            // instance built with 3 draws the icon, while one built with 5 emits nothing but still
            // closes its trace.
            if (((Number)this.selectedState.getValue()).longValue() == this.value) {
                // No content description is given for the check icon.
                IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.Rounded.INSTANCE), null, null, 0L, composer, 48, 12);
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

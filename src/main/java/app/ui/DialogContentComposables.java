/*
 * Three small composable bodies share one class and are chosen by id. Id 0 draws a Checkbox, id 1
 * draws a RadioButton, and any other id draws the delete dialog's text, each driven by the stored
 * boolean. Each branch first checks the changed flags to decide whether to skip, then draws inside
 * an optional trace span.
 */
package app.ui;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.RadioButtonKt;
import app.compose.compat.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentComposables implements Function2 {
    /**
     * Selects the branch in invoke; values other than 0 and 1 all fall to the default branch.
     */
    public final int id;
    /**
     * Checked or selected state for ids 0 and 1; for other ids, whether the text is shown.
     */
    public final boolean value;

    public DialogContentComposables(boolean z, int i) {
        this.id = i;
        this.value = z;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Skips only when the low two bits equal 2 and the composer allows skipping. For
                // example, flags 2 skip and flags 3 redraw.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1142863964, intValue, -1, "com.lvxingetch.count.ui.components.CheckboxItem.<anonymous> (CheckboxItem.kt:28)");
                    }
                    // The null click handler leaves the checkbox passive: its mark follows value
                    // alone, so toggling it depends on code outside this lambda.
                    CheckboxKt.Checkbox(this.value, null, null, false, null, null, composer, 48, 60);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-645373740, intValue, -1, "com.lvxingetch.count.ui.components.RadioGroupMember.<anonymous> (RadioGroupMember.kt:35)");
                    }
                    // The radio button has the same passive setup: null onClick, with its
                    // selection taken only from value.
                    RadioButtonKt.RadioButton(this.value, null, null, false, null, null, composer, 48, 60);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1606395100, intValue, -1, "com.lvxingetch.count.ui.dialogs.DeleteDialog.<anonymous> (DeleteDialog.kt:40)");
                    }
                    // When value is false, the branch emits nothing besides the trace calls,
                    // leaving this slot empty.
                    if (this.value) {
                        TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2131755088, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

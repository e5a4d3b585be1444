/*
 * Draws a text button for one of several dialogs, with the dialog fixed by the variant given to
 * the constructor. Each branch reads the change flags, may skip, and otherwise calls TextButton
 * with a label lambda from one of the dialog holder classes. Branches 1 and 3 wrap the click
 * callback in a remembered SwitchedAction that is kept until onClick changes. Branches 0, 2 and
 * the default pass onClick directly, and any variant outside 0 to 3 takes the default branch.
 */
package app.ui.dialogs;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.SwitchedAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DialogButtonContent implements Function2 {
    /**
     * Chooses the branch in invoke. It is set once in the constructor and read on every call.
     */
    public final int variant;
    /**
     * The click callback, used as given or wrapped in a SwitchedAction depending on the variant.
     */
    public final Function0 onClick;

    public DialogButtonContent(Function0 onClick, int variant) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The variant selects which dialog's text button is rendered.
        switch (this.variant) {
            // Variant 0 passes onClick straight to TextButton, with
            // SpinnerComposables.spinnerContent as the button content.
            case 0: {
                Composer composer = (Composer)composerArg;
                int flags = ((Number)changedArg).intValue();
                // The body is skipped when the low two flag bits are 2 and skipping is allowed.
                // For example, flags 2 skip, while flags 1 draw because 1 & 3 is 1.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(890430497, flags, -1, "com.lvxingetch.count.ui.dialogs.CounterCreateEditTabletDialog.<anonymous> (CounterCreateEditTabletDialog.kt:170)");
                    }

                    ComposableLambda btnContent = SpinnerComposables.spinnerContent;

                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) btnContent, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
            // Variant 1 wraps onClick in a remembered SwitchedAction built with 3 and labels the
            // button with deleteTextLambda.
            case 1: {
                Composer composer = (Composer)composerArg;
                int flags = ((Number)changedArg).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2137016345, flags, -1, "com.lvxingetch.count.ui.dialogs.DeleteDialog.<anonymous> (DeleteDialog.kt:44)");
                    }

                    // The replace group scopes the remembered wrapper and is closed with
                    // endReplaceGroup before TextButton is called.
                    composer.startReplaceGroup(5004770);
                    Function0 onClick = this.onClick;
                    boolean changed = composer.changed(onClick);
                    Object actionRef = composer.rememberedValue();
                    // A new wrapper is built only on the first pass, when the slot holds
                    // Composer.Empty, or when onClick differs from the stored key. Otherwise the
                    // stored wrapper is reused, so TextButton receives the same click object
                    // across passes.
                    if (changed || actionRef == Composer.Companion.getEmpty()) {
                        // The method reference captures the onClick of this pass. When a different
                        // callback arrives, the changed check above replaces the wrapper.
                        actionRef = new SwitchedAction(onClick::invoke, 3);
                        composer.updateRememberedValue(actionRef);
                    }
                    Function0 clickAction = (Function0) actionRef;
                    composer.endReplaceGroup();

                    ButtonKt.TextButton(clickAction, null, false, null, null, null, null, null, null, (Function3) DeleteDialogComposables.deleteTextLambda, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
            // Variant 2 passes onClick straight through and uses the haptic dialog's button lambda
            // as the label.
            case 2: {
                Composer composer = (Composer)composerArg;
                int flags = ((Number)changedArg).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2144058919, flags, -1, "com.lvxingetch.count.ui.dialogs.HapticFeedbackSettingDialog.<anonymous> (HapticFeedbackSettingDialog.kt:49)");
                    }

                    ComposableLambda btnContent = HapticDialogComposables.hapticButtonLambda;

                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) btnContent, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
            // Variant 3 repeats the variant 1 pattern, building the SwitchedAction with 5 and
            // using the setting dialog's button lambda.
            case 3: {
                Composer composer = (Composer)composerArg;
                int flags = ((Number)changedArg).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1948920556, flags, -1, "com.lvxingetch.count.ui.dialogs.LabelCreationTabletDialog.<anonymous> (LabelCreationTabletDialog.kt:142)");
                    }

                    // Same remember rule as variant 1: the wrapper is rebuilt only when onClick
                    // changes or the slot is empty.
                    composer.startReplaceGroup(5004770);
                    Function0 onClick = this.onClick;
                    boolean changed = composer.changed(onClick);
                    Object actionRef = composer.rememberedValue();
                    if (changed || actionRef == Composer.Companion.getEmpty()) {
                        actionRef = new SwitchedAction(onClick::invoke, 5);
                        composer.updateRememberedValue(actionRef);
                    }
                    Function0 clickAction = (Function0) actionRef;
                    composer.endReplaceGroup();

                    ButtonKt.TextButton(clickAction, null, false, null, null, null, null, null, null, (Function3) SettingDialogComposables.settingButtonLambda, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
            // Any other variant value, such as 4 or -1, lands here and draws a text button with
            // the label dialog's button lambda.
            default: {
                Composer composer = (Composer)composerArg;
                int flags = ((Number)changedArg).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1329700134, flags, -1, "com.lvxingetch.count.ui.dialogs.SettingDialog.<anonymous> (SettingDialog.kt:40)");
                    }

                    ComposableLambda btnContent = LabelDialogComposables.labelButtonLambda;

                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, (Function3) btnContent, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}

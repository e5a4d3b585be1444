/*
 * Draws a filled button for the delete dialog as a composable body. On each pass it checks every
 * captured callback, flag, view model, counter, label and color state for changes. It then reuses
 * or rebuilds a remembered SaveCounterAction and uses it as the click handler. Finally it draws a
 * Material 3 Button colored with the theme's error and onError colors and labelled by the shared
 * deleteButtonLambda.
 */
package app.ui.dialogs;

import app.compose.compat.ColorSchemes;
import app.compose.compat.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import com.lvxingetch.count.db.Counter;
import com.lvxingetch.count.db.CountersViewModel;
import com.lvxingetch.count.db.Label;
import com.lvxingetch.count.db.LabelsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeleteButtonContent implements Function2 {
    public final Function0 onDelete;
    public final boolean showDialog;
    public final CountersViewModel countersViewModel;
    public final Counter counter;
    /**
     * This State is passed through to SaveCounterAction and is also a remember key, so a different
     * State object forces a new click handler.
     */
    public final State errorColorState;
    public final Label label;
    public final Function0 onCancel;
    public final LabelsViewModel labelsViewModel;
    public final Function0 onConfirm;

    public DeleteButtonContent(State errorColorState, Counter counter, CountersViewModel countersViewModel, Label label, LabelsViewModel labelsViewModel, Function0 onDelete, Function0 onCancel, Function0 onConfirm, boolean showDialog) {
        this.onDelete = onDelete;
        this.showDialog = showDialog;
        this.countersViewModel = countersViewModel;
        this.counter = counter;
        this.errorColorState = errorColorState;
        this.label = label;
        this.onCancel = onCancel;
        this.labelsViewModel = labelsViewModel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Extract parameters
        Composer composer = (Composer) o;
        // The second argument is the change-flag word supplied by the caller.
        int i = ((Number) o2).intValue();
        // When the low two bits equal 2 and the composer allows skipping, the whole body is
        // skipped. For example, flags 2 with skipping on returns at once, while flags 3 or 0 fall
        // through and redraw.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace calls run only while a trace is recording, and the matching traceEventEnd below
        // closes this event.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-372547689, i, -1, "com.lvxingetch.count.ui.dialogs.DeleteDialog.<anonymous> (DeleteDialog.kt:49)");
        }
        // Opens the replace group that owns the remembered click handler. endReplaceGroup must
        // follow before the Button is drawn.
        composer.startReplaceGroup(-1224400529);

        // Track dependencies
        boolean changedDeps = false;
        // Every changed call runs on each pass and none is short-circuited, because each one
        // compares against its slot and then stores its value there. Dropping or reordering one
        // would shift every later comparison.
        if (composer.changed((Object) onDelete)) {
            changedDeps = true;
        }
        if (composer.changed(showDialog)) {
            changedDeps = true;
        }
        if (composer.changed(true)) {
            changedDeps = true;
        }
        // changedInstance compares the view models by identity rather than by equals.
        if (composer.changedInstance(countersViewModel)) {
            changedDeps = true;
        }
        if (composer.changed((Object) counter)) {
            changedDeps = true;
        }
        if (composer.changed(errorColorState)) {
            changedDeps = true;
        }
        if (composer.changed((Object) label)) {
            changedDeps = true;
        }
        if (composer.changed((Object) onCancel)) {
            changedDeps = true;
        }
        if (composer.changedInstance(labelsViewModel)) {
            changedDeps = true;
        }
        if (composer.changed((Object) onConfirm)) {
            changedDeps = true;
        }

        // Returns the value stored by the previous pass, or Composer.Empty on the first pass.
        Object it = composer.rememberedValue();

        // The stored handler is reused only when no key changed and a value already exists.
        // Otherwise a new SaveCounterAction captures the current arguments and replaces it, so a
        // change in any checked input always yields a fresh handler.
        if (!changedDeps && it != Composer.Companion.getEmpty()) {
            it = (Function0) it;
        } else {
            it = new SaveCounterAction(errorColorState, counter, countersViewModel, label, labelsViewModel, onDelete, onCancel, onConfirm, showDialog);
            composer.updateRememberedValue(it);
        }

        composer.endReplaceGroup();

        // The color scheme is read twice from the same theme: once for the container color (error)
        // and once for the content color (onError).
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        ComposableLambda deleteBtnLambda = DeleteDialogComposables.deleteButtonLambda;

        // The remembered handler becomes onClick and the label comes from deleteButtonLambda. The
        // remaining optional parameters are passed as null, false or zero.
        ButtonKt.Button((Function0) it, null,
                false, null, ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(
                        ColorSchemes.error(theme.getColorScheme(composer, stable)),
                        ColorSchemes.onError(theme.getColorScheme(composer, stable)),
                        0L, 0L, composer,
                        ButtonDefaults.$stable << 12, 12),
                null, null, null, null,
                (kotlin.jvm.functions.Function3) deleteBtnLambda, composer, 805306368, 494);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}

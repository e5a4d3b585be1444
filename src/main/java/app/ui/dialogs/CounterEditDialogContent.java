/*
 * Restarts the DeleteDialog composable with the arguments of its first call. The runtime keeps
 * this object and calls invoke with a composer when that scope must recompose. Each stored field
 * is handed back in the same position as in the original call, so the constructor order and the
 * call order must stay in step.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lvxingetch.count.db.Counter;
import com.lvxingetch.count.db.CountersViewModel;
import com.lvxingetch.count.db.Label;
import com.lvxingetch.count.db.LabelsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CounterEditDialogContent implements Function2 {
    public final Function0 onConfirm;
    public final boolean showDialog;
    public final CountersViewModel countersViewModel;
    public final LabelsViewModel labelsViewModel;
    public final Counter counter;
    public final boolean isEditing;
    public final Label label;
    public final Function0 onDismiss;
    public final Function0 onNavigateToLabels;
    /**
     * Two change-flag words from the original call: $changed gets its lowest bit set before reuse,
     * while $changed1 is passed on unchanged.
     */
    public final int $changed;
    public final int $changed1;

    public CounterEditDialogContent(Function0 onConfirm, boolean showDialog, CountersViewModel countersViewModel, LabelsViewModel labelsViewModel, Counter counter, boolean isEditing, Label label, Function0 onDismiss, Function0 onNavigateToLabels, int changed, int changed1) {
        this.onConfirm = onConfirm;
        this.showDialog = showDialog;
        this.countersViewModel = countersViewModel;
        this.labelsViewModel = labelsViewModel;
        this.counter = counter;
        this.isEditing = isEditing;
        this.label = label;
        this.onDismiss = onDismiss;
        this.onNavigateToLabels = onNavigateToLabels;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Setting bit 0 marks the restarted call as forced, so DeleteDialog runs its body instead
        // of skipping. For example, a stored $changed of 6 becomes 7 before updateChangedFlags
        // processes it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        DeleteDialogKt.DeleteDialog(this.onConfirm, this.showDialog, this.countersViewModel, this.labelsViewModel, this.counter, this.isEditing, this.label, this.onDismiss, this.onNavigateToLabels, composer, updateChangedFlags, this.$changed1);

        // Nothing is computed here, so Unit is returned as the Function2 result.
        return Unit.INSTANCE;
    }
}

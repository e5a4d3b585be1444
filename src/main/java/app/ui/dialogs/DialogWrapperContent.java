/*
 * Restarts one of two counter dialogs with the arguments of its first call. Variant 0 recomposes
 * CounterCreateEditDialog, and every other value recomposes CounterCreateEditTabletDialog. The
 * runtime calls invoke with a composer when the scope is invalidated, and the stored fields are
 * handed back in the original order.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lvxingetch.count.db.Counter;
import com.lvxingetch.count.db.CountersViewModel;
import com.lvxingetch.count.db.LabelsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DialogWrapperContent implements Function2 {
    /**
     * Only 0 is tested, so 1, 2 or any other value selects the tablet dialog.
     */
    public final int variant;
    public final Function0 onDismiss;
    public final CountersViewModel countersViewModel;
    public final LabelsViewModel labelsViewModel;
    public final boolean isEditing;
    public final Counter counter;
    /**
     * The first flag word, which gets its lowest bit set before each restart; $changed1 is passed
     * through untouched.
     */
    public final int $changed;
    public final int $changed1;

    public DialogWrapperContent(Function0 onDismiss, CountersViewModel countersViewModel, LabelsViewModel labelsViewModel, boolean isEditing, Counter counter, int changed, int changed1, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.countersViewModel = countersViewModel;
        this.labelsViewModel = labelsViewModel;
        this.isEditing = isEditing;
        this.counter = counter;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The variant selects which counter dialog is recomposed.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // For example, a stored $changed of 4 becomes 5 before updateChangedFlags
                // processes it. The set bit makes the dialog run its body rather than skip.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                CounterCreateEditDialogKt.CounterCreateEditDialog(this.onDismiss,
                        this.countersViewModel, this.labelsViewModel, this.isEditing, this.counter,
                        composer, updateChangedFlags, this.$changed1);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                CounterEditDialogKt.CounterCreateEditTabletDialog(this.onDismiss,
                        this.countersViewModel, this.labelsViewModel, this.isEditing, this.counter,
                        composer, updateChangedFlags, this.$changed1);
                break;
            }
        }
        // Both branches break out to this single Unit return.
        return Unit.INSTANCE;
    }
}

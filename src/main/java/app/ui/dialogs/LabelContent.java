/*
 * Restarts one of two label creation composables with the dismiss callback and labels view model
 * of its first call. Variant 0 calls LabelCreationDialog, and any other value calls
 * LabelCreationTabletDialog. Both composables take a single flag word, so only $changed is stored.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lvxingetch.count.db.LabelsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelContent implements Function2 {
    public final int variant;
    public final Function0 onDismiss;
    public final LabelsViewModel labelsViewModel;
    public final int $changed;

    public LabelContent(Function0 onDismiss, LabelsViewModel labelsViewModel, int changed, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.labelsViewModel = labelsViewModel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The variant is read once into a local before the switch.
        int variant = this.variant;
        Composer composer = (Composer) o;

        // The variant selects which label composable is recomposed.
        switch (variant) {
            case 0: {
                // Setting bit 0 before updateChangedFlags forces the restarted call to run its
                // body. For example, a stored 2 becomes 3.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                LabelCreationDialogKt.LabelCreationDialog(this.onDismiss, this.labelsViewModel, composer, updatedChanged);
                break;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                LabelCreationDialogKt.LabelCreationTabletDialog(this.onDismiss, this.labelsViewModel, composer, updatedChanged);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}

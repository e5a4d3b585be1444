package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lvxingetch.count.db.LabelsViewModel;

import k3.a_2;
import k3.n_2;
import w2.b0_2;

/**
 * Re-runs a label composable with the captured dismiss callback and view model. Variant 0 picks
 * LabelList, and any other value picks LabelPicker.
 */
public final class LabelContent implements n_2 {
    public final int variant;
    public final a_2 onDismiss;
    public final LabelsViewModel labelsViewModel;
    public final int $changed;

    public LabelContent(a_2 onDismiss, LabelsViewModel labelsViewModel, int changed, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.labelsViewModel = labelsViewModel;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int variant = this.variant;
        Composer composer = (Composer) o;

        // The variant selects which label composable is recomposed.
        switch (variant) {
            case 0: {
                // Uses the captured $changed with bit 0 forced so the re-run does not skip; the
                // composer's changedArg is not read.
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

        return b0_2.a;
    }
}

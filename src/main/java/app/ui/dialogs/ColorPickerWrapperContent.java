package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.settings.AppState;
import components.CounterItemCard;
import k3.a_2;
import k3.n_2;
import w2.b0_2;

/**
 * Re-invokes CounterItemCard.Card with the captured callback, palette and flags; the changedArg
 * from the composer is ignored.
 */
public final class ColorPickerWrapperContent implements n_2 {
    public final a_2 onColorSelected;
    public final AppState colorPalette;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final int $changed;

    public ColorPickerWrapperContent(a_2 onColorSelected, AppState colorPalette, boolean isSelected, boolean isEnabled, int changed) {
        this.onColorSelected = onColorSelected;
        this.colorPalette = colorPalette;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Setting bit 0 forces Card to recompose rather than skip when it is re-run.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        CounterItemCard.Card(this.onColorSelected, this.colorPalette, this.isSelected, this.isEnabled, composer, updateChangedFlags);
        return b0_2.a;
    }
}

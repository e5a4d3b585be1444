package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.settings.AppState;
import components.CounterItemCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes CounterItemCard.Card with the captured callback, palette and flags; the changedArg
 * from the composer is ignored.
 */
public final class ColorPickerWrapperContent implements Function2 {
    public final Function0 onColorSelected;
    public final AppState colorPalette;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final int $changed;

    public ColorPickerWrapperContent(Function0 onColorSelected, AppState colorPalette, boolean isSelected, boolean isEnabled, int changed) {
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
        return Unit.INSTANCE;
    }
}

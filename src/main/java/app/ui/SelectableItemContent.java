/*
 * Restart lambda that recomposes one radio group member by calling radioGroupMember again with the
 * arguments stored at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableItemContent implements Function2 {
    /**
     * The changed flags from the call being restarted.
     */
    public final int changedFlags;
    public final String description;
    public final Integer iconRes;
    public final String label;
    public final Function0 onClick;
    public final boolean selected;

    public SelectableItemContent(String label, boolean selected, Function0 onClick, Integer iconRes, String description, int changedFlags) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.iconRes = iconRes;
        this.description = description;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only cast, which fails on null. Instead, the stored
        // changedFlags with the lowest bit set go to updateChangedFlags, and Compose uses that bit
        // to force the body to run.
        RadioGroupMemberKt.radioGroupMember(this.label, this.selected, this.onClick, this.iconRes, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

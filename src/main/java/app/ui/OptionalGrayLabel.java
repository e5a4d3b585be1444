/*
 * The same gray text content as GrayLabel, but it accepts a missing string: a null text draws
 * nothing, while the trace markers still open and close.
 */
package app.ui;

import app.compose.compat.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.compose.compat.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionalGrayLabel implements Function2 {
    public final String text;

    public OptionalGrayLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1840047900, changed, -1, "com.lvxingetch.count.ui.components.RadioGroupMember.<anonymous> (RadioGroupMember.kt:62)");
            }
            String text = this.text;
            // A null text leaves this group empty, so a caller can pass an absent description
            // without checking it first.
            if (text != null) {
                TextKt.Text__4IGK_g(text, null, Color.Companion.getGray_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

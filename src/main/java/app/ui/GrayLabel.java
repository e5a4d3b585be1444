/*
 * Composable content that draws the given text in gray through the compat Text call, passing null
 * or zero for the other styling arguments.
 */
package app.ui;

import app.compose.compat.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.compose.compat.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GrayLabel implements Function2 {
    public final String text;

    /**
     * The text is stored as given; unlike in OptionalGrayLabel, it is not checked for null here.
     */
    public GrayLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of changed equal 2 while the composer is skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1261254297, changed, -1, "com.lvxingetch.count.ui.components.RadioGroupMember.<anonymous> (RadioGroupMember.kt:60)");
            }
            TextKt.Text__4IGK_g(this.text, null, Color.Companion.getGray_0d7_KjU(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws the rounded Remove icon as stateless composable content, reading its content description
 * from a string resource while composing.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RemoveKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveIconComposable implements Function2 {
    /**
     * Stateless singleton; callers reuse this one object rather than building new lambdas.
     */
    public static final RemoveIconComposable INSTANCE = new RemoveIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // With flags 2 and a skipping composer, the group is skipped as a whole; flags 3 have bit
        // 0 set, so the icon is drawn again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing brackets the draw only while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1926297431, intValue, -1, "com.lvxingetch.count.ui.components.ComposableSingletons$CounterCardKt.lambda$-1926297431.<anonymous> (CounterCard.kt:296)");
            }
            IconKt.Icon_ww6aTOc(RemoveKt.getRemove(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(2131755327, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

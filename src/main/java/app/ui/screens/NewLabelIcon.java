/*
 * Composable body that draws the rounded new-label icon with a localized content description. One
 * static instance serves every use.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.NewLabelKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class NewLabelIcon implements kotlin.jvm.functions.Function2 {
    public static final NewLabelIcon instance = new NewLabelIcon();

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // The body is skipped only if the low two bits of changed equal 2 and the composer allows
        // skipping; changed 2 with skipping disabled still draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1628123950, changed, -1, "com.lvxingetch.count.ui.screens.ComposableSingletons$MainKt.lambda$-1628123950.<anonymous> (Main.kt:222)");
            }
            // String resource 2131755079 supplies the description. It is looked up through the
            // composer, so a resource change recomposes this call.
            IconKt.Icon_ww6aTOc(NewLabelKt.getNewLabel(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(2131755079, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws the same auto-mirrored rounded back arrow and description resource as AboutBackIcon. It
 * differs only in the key and label it reports to tracing. ComposableLambdaHolder.backIconLambda
 * wraps its single static instance.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowBackKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class FullscreenBackIcon implements kotlin.jvm.functions.Function2 {
    public static final FullscreenBackIcon instance = new FullscreenBackIcon();

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // Skips only when both hold: the low two bits of changed equal 2, and
        // composer.getSkipping() is true.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-526370724, changed, -1, "com.lvxingetch.count.ui.screens.ComposableSingletons$FullscreenViewKt.lambda$-526370724.<anonymous> (FullscreenView.kt:225)");
            }
            // Uses the auto-mirrored arrow, which flips direction in right-to-left layouts, with
            // string resource 2131755044 as its description.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE), StringResources_androidKt.stringResource(2131755044, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

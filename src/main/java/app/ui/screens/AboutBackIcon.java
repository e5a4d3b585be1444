/*
 * Draws the auto-mirrored rounded back arrow with a localized content description. It is a
 * parameterless composable body held in one static instance, which ComposableLambdas wraps under
 * the same key it reports to tracing.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowBackKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class AboutBackIcon implements kotlin.jvm.functions.Function2 {
    /**
     * Only this instance is used, so the wrapping lambda always refers to the same body object.
     */
    public static final AboutBackIcon instance = new AboutBackIcon();

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // skip when nothing changed and the composer allows skipping
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1804850614, changed, -1, "com.lvxingetch.count.ui.screens.ComposableSingletons$AboutKt.lambda$-1804850614.<anonymous> (About.kt:88)");
            }
            // The content description comes from string resource 2131755044, the same one
            // FullscreenBackIcon uses, so both back arrows announce the same text.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE), StringResources_androidKt.stringResource(2131755044, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when the low two bits of changed equal 2 and the composer permits
            // skipping, so the icon emitted earlier is kept as is.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Composable body that draws the rounded restart icon with a localized content description.
 * ComposableLambdaHolder.restartIconLambda wraps its single static instance under key 1866915198.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RestartAltKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class RestartIcon implements kotlin.jvm.functions.Function2 {
    public static final RestartIcon instance = new RestartIcon();

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // Only changed with low bits equal to 2, during a skipping composition, keeps the previous
        // icon; every other case redraws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1866915198, changed, -1, "com.lvxingetch.count.ui.screens.ComposableSingletons$FullscreenViewKt.lambda$1866915198.<anonymous> (FullscreenView.kt:258)");
            }
            // Uses the RestartAlt vector from the rounded set, with string resource 2131755310 as
            // its description.
            IconKt.Icon_ww6aTOc(RestartAltKt.getRestartAlt(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(2131755310, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

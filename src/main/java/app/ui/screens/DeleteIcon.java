/*
 * Composable body that draws the rounded delete icon with a localized content description. Its
 * single static instance is wrapped by ComposableLambdaHolder.deleteIconLambda.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DeleteKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class DeleteIcon implements kotlin.jvm.functions.Function2 {
    public static final DeleteIcon instance = new DeleteIcon();

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // Runs the body unless the low two bits of changed equal 2 and the composer can skip. For
        // example, changed 2 while skipping jumps to the group end, while changed 0 or 3 draws
        // again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1696075741, changed, -1, "com.lvxingetch.count.ui.screens.ComposableSingletons$FullscreenViewKt.lambda$1696075741.<anonymous> (FullscreenView.kt:273)");
            }
            // Tracing wraps this call only while isTraceInProgress reports an active trace. The
            // description uses string resource 2131755085.
            IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(2131755085, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

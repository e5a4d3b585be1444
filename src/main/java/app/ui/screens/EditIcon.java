/*
 * Composable body that draws the rounded edit icon with a localized content description.
 * ComposableLambdaHolder.editIconLambda wraps its single static instance under key 190043221.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.EditKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class EditIcon implements kotlin.jvm.functions.Function2 {
    public static final EditIcon instance = new EditIcon();

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // With changed 2 and a skipping composer, the previous icon is reused; any other low-bit
        // value, such as 0 or 1, draws it again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(190043221, changed, -1, "com.lvxingetch.count.ui.screens.ComposableSingletons$FullscreenViewKt.lambda$190043221.<anonymous> (FullscreenView.kt:243)");
            }
            // The description is read through stringResource during composition, so it follows the
            // current locale's resources (2131755090).
            IconKt.Icon_ww6aTOc(EditKt.getEdit(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(2131755090, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

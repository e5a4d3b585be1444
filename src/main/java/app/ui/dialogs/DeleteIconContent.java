/*
 * Draws the rounded Delete icon from the Material icon set, with a content description read from
 * string resources. It captures no state, so the single INSTANCE serves every caller.
 */
package app.ui.dialogs;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DeleteKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeleteIconContent implements Function2 {
    public static final DeleteIconContent INSTANCE = new DeleteIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int flags = ((Number)changedArg).intValue();
        // Nothing is drawn when the low two flag bits equal 2 and the composer allows skipping; in
        // every other case the icon is emitted.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-903168934, flags, -1, "com.lvxingetch.count.ui.dialogs.ComposableSingletons$DeleteDialogKt.lambda$-903168934.<anonymous> (DeleteDialog.kt:38)");
            }

            // The description text is looked up with stringResource through the composer. The
            // remaining arguments are passed as null, zero or default flags.
            IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(2131755085, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}

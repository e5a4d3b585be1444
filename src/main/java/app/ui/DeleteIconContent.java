/*
 * Draws the rounded delete icon, passing the localized delete string along with the vector. The
 * one stateless INSTANCE is what CounterCardComposables wraps as deleteIcon.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DeleteKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.lvxingetch.count.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteIconContent implements Function2 {
    public static final DeleteIconContent INSTANCE = new DeleteIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipped only when changed & 3 equals 2 and the composer is skipping. For example, flags
        // 2 may skip, while flags 1 always draw.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing brackets the drawing only while a trace is active, and each start is
                // matched by the end below.
                ComposerKt.traceEventStart(2012910804, changed, -1, "com.lvxingetch.count.ui.components.ComposableSingletons$CounterCardKt.lambda$2012910804.<anonymous> (CounterCard.kt:239)");
            }
            IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(R.string.delete, composer, 0), null, 0, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

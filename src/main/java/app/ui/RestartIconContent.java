package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RestartAltKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.lvxingetch.count.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the rounded restart icon, passing the localized restart_desc string along with the vector.
 * The stateless INSTANCE is what CounterCardComposables wraps as restartIcon.
 */
public final class RestartIconContent implements Function2 {
    public static final RestartIconContent INSTANCE = new RestartIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when changed & 3 equals 2 and the composer is skipping. For example, 2 may
        // skip, and 3 & 3 = 3 always draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing wraps the drawing only when a trace is active, and every start meets the
                // end below.
                ComposerKt.traceEventStart(271369717, changed, -1, "com.lvxingetch.count.ui.components.ComposableSingletons$CounterCardKt.lambda$271369717.<anonymous> (CounterCard.kt:225)");
            }
            IconKt.Icon_ww6aTOc(RestartAltKt.getRestartAlt(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(R.string.restart_desc, composer, 0), null, 0, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the snackbar host slot for two screens. Each variant shows a SnackbarHost bound to the
 * same stored SnackbarHostState, and the variants differ only in the key and label reported to
 * tracing. The host displays the snackbars shown through that state object, so the caller must
 * pass the same state it uses to show messages.
 */
package app.ui.screens;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SnackbarHostContent implements kotlin.jvm.functions.Function2 {
    public final SnackbarHostState snackbarHostState;
    // 0: fullscreen view host, otherwise: main screen host
    public final int variant;

    public SnackbarHostContent(SnackbarHostState snackbarHostState, int variant) {
        this.variant = variant;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Variant 0 selects the first branch; every other value, including negatives, falls to
        // default.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                // Skips when the low two bits equal 2 and the composer allows it, keeping the
                // existing host in place.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(7952988, changed, -1, "com.lvxingetch.count.ui.screens.FullscreenView.<anonymous> (FullscreenView.kt:394)");
                    }
                    // The two nulls, together with default mask 6, let SnackbarHost use its
                    // default modifier and default snackbar rendering.
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(323342868, changed, -1, "com.lvxingetch.count.ui.screens.MainComposable.<anonymous>.<anonymous> (Main.kt:350)");
                    }
                    // This call is identical to the one in the first branch, so both screens
                    // render snackbars the same way.
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

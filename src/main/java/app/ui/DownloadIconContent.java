/*
 * Draws the outlined file-download icon, passing the localized download string along with the
 * vector. It holds no state, so one INSTANCE serves all callers.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.FileDownloadKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.lvxingetch.count.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadIconContent implements Function2 {
    public static final DownloadIconContent INSTANCE = new DownloadIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The icon is drawn unless the low two bits equal 2 and the composer may skip. For
        // example, 6 & 3 = 2 can skip, and 5 & 3 = 1 draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end are both guarded by the same check, so they stay paired.
                ComposerKt.traceEventStart(-1515606983, changed, -1, "com.lvxingetch.count.ui.components.ComposableSingletons$SearchTopAppBarKt.lambda$-1515606983.<anonymous> (SearchTopAppBar.kt:213)");
            }
            IconKt.Icon_ww6aTOc(FileDownloadKt.getFileDownload(Icons.Outlined.INSTANCE), StringResources_androidKt.stringResource(R.string.download, composer, 0), null, 0, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws the rounded vertical-overflow icon with a localized content description through one
 * shared, stateless INSTANCE. Drawing is skipped when the caller reports no change and the
 * composer is skipping.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.MoreVertKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreVertIconLambda implements Function2 {

	public static final MoreVertIconLambda INSTANCE = new MoreVertIconLambda();

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		if ((changed & 3) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		}
		else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-566504338, changed, -1, "com.lvxingetch.count.ui.components.ComposableSingletons$SearchTopAppBarKt.lambda$-566504338.<anonymous> " +"(SearchTopAppBar.kt:177)");
			}
			// The description is resolved from a string resource on each composition. No tint or
			// modifier is passed.
			IconKt.Icon_ww6aTOc(MoreVertKt.getMoreVert(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(2131755225, $composer, 0), null, 0, $composer, 0, 12);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		return Unit.INSTANCE;
	}
}

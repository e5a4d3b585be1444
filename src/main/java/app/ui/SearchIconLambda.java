/*
 * Draws the rounded search icon with a localized content description through one shared, stateless
 * INSTANCE. Drawing is skipped when the caller reports unchanged inputs and the composer is
 * skipping.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SearchKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconLambda implements Function2 {

	public static final SearchIconLambda INSTANCE = new SearchIconLambda();

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		if ((changed & 3) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		}
		else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-516171783, changed, -1, "com.lvxingetch.count.ui.components.ComposableSingletons$SearchTopAppBarKt.lambda$-516171783.<anonymous> " +"(SearchTopAppBar.kt:248)");
			}
			// The description is looked up from a string resource through the composer on each
			// composition. Only the icon and the description are supplied.
			IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(2131755313, $composer, 0), null, 0, $composer, 0, 12);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		return Unit.INSTANCE;
	}
}

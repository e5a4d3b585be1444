/*
 * Draws the rounded menu icon with a localized content description through one shared, stateless
 * INSTANCE. When Compose reports unchanged inputs and the composer is skipping, drawing is
 * skipped.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.MenuKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuIconLambda implements Function2 {

	public static final MenuIconLambda INSTANCE = new MenuIconLambda();

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		if ((changed & 3) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		}
		else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-856704688, changed, -1, "com.lvxingetch.count.ui.components.ComposableSingletons$SearchTopAppBarKt.lambda$-856704688.<anonymous> " +"(SearchTopAppBar.kt:100)");
			}
			// The description is resolved from a string resource through the composer, so it
			// follows the current configuration's locale. No tint or modifier is passed.
			IconKt.Icon_ww6aTOc(MenuKt.getMenu(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(2131755122, $composer, 0), null, 0, $composer, 0, 12);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		return Unit.INSTANCE;
	}
}

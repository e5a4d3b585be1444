/*
 * Draws the sharp-style settings icon with a localized content description through one shared,
 * stateless INSTANCE. Drawing is skipped when the caller reports no change and the composer is
 * skipping.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.sharp.SettingsKt;
import app.compose.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsIconLambda implements Function2 {

	public static final SettingsIconLambda INSTANCE = new SettingsIconLambda();

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		if ((changed & 3) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		}
		else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(177220081, changed, -1, "com.lvxingetch.count.ui.components.ComposableSingletons$SearchTopAppBarKt.lambda$177220081.<anonymous> " +"(SearchTopAppBar.kt:189)");
			}
			// Unlike the rounded icons used by the other bar lambdas, this one takes the Sharp
			// icon set. The description comes from a string resource.
			IconKt.Icon_ww6aTOc(SettingsKt.getSettings(Icons.Sharp.INSTANCE), StringResources_androidKt.stringResource(2131755319, $composer, 0), null, 0, $composer, 0, 12);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		return Unit.INSTANCE;
	}
}

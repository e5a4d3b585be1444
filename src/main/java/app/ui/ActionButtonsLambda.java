/*
 * Renders one of several small composable bodies, chosen by kind, and every body is driven by the
 * same MutableState. Icon-button and floating-action-button branches wrap the state in a
 * remembered DrawerItemCallback used as the click handler. Dropdown branches read the state as a
 * Boolean, and switch branches pass it to a dialog helper. Compose calls invoke with a composer
 * and a changed bitmask. Each branch first checks whether it may skip, then emits its content
 * between optional trace markers.
 */
package app.ui;

import app.compose.compat.ColorSchemes;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import app.compose.compat.FloatingActionButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.ui.dialogs.CounterCreateEditDialogKt;
import app.ui.dialogs.CounterEditDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.screens.ComposableLambdaHolder;
import screens.MainComposableLambdas;

public final class ActionButtonsLambda implements Function2 {

	// Selects which composable body this instance renders
	public final int kind;
	/**
	 * Shared by every branch. Click-handler branches capture it in a callback, dropdown branches
	 * cast its value to Boolean, and switch branches hand it to a helper that yields the checked
	 * flag.
	 */
	public final MutableState checkedState;

	/**
	 * Stores both values without checks, so a null state fails only in a branch that dereferences
	 * it, for example the dropdown branches calling getValue.
	 */
	public ActionButtonsLambda(MutableState mutableState, int kind) {
		this.kind = kind;
		this.checkedState = mutableState;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer $composer;
		int changed;
		// Values 0 to 7 each select one body. Any other int, including negatives, falls through to
		// the default branch.
		switch(kind) {
			case 0:
				$composer = (Composer) composerArg;
				changed = ((Number) changedArg).intValue();
				// When the low two bits equal 2, the caller reports that no input changed. If the
				// composer is also skipping, the group recorded last time is reused instead of
				// emitting the button again.
				if ((changed & 3) == 2 && $composer.getSkipping()) {
					$composer.skipToGroupEnd();
				}
				else {
					// Trace calls run only while composition tracing is active. Start and end must
					// stay paired around the body.
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-1994589990, changed, -1, "com.lvxingetch.count.ui.components.SearchTopAppBar.<anonymous>.<anonymous>.<anonymous> " +"(SearchTopAppBar.kt:160)");
					}
					MutableState mutableState = this.checkedState;
					// This is a hand-written remember. On the first pass the group's slot holds
					// Empty, so the callback is created and stored; later passes return the stored
					// instance. No key is compared, so a different state given later keeps the
					// first callback.
					$composer.startReplaceGroup(5004770);
					Object value = $composer.rememberedValue();
					if (value == Composer.Companion.getEmpty()) {
						value = new DrawerItemCallback(mutableState, 3);
						$composer.updateRememberedValue(value);
					}
					$composer.endReplaceGroup();
					// The remembered callback becomes the click handler. The icon content is a
					// shared lambda held in SearchTopAppBarLambdas, so no icon is built here.
					IconButtonKt.IconButton((Function0) value, null, false, null, null, SearchTopAppBarLambdas.trailingSearchIcon, $composer, 196614, 30);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			break;
			case 1:
				$composer = (Composer) composerArg;
				changed = ((Number) changedArg).intValue();
				if ((changed & 3) == 2 && $composer.getSkipping()) {
					$composer.skipToGroupEnd();
				}
				else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(1666410001, changed, -1, "com.lvxingetch.count.ui.components.SearchTopAppBar.<anonymous>.<anonymous>.<anonymous> " +"(SearchTopAppBar.kt:176)");
					}
					MutableState mutableState2 = this.checkedState;
					$composer.startReplaceGroup(5004770);
					Object value2 = $composer.rememberedValue();
					if (value2 == Composer.Companion.getEmpty()) {
						// Same pattern as kind 0, but the callback gets tag 4 and the button shows
						// the overflow icon.
						value2 = new DrawerItemCallback(mutableState2, 4);
						$composer.updateRememberedValue(value2);
					}
					$composer.endReplaceGroup();
					IconButtonKt.IconButton((Function0) value2, null, false, null, null, SearchTopAppBarLambdas.moreVertIcon, $composer, 196614, 30);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			break;
			case 2:
				$composer = (Composer) composerArg;
				changed = ((Number) changedArg).intValue();
				if ((changed & 3) == 2 && $composer.getSkipping()) {
					$composer.skipToGroupEnd();
				}
				else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(639861227, changed, -1, "com.lvxingetch.count.ui.dialogs.CounterCreateEditDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> " +"(CounterCreateEditDialog.kt:289)");
					}
					// Reading the value here subscribes this scope to the state, so the arrow
					// recomposes when the state flips. The value is passed as the expanded flag,
					// and the state must hold a Boolean or the cast fails.
					ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean) this.checkedState.getValue()).booleanValue(), null, $composer, ExposedDropdownMenuDefaults.$stable << 6, 2);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			break;
			case 3:
				$composer = (Composer) composerArg;
				changed = ((Number) changedArg).intValue();
				if ((changed & 3) == 2 && $composer.getSkipping()) {
					$composer.skipToGroupEnd();
				}
				else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-1297265921, changed, -1, "com.lvxingetch.count.ui.dialogs.CounterCreateEditDialog.<anonymous>.<anonymous>.<anonymous> " +"(CounterCreateEditDialog.kt:338)");
					}
					// The checked flag comes from CounterCreateEditDialogKt.getBooleanState.
					// Because no change callback is passed, the switch only mirrors the state and
					// does not update it.
					SwitchKt.Switch(CounterCreateEditDialogKt.getBooleanState(this.checkedState), null, null, null, false, null, null, $composer, 48, 124);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			break;
			case 4:
				$composer = (Composer) composerArg;
				changed = ((Number) changedArg).intValue();
				if ((changed & 3) == 2 && $composer.getSkipping()) {
					$composer.skipToGroupEnd();
				}
				else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(82213033, changed, -1, "com.lvxingetch.count.ui.dialogs.CounterCreateEditTabletDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> " +"(CounterCreateEditTabletDialog.kt:267)");
					}
					// Same body as kind 2, kept as a separate kind so that it has its own trace
					// key.
					ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean) this.checkedState.getValue()).booleanValue(), null, $composer, ExposedDropdownMenuDefaults.$stable << 6, 2);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			break;
			case 5:
				$composer = (Composer) composerArg;
				changed = ((Number) changedArg).intValue();
				if ((changed & 3) == 2 && $composer.getSkipping()) {
					$composer.skipToGroupEnd();
				}
				else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(175218877, changed, -1, "com.lvxingetch.count.ui.dialogs.CounterCreateEditTabletDialog.<anonymous>.<anonymous>.<anonymous> " +"(CounterCreateEditTabletDialog.kt:316)");
					}
					// Like kind 3, but the flag is read through
					// CounterEditDialogKt.readBooleanState instead.
					SwitchKt.Switch(CounterEditDialogKt.readBooleanState(this.checkedState), null, null, null, false, null, null, $composer, 48, 124);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			break;
			case 6:
				$composer = (Composer) composerArg;
				changed = ((Number) changedArg).intValue();
				if ((changed & 3) == 2 && $composer.getSkipping()) {
					$composer.skipToGroupEnd();
				}
				else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(829952914, changed, -1, "com.lvxingetch.count.ui.screens.FullscreenView.<anonymous>.<anonymous>.<anonymous> " +"(FullscreenView.kt:242)");
					}
					MutableState mutableState3 = this.checkedState;
					$composer.startReplaceGroup(5004770);
					Object value3 = $composer.rememberedValue();
					if (value3 == Composer.Companion.getEmpty()) {
						// Tag 7 callback paired with the edit icon. The remember group is empty on
						// first use only.
						value3 = new DrawerItemCallback(mutableState3, 7);
						$composer.updateRememberedValue(value3);
					}
					$composer.endReplaceGroup();
					IconButtonKt.IconButton((Function0) value3, null, false, null, null, (Function2) ComposableLambdaHolder.editIconLambda, $composer, 196614, 30);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			break;
			case 7:
				$composer = (Composer) composerArg;
				changed = ((Number) changedArg).intValue();
				if ((changed & 3) == 2 && $composer.getSkipping()) {
					$composer.skipToGroupEnd();
				}
				else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-1825999910, changed, -1, "com.lvxingetch.count.ui.screens.FullscreenView.<anonymous>.<anonymous>.<anonymous> " +"(FullscreenView.kt:272)");
					}
					MutableState mutableState4 = this.checkedState;
					$composer.startReplaceGroup(5004770);
					Object value4 = $composer.rememberedValue();
					if (value4 == Composer.Companion.getEmpty()) {
						// Tag 8 callback paired with the delete icon, using the same keyless
						// remember as the other icon branches.
						value4 = new DrawerItemCallback(mutableState4, 8);
						$composer.updateRememberedValue(value4);
					}
					$composer.endReplaceGroup();
					IconButtonKt.IconButton((Function0) value4, null, false, null, null, (Function2) ComposableLambdaHolder.deleteIconLambda, $composer, 196614, 30);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			break;
			default:
				$composer = (Composer) composerArg;
				changed = ((Number) changedArg).intValue();
				if ((changed & 3) == 2 && $composer.getSkipping()) {
					$composer.skipToGroupEnd();
				}
				else {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-907529288, changed, -1, "com.lvxingetch.count.ui.screens.MainComposable.<anonymous>.<anonymous>.<anonymous> " +"(Main.kt:364)");
					}
					MutableState mutableState5 = this.checkedState;
					$composer.startReplaceGroup(5004770);
					Object value5 = $composer.rememberedValue();
					if (value5 == Composer.Companion.getEmpty()) {
						value5 = new DrawerItemCallback(mutableState5, 13);
						$composer.updateRememberedValue(value5);
					}
					$composer.endReplaceGroup();
					// The container colour is the current theme's tertiaryContainer, looked up on
					// each composition so that theme changes apply. The click handler is the
					// remembered callback with tag 13.
					FloatingActionButtonKt.FloatingActionButton_X_z6DiA((Function0) value5, null, null, ColorSchemes.tertiaryContainer(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), 0, null, null, MainComposableLambdas.fabIcon, $composer, 12582918, 118);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
		}
		return Unit.INSTANCE;
	}
}

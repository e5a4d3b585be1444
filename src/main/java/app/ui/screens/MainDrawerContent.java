/*
 * Composable content lambda for the main navigation drawer. It sizes a modal drawer sheet to the
 * navigation bar's start inset plus a fixed width. It then fills the sheet with a
 * DrawerSheetContent built from all seven captured values: the coroutine scope, the drawer state,
 * the counters state, both view models and two mutable states. The drawer content receives these
 * same object references, so the state it reads or writes is the state held by the screen that
 * built this lambda.
 */
package app.ui.screens;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.PaddingKt;
import app.compose.compat.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.DrawerState;
import app.compose.compat.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.compose.compat.Dp;

import com.lvxingetch.count.db.CountersViewModel;
import com.lvxingetch.count.db.LabelsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MainDrawerContent implements Function2 {
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    public final State countersState;
    public final CountersViewModel countersViewModel;
    public final LabelsViewModel labelsViewModel;
    public final MutableState drawerValueState;
    public final MutableState selectedCounterState;

    public MainDrawerContent(CoroutineScope scope, DrawerState drawerState, State countersState, CountersViewModel countersViewModel, LabelsViewModel labelsViewModel, MutableState drawerValueState, MutableState selectedCounterState) {
        this.scope = scope;
        this.drawerState = drawerState;
        this.countersState = countersState;
        this.countersViewModel = countersViewModel;
        this.labelsViewModel = labelsViewModel;
        this.drawerValueState = drawerValueState;
        this.selectedCounterState = selectedCounterState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // This skips to the group end only when the low two bits of the change flags equal 2 and
        // the composer permits skipping; every other pass rebuilds the sheet.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1065046017, intValue, -1, "com.lvxingetch.count.ui.screens.MainComposable.<anonymous> (Main.kt:216)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // drawer width: navigation bar start inset plus 250dp
            Modifier modifierWidth = SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(PaddingKt.calculateStartPadding(WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6), composer, 0), composer.consume(CompositionLocalsKt.getLocalLayoutDirection())) + Dp.constructor_impl(250)));
            // A new DrawerSheetContent is made on each pass that runs. It is wrapped by
            // DrawerPartsKt.drawerSheet and then remembered under a fixed key.
            NavigationDrawerKt.ModalDrawerSheet_afqeVBk(modifierWidth, null, 0L, 0L, 0.0f, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1050661413, true, DrawerPartsKt.drawerSheet(new DrawerSheetContent(this.scope, this.drawerState, this.countersState, this.countersViewModel, this.labelsViewModel, this.drawerValueState, this.selectedCounterState)), composer, 54), composer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

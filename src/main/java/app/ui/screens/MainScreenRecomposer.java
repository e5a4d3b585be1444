/*
 * Captures every argument of a CounterScreens.MainScreen call so the screen can be composed again
 * later with the same inputs. invoke replays that call using the stored values and the composer it
 * is given. The instance keeps no state besides these final fields.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.lvxingetch.count.db.CountersViewModel;
import com.lvxingetch.count.db.LabelsViewModel;

public final class MainScreenRecomposer implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onAction;
    public final CountersViewModel countersViewModel;
    public final LabelsViewModel labelsViewModel;
    public final boolean enabled;
    public final String title;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean showDialog;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final NavHostController navController;
    /**
     * Changed flags of the captured call, adjusted in invoke before being passed back to
     * MainScreen.
     */
    public final int $$changed;

    /**
     * Parameter order differs from field order: the navigation controller comes third, ahead of
     * onAction, and changed comes last.
     */
    public MainScreenRecomposer(CountersViewModel countersViewModel, LabelsViewModel labelsViewModel, NavHostController navHostController, kotlin.jvm.functions.Function1 onAction, boolean enabled, String title, kotlin.jvm.functions.Function0 onClick, boolean showDialog, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.countersViewModel = countersViewModel;
        this.labelsViewModel = labelsViewModel;
        this.navController = navHostController;
        this.onAction = onAction;
        this.enabled = enabled;
        this.title = title;
        this.onClick = onClick;
        this.showDialog = showDialog;
        this.onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        ((Number) rawChanged).intValue();
        // The incoming flags are unboxed but unused. this.$$changed | 1 sets bit 0, which Compose
        // reads as a forced recomposition, and the result goes through updateChangedFlags. For
        // example, a stored 4 becomes 5 before that call.
        CounterScreens.MainScreen(this.countersViewModel, this.labelsViewModel, this.navController, this.onAction, this.enabled, this.title, this.onClick, this.showDialog, this.onDismiss, (Composer) rawComposer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

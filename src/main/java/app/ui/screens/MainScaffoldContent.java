/*
 * Composable content lambda that draws the main screen's top bar. It prepares four callbacks: two
 * tied to the shared searchText state and two that start the export and import document launchers.
 * Each callback is stored in the composition's remembered slots and passed, with the remaining
 * captured values, to TopBarKt.MainTopBar. Storing them keeps the same instances across
 * recompositions, so MainTopBar receives equal arguments when nothing changed. The scroll
 * behavior, scope, drawer state, navigation controller and the animation and store values are
 * passed through as given.
 */
package app.ui.screens;

import kotlinx.coroutines.CoroutineScope;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import components.TopBarKt;
import app.ui.dialogs.StateToggleAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.DrawerItemCallback;
import util.RememberUtils;
import kotlin.Unit;

public final class MainScaffoldContent implements Function2 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    public final NavHostController navController;
    public final ManagedActivityResultLauncher exportLauncher;
    public final ManagedActivityResultLauncher importLauncher;
    /**
     * showAnimation, animationUrl and onAnimationClick are read here only to forward them to
     * MainTopBar, and the same holds for showStoreIcon and onStoreClick.
     */
    public final boolean showAnimation;
    public final String animationUrl;
    public final Function0 onAnimationClick;
    public final boolean showStoreIcon;
    public final Function0 onStoreClick;
    /**
     * This is shared with the caller, and both search callbacks hold this exact instance.
     */
    public final MutableState searchText;

    public MainScaffoldContent(TopAppBarScrollBehavior scrollBehavior, CoroutineScope scope, DrawerState drawerState, NavHostController navController, ManagedActivityResultLauncher exportLauncher, ManagedActivityResultLauncher importLauncher, boolean showAnimation, String animationUrl, Function0 onAnimationClick, boolean showStoreIcon, Function0 onStoreClick, MutableState searchText) {
        this.scrollBehavior = scrollBehavior;
        this.scope = scope;
        this.drawerState = drawerState;
        this.navController = navController;
        this.exportLauncher = exportLauncher;
        this.importLauncher = importLauncher;
        this.showAnimation = showAnimation;
        this.animationUrl = animationUrl;
        this.onAnimationClick = onAnimationClick;
        this.showStoreIcon = showStoreIcon;
        this.onStoreClick = onStoreClick;
        this.searchText = searchText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the low two bits of the change flags equal 2 and the composer
        // allows skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(595397462, intValue, -1, "com.lvxingetch.count.ui.screens.MainComposable.<anonymous>.<anonymous> (Main.kt:327)");
            }
            // The two search callbacks capture only searchText, and their remember checks
            // test only for an empty slot. They are created once and reused for as long as the
            // slot lives.
            composer.startReplaceGroup(5004770);
            Object next = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object obj3 = companion.getEmpty();
            MutableState mutableState = this.searchText;
            // StateToggleAction with code 4 is typed here as a one-argument callback, the shape
            // MainTopBar takes for the search text.
            if (next == obj3) {
                next = new StateToggleAction(mutableState, 4);
                composer.updateRememberedValue(next);
            }
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) next;
            Object next2 = RememberUtils.rememberedValueInNewGroup(composer, 5004770);
            if (next2 == companion.getEmpty()) {
                // DrawerItemCallback with code 12 over the same state is used as a no-argument
                // action.
                next2 = new DrawerItemCallback(mutableState, 12);
                composer.updateRememberedValue(next2);
            }
            Function0 action = (Function0) next2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            ManagedActivityResultLauncher managedActivityResultLauncher = this.exportLauncher;
            // changedInstance compares by identity. A new launcher object replaces the stored
            // action, while an unchanged one keeps it and so keeps the same callback identity.
            boolean exportLauncherChanged = composer.changedInstance(managedActivityResultLauncher);
            Object nextSlot = composer.rememberedValue();
            if (exportLauncherChanged || nextSlot == companion.getEmpty()) {
                // Index 0 makes the action launch with a suggested JSON file name, which is the
                // form the export launcher takes.
                nextSlot = new LauncherAction(managedActivityResultLauncher, 0);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 action2 = (Function0) nextSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            ManagedActivityResultLauncher managedActivityResultLauncher2 = this.importLauncher;
            boolean importLauncherChanged = composer.changedInstance(managedActivityResultLauncher2);
            Object nextSlot2 = composer.rememberedValue();
            if (importLauncherChanged || nextSlot2 == companion.getEmpty()) {
                // Index 1 makes the action launch with a JSON MIME type array, which is the form
                // the import launcher takes.
                nextSlot2 = new LauncherAction(managedActivityResultLauncher2, 1);
                composer.updateRememberedValue(nextSlot2);
            }
            Function0 action3 = (Function0) nextSlot2;
            composer.endReplaceGroup();
            // Callback order for MainTopBar: search text, close search, then the exportLauncher
            // action and the importLauncher action. Reordering these arguments silently rewires
            // the menu entries.
            TopBarKt.MainTopBar(this.scrollBehavior, this.scope, this.drawerState, this.navController, callback, action, action2, action3, this.showAnimation, this.animationUrl, this.onAnimationClick, this.showStoreIcon, this.onStoreClick, composer, 221184, 0);
            // The end marker is written only when tracing, which matches the conditional start
            // above.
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

/*
 * Composes one IconButton for the fullscreen top bar. Its click runs PopToMainAction with the
 * stored controller and kind, and its content is FullscreenBackIcon wrapped as a remembered
 * composable lambda.
 */
package app.ui.screens;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

/**
 * The fullscreen top bar's navigation icon (FullscreenTopBar passes kind 3, the only kind used): a
 * back button with FullscreenBackIcon that pops back to the main screen.
 */
public final class NavHostContent implements kotlin.jvm.functions.Function2 {
    public final NavHostController navController;
    public final int kind;

    public NavHostContent(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // The low two bits equal to 2 mean the caller reports no changed argument. The body is
        // skipped only then, and only while the composer allows skipping; otherwise the button is
        // emitted again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The fixed key keeps one icon lambda per call site across recompositions. 196608 is
            // the changed mask for the content argument, and 30 marks the four middle parameters
            // as defaulted.
            IconButtonKt.IconButton(new PopToMainAction(this.navController, this.kind), null, false, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-526370724, true, FullscreenBackIcon.instance, composer, 54), composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Supplies the composable content lambdas that two activities hand to Compose, with kind choosing
 * which body runs. Kind 1 wraps a kind 0 instance for the same splash activity in CounterTheme.
 * Kind 0 draws the splash content view and then an AndroidView whose factory is remembered per
 * activity. Any other kind wraps a RootSurfaceLambda for the main activity in CounterTheme
 * instead. Every body follows one pattern: skip when the changed bits report no change, open a
 * trace section if tracing is on, emit content, then close the trace.
 */
package app.splash;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.navigation.RootSurfaceLambda;

import com.lvxingetch.count.MainActivity;
import com.lvxingetch.count.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.theme.ThemeKt;

public final class ComposeContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 is the inner splash body, 1 the themed splash root, and any
     * other value the themed main root. It must match the concrete type of activity, because each
     * branch casts it.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ComposeContentLambda(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        Unit unit = Unit.INSTANCE;
        ComponentActivity componentActivity = this.activity;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                SplashActivity splashActivity = (SplashActivity) componentActivity;
                // When the low two bits equal 2, no input changed, so if the composer also allows
                // skipping, the whole group is skipped. For example, changed 6 gives 6 & 3 = 2.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1770812047, intValue, -1, "com.lvxingetch.count.splash.SplashActivity.onCreate.<anonymous>.<anonymous> (SplashActivity.kt:92)");
                }
                splashActivity.contentView(composer, 0);
                // The replace group keeps the remembered factory in a stable slot. The factory is
                // rebuilt only when the splash activity instance differs from the last one seen or
                // nothing is stored yet, so recompositions reuse the same callback object for
                // AndroidView.
                composer.startReplaceGroup(5004770);
                boolean changedInstance = composer.changedInstance(splashActivity);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SplashActivityCallback(splashActivity, 4);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                AndroidView_androidKt.AndroidView((Function1) rememberedValue, null, null, composer, 0, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2096489597, intValue, -1, "com.lvxingetch.count.splash.SplashActivity.onCreate.<anonymous> (SplashActivity.kt:91)");
                }
                // Key -1770812047 is the same one the kind 0 body uses for tracing.
                // rememberComposableLambda keeps one lambda instance across recompositions, so
                // CounterTheme receives a stable content reference.
                Function2 rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1770812047, true, new ComposeContentLambda((SplashActivity) componentActivity, 0), composer, 54);
                ThemeKt.CounterTheme(composer, 6, rememberComposableLambda);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-223309460, intValue, -1, "com.lvxingetch.count.MainActivity.onCreate.<anonymous> (MainActivity.kt:69)");
                }
                // The same wrapping as kind 1, but the themed content is the main activity's
                // RootSurfaceLambda under key 1017313528.
                Function2 rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1017313528, true, new RootSurfaceLambda((MainActivity) componentActivity), composer, 54);
                ThemeKt.CounterTheme(composer, 6, rememberComposableLambda);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return unit;
                }
                return unit;
            }
        }
    }
}

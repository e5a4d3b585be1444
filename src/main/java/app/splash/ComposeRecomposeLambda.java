/*
 * Restart lambdas that Compose stores so it can re-run a composable when its scope is invalidated.
 * Kind 0 re-runs the splash content view on target, kind 1 re-runs Label with target as the text,
 * and other kinds re-run CounterTheme with target as its content. The changed flags captured at
 * creation are replayed with bit 1 set through updateChangedFlags, so the rerun receives the same
 * stability information as the first call.
 */
package app.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lvxingetch.count.splash.SplashActivity;

import common.ComposeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.theme.ThemeKt;

public final class ComposeRecomposeLambda implements Function2 {
    /**
     * Must agree with the runtime type of target, which each branch casts: SplashActivity for 0,
     * String for 1, Function2 otherwise.
     */
    public final int kind;
    public final Object target;
    /**
     * Changed bitmask from the original call. It is combined with 1 on every restart and never
     * updated.
     */
    public final int changedFlags;

    public ComposeRecomposeLambda(Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        Unit unit = Unit.INSTANCE;
        int flags = changedFlags;
        Object obj = target;
        switch (kind) {
            case 0: {
                final SplashActivity splashActivity = (SplashActivity) obj;
                final Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                splashActivity.contentView(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 1: {
                final String text = (String) obj;
                final Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ComposeCallback.Label(text, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            }
            default: {
                Function2 content = (Function2) obj;
                final Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ThemeKt.CounterTheme(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), content);
                return unit;
            }
        }
    }
}

/*
 * Gives Java code a static entry point into the app theme. It forwards the content, the composer
 * and the change flags unchanged to the Kotlin theme composable.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The name Java callers use: ThemeKt.CounterTheme(composer, changed, content) draws
 * SimpleCounterTheme(content) from ThemeKt.kt. content is parameter 0 in both, so the changed
 * flags pass through unchanged.
 */
public final class ThemeKt {
    public static void CounterTheme(Composer composer, int changed, Function2 content) {
        ThemeKtKt.SimpleCounterTheme(content, composer, changed);
    }
}

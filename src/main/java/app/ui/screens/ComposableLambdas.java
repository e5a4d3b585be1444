/*
 * Exposes AboutBackIcon as an untracked ComposableLambda under key -1804850614, the same key it
 * reports to tracing.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda aboutBackIcon = ComposableLambdaKt.composableLambdaInstance(-1804850614, false, AboutBackIcon.instance);
}

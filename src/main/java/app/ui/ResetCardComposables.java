/*
 * Holds one shared untracked composable lambda, disabledRadio, created once at class
 * initialization under a fixed key.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ResetCardComposables {
    public static final ComposableLambda disabledRadio = ComposableLambdaKt.composableLambdaInstance(2032979101, false, SharedCardContent.disabledRadio);
}

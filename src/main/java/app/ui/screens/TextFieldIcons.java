/*
 * Exposes the shared restart-icon composable lambda as a static Function2 for Java callers.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;

/** The fullscreen top bar's reset button content, which SettingsLabelContent mode 0 draws: the restart icon. */
public abstract class TextFieldIcons {
    public static final Function2 iconButtonContent = (Function2) ComposableLambdaHolder.restartIconLambda;
}

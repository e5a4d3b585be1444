/*
 * Restart lambda for the InputText composable. It captures every argument of one call together
 * with that call's changed flags. When Compose re-runs the invalidated scope, it calls InputText
 * again with the same values, passing the flags through updateChangedFlags with bit 1 set.
 */
package app.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final TextStyle secondaryStyle;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Function1 onValueChange;
    public final Function1 onTextLayout;
    /**
     * Bitmask from the original call. The captured values stay fixed, so a restart repeats exactly
     * that earlier call.
     */
    public final int changedFlags;

    public ComposeTextLambda(String text, Modifier modifier, TextStyle style, TextStyle secondaryStyle, boolean singleLine, int maxLines, int minLines, Function1 onValueChange, Function1 onTextLayout, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.secondaryStyle = secondaryStyle;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onValueChange = onValueChange;
        this.onTextLayout = onTextLayout;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Arguments return in their captured order. Only the composer is new, coming from the
        // restart rather than from the original call.
        TextComposables.InputText(this.text, this.modifier, this.style, this.secondaryStyle, this.singleLine, this.maxLines, this.minLines, this.onValueChange, this.onTextLayout, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

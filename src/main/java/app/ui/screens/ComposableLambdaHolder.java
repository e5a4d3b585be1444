/*
 * Holds one untracked ComposableLambda for each of four icon bodies, with false as the tracked
 * flag. Each lambda wraps a body's singleton instance under the same key that body passes to
 * traceEventStart.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    /**
     * The key -526370724 matches the one FullscreenBackIcon reports when tracing starts.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-526370724, false, FullscreenBackIcon.instance);
    public static final ComposableLambda editIconLambda = ComposableLambdaKt.composableLambdaInstance(190043221, false, EditIcon.instance);
    public static final ComposableLambda restartIconLambda = ComposableLambdaKt.composableLambdaInstance(1866915198, false, RestartIcon.instance);
    public static final ComposableLambda deleteIconLambda = ComposableLambdaKt.composableLambdaInstance(1696075741, false, DeleteIcon.instance);
}

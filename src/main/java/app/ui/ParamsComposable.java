/*
 * Holds the arguments of one checkboxItem call and replays that call with them whenever it is
 * invoked with a composer, acting as a restartable composable body.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsComposable implements Function2 {
    /**
     * The label, state and callback are stored unchanged and forwarded in their original order.
     */
    public final String text;
    public final boolean checked;
    public final Function1 content;
    /**
     * Changed flags of the captured call, passed again on every replay after updateChangedFlags.
     */
    public final int changed;

    public ParamsComposable(String str, boolean z, Function1 callback, int i) {
        this.text = str;
        this.checked = z;
        this.content = callback;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // OR-ing in 1 forces recomposition of the restarted call; the composer comes from
        // composerArg, and changedArg is ignored.
        CheckboxItem.checkboxItem(this.text, this.checked, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

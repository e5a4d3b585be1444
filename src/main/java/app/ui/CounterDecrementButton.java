/*
 * Draws the decrement button on a counter card: a FilledTonalIconButton whose enabled argument
 * comes from visibleState, and whose click handler is a CounterStepAction of kind 0. The handler
 * is remembered and rebuilt only when the callback, counter, enabledState or haptic object
 * changes, so repeated recompositions reuse one action. A press asks onChange for the counter's
 * value minus one. If enabledState holds true, it also plays long-press haptics.
 */
package app.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.lvxingetch.count.db.Counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CounterDecrementButton implements Function2 {
    public final Counter counter;
    public final State enabledState;
    public final HapticFeedback haptic;
    public final MutableState visibleState;
    public final Function1 onChange;

    public CounterDecrementButton(Function1 onChange, Counter counter, State state, HapticFeedback hapticFeedback, MutableState mutableState) {
        this.onChange = onChange;
        this.counter = counter;
        this.enabledState = state;
        this.haptic = hapticFeedback;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int nVal = ((Number) changedArg).intValue();
        if ((nVal & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1223088883, nVal, -1, "com.lvxingetch.count.ui.components.CounterCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CounterCard.kt:288)");
            }
            // Read during composition, so a change to visibleState recomposes this lambda and
            // flips the button's enabled argument.
            boolean booleanValue = ((Boolean) this.visibleState.getValue()).booleanValue();
            Function1 callback = this.onChange;
            State state = this.enabledState;
            Counter counter = this.counter;
            HapticFeedback haptic = this.haptic;
            composer.startReplaceGroup(-1224400529);
            // The non-short-circuit | makes every changed call run on each pass, which keeps the
            // composer's recorded values in step. haptic is compared by instance rather than by
            // equality.
            boolean changed = ((composer.changed(callback) | composer.changed(counter)) | composer.changed(state)) | composer.changedInstance(haptic);
            Object value = composer.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                // Kind 0 selects the decrement branch: with a counter value of 5, the action
                // passes 4 to onChange.
                Object action = new CounterStepAction(callback, counter, state, haptic, 0);
                composer.updateRememberedValue(action);
                value = action;
            }
            composer.endReplaceGroup();
            IconButtonKt.FilledTonalIconButton((Function0) value, null, booleanValue, null, null, null, (Function2) CounterCardComposables.decrementContent, composer, 1572864, 58);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws the fullscreen view's decrement card as a composable body. It sizes an elevated card from
 * cardSize and the display's shape, colours it from the theme, and gives it a remembered
 * CounterStepAction as its click handler. All seven fields are captured at construction. Only
 * enabledState is mutable, and this class reads it but never writes it. FullscreenIncrementCard
 * has the same structure, with the step mode and the content class swapped.
 */
package app.ui.screens;

import app.compose.compat.ColorSchemes;
import android.util.DisplayMetrics;

import app.compose.compat.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.CardColors;
import app.compose.compat.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.compose.compat.Dp;

import com.lvxingetch.count.db.CountersViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Fullscreen card whose click decrements the counter, through CounterStepAction with stepMode 0.
 */
public final class FullscreenDecrementCard implements Function2 {
    /**
     * Side length in dp: always the card's width, and also its height on portrait or square
     * displays.
     */
    public final float cardSize;
    public final DisplayMetrics displayMetrics;
    /**
     * The view model, the counter state, the haptic switch and the haptic handle are only passed
     * on to CounterStepAction. This class does not use them in any other way.
     */
    public final CountersViewModel countersViewModel;
    public final State counterState;
    public final State hapticEnabledState;
    public final HapticFeedback hapticFeedback;
    public final MutableState enabledState;

    public FullscreenDecrementCard(float cardSize, DisplayMetrics displayMetrics, CountersViewModel countersViewModel, State counterState, State hapticEnabledState, HapticFeedback hapticFeedback, MutableState enabledState) {
        this.cardSize = cardSize;
        this.displayMetrics = displayMetrics;
        this.countersViewModel = countersViewModel;
        this.counterState = counterState;
        this.hapticEnabledState = hapticEnabledState;
        this.hapticFeedback = hapticFeedback;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the changed flags report no changed input and the composer is skipping, the whole
        // body is skipped and skipToGroupEnd keeps what was emitted last time. In every other case
        // the card is composed again.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(474008734, intValue, -1, "com.lvxingetch.count.ui.screens.FullscreenView.<anonymous>.<anonymous>.<anonymous> (FullscreenView.kt:299)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float f = this.cardSize;
            // Dp.constructor_impl wraps the raw float without scaling for density, so cardSize is
            // taken as a dp value.
            Modifier modifierWidth = SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(f));
            // Orientation is judged from raw pixel counts, while the size is in dp. Example:
            // cardSize 300 on a 2400x1080 display gives a 300dp by 100dp card. A portrait or
            // square display gives 300dp by 300dp.
            DisplayMetrics displayMetrics = this.displayMetrics;
            // in landscape the card is a third of its width high
            Modifier modifierHeight = SizeKt.height_3ABfNKs(modifierWidth, displayMetrics.widthPixels > displayMetrics.heightPixels ? Dp.constructor_impl(f / 3) : Dp.constructor_impl(f));
            // enabledState goes to ElevatedCard as its enabled flag. While it is false the card
            // does not react to clicks.
            boolean enabled = ((Boolean) this.enabledState.getValue()).booleanValue();
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i = MaterialTheme.$stable;
            // The card uses the theme's secondary container color and its matching content color,
            // so it follows light and dark schemes.
            CardColors cardColorsElevatedCardColors_ro_MJ88 = cardDefaults.elevatedCardColors_ro_MJ88(ColorSchemes.secondaryContainer(materialTheme.getColorScheme(composer, i)), ColorSchemes.onSecondaryContainer(materialTheme.getColorScheme(composer, i)), 0L, 0L, composer, CardDefaults.$stable << 12, 12);
            // The replace group brackets the remembered slot, so rememberedValue and
            // updateRememberedValue below always address the same slot.
            composer.startReplaceGroup(-1224400529);
            CountersViewModel countersViewModel = this.countersViewModel;
            // All four inputs are compared, by instance or by state. A change to any of them
            // rebuilds the action, so it never holds an earlier view model, state or haptic
            // handle.
            boolean counterChanged = composer.changedInstance(countersViewModel) | composer.changed(this.counterState);
            State hapticEnabledState = this.hapticEnabledState;
            // The bitwise | is used instead of || so that every changed call runs. Each call also
            // records its new input in the slot table, so short-circuiting would leave later
            // inputs unrecorded and compare them against stale values on the next composition.
            boolean counterOrHapticStateChanged = counterChanged | composer.changed(hapticEnabledState);
            HapticFeedback hapticFeedback = this.hapticFeedback;
            boolean anyInputChanged = counterOrHapticStateChanged | composer.changedInstance(hapticFeedback);
            Object next = composer.rememberedValue();
            // Empty means nothing has been remembered yet, which happens on the first composition
            // of this group. In that case the action is built even though no input is reported as
            // changed.
            if (anyInputChanged || next == Composer.Companion.getEmpty()) {
                // stepMode 0 makes this card the decrement side. FullscreenIncrementCard passes 1
                // for the increment side.
                next = new CounterStepAction(countersViewModel, hapticEnabledState, hapticFeedback, this.counterState, 0);
                composer.updateRememberedValue(next);
            }
            // Only this group stores into the slot, so the remembered value here is always the
            // CounterStepAction built above, and it becomes the card's onClick.
            Function0 action = (Function0) next;
            composer.endReplaceGroup();
            // The content lambda gets the same cardSize and displayMetrics as the card itself.
            FullscreenCardContent content = new FullscreenRemoveContent(f, displayMetrics);
            // The card's content block calls Content with the card's ColumnScope.
            CardKt.ElevatedCard(action, modifierHeight, enabled, null, cardColorsElevatedCardColors_ro_MJ88, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1007720224, true, (kotlin.jvm.functions.Function3<ColumnScope, Composer, Integer, Object>) (scope, c, changed) -> { content.Content(scope, c, changed); return Unit.INSTANCE; }, composer, 54), composer, 12582912, 104);
            // traceEventEnd closes the event opened at the top of the body. Both return paths give
            // Unit.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Even when skipping, the composer must move past this group in the slot table so that the
        // groups after it still line up.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

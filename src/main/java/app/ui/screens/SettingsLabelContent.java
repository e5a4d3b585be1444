/*
 * Composable content lambda with two behaviors chosen by the constructor. Built from a view model
 * and a state, it shows an icon button whose remembered click action wraps both. Built from two
 * states, it reads both Boolean values and shows one of four text strings, one per combination, or
 * an empty string when the pair matches none. mode records the choice and also decides how
 * valueHolder is cast, so the two constructors and the two switch branches must stay in step.
 */
package app.ui.screens;

import androidx.compose.material3.IconButtonKt;
import app.compose.compat.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import com.lvxingetch.count.db.CountersViewModel;
import kotlin.jvm.functions.Function2;
import app.splash.DeferredSplashTask;

public final class SettingsLabelContent implements Function2 {
    /**
     * The two-state constructor sets this to 1 and the view model constructor sets it to 0; any
     * value other than 0 takes the text branch.
     */
    public final int mode;
    public final State stateValue;
    public final Object
            valueHolder; // CountersViewModel or State, depending on mode

    public SettingsLabelContent(
            State stateValue, State isAutomaticallyAdjustingLabelsState) {
        // Mode 1 selects the text branch, which casts valueHolder to State.
        mode = 1;
        this.stateValue = stateValue;
        valueHolder = isAutomaticallyAdjustingLabelsState;
    }

    @Override
    public final Object
    invoke(Object p1, Object p2) {
        switch (mode) {
        case 0: {
            Composer composer = (Composer)p1;
            int intValue = ((Number)p2).intValue();
            CountersViewModel countersViewModel =
                    (CountersViewModel)valueHolder;
            // This skips only when the low two bits of the change flags equal 2 and the composer
            // allows skipping.
            if ((intValue & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1655160453, intValue, -1,
                                               "com.lvxingetch.count.ui.screens.FullscreenView.<anonymous>.<anonymous>.<anonymous> (FullscreenView.kt:257)");
                }
                composer.startReplaceGroup(-1633490746);
                boolean changedInstance = composer.changedInstance(
                        countersViewModel);
                State stateValue = this.stateValue;
                // The bitwise or evaluates both checks, so each key is recorded in the composition
                // even when the first one already reports a change.
                boolean changed = changedInstance | composer.changed(
                        stateValue);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                Object value = rememberedValue;
                if (changed ||
                        rememberedValue == empty) {
                    // A new click action is made only when the view model instance or the state
                    // object differs from the last pass, or when the slot is empty. Otherwise the
                    // stored one is reused, so the IconButton gets the same callback.
                    Object clickAction = new DeferredSplashTask(3,
                                                                countersViewModel,
                                                                stateValue);
                    composer.updateRememberedValue(clickAction);
                    value = clickAction;
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)value;
                composer.endReplaceGroup();
                // The button's icon comes from the shared TextFieldIcons.iconButtonContent rather
                // than from a lambda built here.
                IconButtonKt.IconButton(action, null, false,
                                        null, null,
                                        TextFieldIcons.iconButtonContent,
                                        composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer)p1;
            int intValue = ((Number)p2).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-817139040, intValue, -1,
                                               "com.lvxingetch.count.ui.screens.Settings.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings.kt:177)");
                }
                // stateValue supplies the first component and the other state the second; for
                // example, true followed by false matches the third case.
                Object value2 = stateValue.getValue();
                Object value3 = ((State)valueHolder).getValue();
                kotlin.Pair pair = new kotlin.Pair(value2, value3);
                Boolean valueOf = false;
                String text;
                // Each outcome sits in its own replace group with a distinct key, so switching
                // cases replaces that group's slots instead of reusing another case's.
                if (pair.equals(new kotlin.Pair(valueOf, valueOf))) {
                    composer.startReplaceGroup(708403036);
                    text = StringResources_androidKt.stringResource(
                            2131755294, composer, 0);
                    composer.endReplaceGroup();
                } else if (pair
                                   .equals(new kotlin.Pair(valueOf, Boolean.TRUE))) {
                    composer.startReplaceGroup(708405556);
                    text = StringResources_androidKt.stringResource(
                            2131755105, composer, 0);
                    composer.endReplaceGroup();
                } else if (pair
                                   .equals(new kotlin.Pair(Boolean.TRUE, valueOf))) {
                    composer.startReplaceGroup(708408819);
                    text = StringResources_androidKt.stringResource(
                            2131755104, composer, 0);
                    composer.endReplaceGroup();
                } else if (pair
                                   .equals(new kotlin.Pair(Boolean.TRUE,
                                                      Boolean.TRUE))) {
                    composer.startReplaceGroup(708411999);
                    text = StringResources_androidKt.stringResource(
                            2131755039, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(486006014);
                    composer.endReplaceGroup();
                    text = "";
                }
                TextKt.Text__4IGK_g(text, null, 0L, 0L,
                                    null, null,
                                    null, 0L,
                                    null, null, 0L,
                                    0, false, 0, 0, null,
                                    null, composer, 0, 0,
                                    131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        }
    }

    /**
     * Mode 0 selects the icon button branch, which casts valueHolder to CountersViewModel.
     */
    public SettingsLabelContent(
            CountersViewModel countersViewModel, State stateValue) {
        mode = 0;
        valueHolder = countersViewModel;
        this.stateValue = stateValue;
    }
}

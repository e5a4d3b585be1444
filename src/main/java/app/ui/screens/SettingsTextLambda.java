/*
 * One Function2 class serves four kinds of settings-row content, chosen by variant: a switch
 * driven by an integer state, a text label for one of three integer values, a switch driven by a
 * boolean state, and a text label for one of seven integer values. Every branch uses the same skip
 * check and reads the shared State during composition, so a new value recomposes the row. Each
 * branch returns Unit.
 */
package app.ui.screens;

import kotlin.Unit;
import androidx.compose.material3.SwitchKt;
import app.compose.compat.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

public final class SettingsTextLambda implements kotlin.jvm.functions.Function2 {
    // selects which settings row content this instance draws
    public final int variant;
    /**
     * Read by every variant. Its value must be a Number for variants 0, 1 and any variant outside
     * 0 to 2, and a Boolean for variant 2, or the cast throws ClassCastException.
     */
    public final State appColorScheme;

    /**
     * Arguments come State first and variant second, the reverse of the field declaration order.
     */
    public SettingsTextLambda(State state, int variant) {
        this.variant = variant;
        this.appColorScheme = state;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Shared by the two text branches. Any state value a branch does not match leaves label at
        // this initial value when it reaches Text.
        String label = "";
        State state = this.appColorScheme;
        // Variants 0 and 2 produce switches, and 1 and the default produce text. Any variant
        // outside 0 to 2, such as 3 or -1, takes the default branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1959398557, changed, -1, "com.lvxingetch.count.ui.screens.Settings.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings.kt:191)");
                    }
                    // The switch is checked only when the value is exactly 1; 0, 2 or any other
                    // value shows it unchecked. The null change callback makes the Material3
                    // switch non-interactive.
                    SwitchKt.Switch(((Number) state.getValue()).intValue() == 1, null, null, null, false, null, null, composer, 48, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1414030041, changed, -1, "com.lvxingetch.count.ui.screens.Settings.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings.kt:130)");
                    }
                    // Reading state.getValue here, inside composition, subscribes this row to the
                    // state.
                    int intValue = ((Number) state.getValue()).intValue();
                    // Each recognized value runs stringResource inside its own replace group with
                    // a distinct key, so the composer can tell the branches apart when the value
                    // changes. For example, value 1 opens group -1673196181 and value 2 opens
                    // -1673192918.
                    if (intValue == 0) {
                        composer.startReplaceGroup(-1673199570);
                        label = StringResources_androidKt.stringResource(2131755329, composer, 0);
                        composer.endReplaceGroup();
                    } else if (intValue == 1) {
                        composer.startReplaceGroup(-1673196181);
                        label = StringResources_androidKt.stringResource(2131755126, composer, 0);
                        composer.endReplaceGroup();
                    } else if (intValue == 2) {
                        composer.startReplaceGroup(-1673192918);
                        label = StringResources_androidKt.stringResource(2131755081, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Values outside 0 to 2, such as 3 or -1, still open and close an empty
                        // group, and label keeps its initial value.
                        composer.startReplaceGroup(-329298537);
                        composer.endReplaceGroup();
                    }
                    // Text is emitted once after the branch, whatever the value, so even an
                    // unmatched value yields a Text element.
                    TextKt.Text__4IGK_g(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(450768544, changed, -1, "com.lvxingetch.count.ui.screens.Settings.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings.kt:144)");
                    }
                    // Here the value is cast to Boolean and passed straight through as the checked
                    // flag. Variant 0 instead compares an integer with 1.
                    SwitchKt.Switch((Boolean) state.getValue(), null, null, null, false, null, null, composer, 48, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                int changed = ((Number) rawChanged).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1417905759, changed, -1, "com.lvxingetch.count.ui.screens.Settings.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings.kt:161)");
                    }
                    // Maps values 0 through 6 to seven string resources. Value 0 uses 2131755329,
                    // the same resource as value 0 in variant 1.
                    switch (((Number) state.getValue()).intValue()) {
                        case 0:
                            composer.startReplaceGroup(1102805830);
                            label = StringResources_androidKt.stringResource(2131755329, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 1:
                            composer.startReplaceGroup(1102809026);
                            label = StringResources_androidKt.stringResource(2131755309, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 2:
                            composer.startReplaceGroup(1102812197);
                            label = StringResources_androidKt.stringResource(2131755297, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 3:
                            composer.startReplaceGroup(1102815461);
                            label = StringResources_androidKt.stringResource(2131755545, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 4:
                            composer.startReplaceGroup(1102818692);
                            label = StringResources_androidKt.stringResource(2131755102, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 5:
                            composer.startReplaceGroup(1102821859);
                            label = StringResources_androidKt.stringResource(2131755049, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        case 6:
                            composer.startReplaceGroup(1102825061);
                            label = StringResources_androidKt.stringResource(2131755306, composer, 0);
                            composer.endReplaceGroup();
                            break;
                        default:
                            // Any value outside 0 to 6, such as 7 or -2, opens an empty group and
                            // leaves label unchanged.
                            composer.startReplaceGroup(-172084225);
                            composer.endReplaceGroup();
                            break;
                    }
                    // The call matches variant 1's, so both text rows render with the same default
                    // styling and differ only in label.
                    TextKt.Text__4IGK_g(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

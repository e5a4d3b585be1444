/*
 * Holds three composable bodies, selected by id, for the search app bar and a settings dialog. Id
 * 1 wraps an icon button in a plain tooltip and builds that button's content as an id 0 instance
 * sharing the same action and states. Id 0 draws the icon button. Id 2, set by the second
 * constructor, draws a text confirm button. In both button branches the click handler is kept in
 * the composition and rebuilt only when its compared inputs change, so recomposition reuses one
 * handler object.
 */
package app.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import app.compose.compat.TooltipDefaults;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.PopupPositionProvider;


import app.ui.dialogs.LabelDialogComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchAppBarComposables implements Function2 {
    /**
     * Branch selector: 0 and 1 come from the first constructor and 2 from the second; any id
     * outside 0 and 1 runs the default branch.
     */
    public final int id;
    public final Function0 action;
    /**
     * Typed as Object because it holds a MutableState for ids 0 and 1 but a Function1 for id 2;
     * each branch casts it back.
     */
    public final Object holder;
    /**
     * Declared as MutableState, but holds a MutableIntState when built by the second constructor,
     * which the default branch casts back.
     */
    public final MutableState state;

    public SearchAppBarComposables(Function0 action, MutableState mutableState, MutableState mutableState2, int i) {
        this.id = i;
        this.action = action;
        this.holder = mutableState;
        this.state = mutableState2;
    }

    /**
     * Fixes id to 2 and swaps the roles: the callback goes into holder and the int state into
     * state.
     */
    public SearchAppBarComposables(Function1 callback, Function0 action, MutableIntState mutableIntState) {
        this.id = 2;
        this.holder = callback;
        this.action = action;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1349992854, intValue, -1, "com.lvxingetch.count.ui.components.SearchTopAppBar.<anonymous>.<anonymous>.<anonymous> (SearchTopAppBar.kt:277)");
                    }
                    // Keyed group that holds the remembered click handler slot read below.
                    composer.startReplaceGroup(-1746271574);
                    Function0 action = this.action;
                    boolean changed = composer.changed(action);
                    MutableState mutableState = (MutableState) this.holder;
                    Object rememberedValue = composer.rememberedValue();
                    // A new handler is built when action changed or nothing is remembered yet; a
                    // change in holder or state alone keeps the old handler.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickAction(action, mutableState, this.state, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The remembered handler becomes the button's onClick, and its content is the
                    // shared icon lambda.
                    IconButtonKt.IconButton(onClick, null, false, null, null, SearchTopAppBarLambdas.iconButtonContent, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2130024303, intValue, -1, "com.lvxingetch.count.ui.components.SearchTopAppBar.<anonymous>.<anonymous> (SearchTopAppBar.kt:268)");
                    }
                    // The position provider and the tooltip state are both remembered, so they
                    // persist across recompositions of this bar.
                    PopupPositionProvider positionProvider = TooltipDefaults.INSTANCE.rememberPlainTooltipPositionProvider_kHDZbjc(0.0f, composer2, TooltipDefaults.$stable << 3, 1);
                    ComposableLambda tooltip = SearchTopAppBarLambdas.tooltipContent;
                    TooltipState rememberTooltipState = TooltipKt.rememberTooltipState(false, false, null, composer2, 0, 7);
                    MutableState mutableState2 = (MutableState) this.holder;
                    MutableState mutableState3 = this.state;
                    // The tooltip's anchor content is an id 0 instance, built fresh on each pass
                    // but passed through rememberComposableLambda, which keeps one composable
                    // lambda under that key.
                    TooltipKt.TooltipBox(positionProvider, (kotlin.jvm.functions.Function3) tooltip, rememberTooltipState, null, false, false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1349992854, true, new SearchAppBarComposables(this.action, mutableState2, mutableState3, 0), composer2, 54), composer2, 1572912, 56);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Cast before the skip check, so a holder that is not a Function1 fails even while
                // skipping.
                Function1 callback = (Function1) this.holder;
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1566313560, intValue, -1, "com.lvxingetch.count.ui.dialogs.SettingDialog.<anonymous> (SettingDialog.kt:31)");
                    }
                    composer3.startReplaceGroup(-1746271574);
                    // Both the callback and the action are compared, so a change to either
                    // rebuilds the handler; a change in the int state alone does not.
                    boolean changed2 = composer3.changed(callback) | composer3.changed(this.action);
                    MutableIntState mutableIntState = (MutableIntState) this.state;
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ClickAction(callback, this.action, mutableIntState, 3);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    // Cast back to Function0 because the remembered slot is untyped.
                    Function0 onClick = (Function0) rememberedValue2;
                    composer3.endReplaceGroup();
                    // The confirm button's text comes from the shared content in
                    // LabelDialogComposables.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) LabelDialogComposables.confirmButtonContent, composer3, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Draws the counter card's more icon and its dropdown menu as a compiled-form composable body. It
 * keeps the ten values the menu needs and passes all of them to CounterMenuContent, which draws
 * the menu's items. The menu's open state is read from expanded during composition. The dismiss
 * handler is remembered in the composition so it is made only once.
 */
package app.ui;

import android.content.Context;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.MoreVertKt;
import app.compose.compat.AndroidMenu_androidKt;
import app.compose.compat.IconKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.lvxingetch.count.db.Counter;

import app.settings.AppState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws the more icon and, in the same content, the counter's dropdown menu, whose open state is
 * expanded.
 */
public final class CounterMoreMenuContent implements Function2 {
    /**
     * These fields hold what the menu body needs; this class itself uses only expanded, to read
     * the open state and build the dismiss handler.
     */
    public final MutableState expanded;
    public final Function1 onEdit;
    public final Counter counter;
    public final Function1 onValueChange;
    public final State suppressSnackbar;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;
    public final Context context;
    public final AppState appState;
    public final Function1 onDelete;

    /**
     * Constructor order differs from field order: appState, context and snackbar host come first,
     * the three callbacks last.
     */
    public CounterMoreMenuContent(AppState appState, Context context, SnackbarHostState snackbarHostState, MutableState expanded, State suppressSnackbar, Counter counter, CoroutineScope scope, Function1 onEdit, Function1 onValueChange, Function1 onDelete) {
        this.expanded = expanded;
        this.onEdit = onEdit;
        this.counter = counter;
        this.onValueChange = onValueChange;
        this.suppressSnackbar = suppressSnackbar;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.context = context;
        this.appState = appState;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips only when the caller reports no change and the composer allows it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            // When skipped, the icon and menu drawn last time stay as they were.
            composer.skipToGroupEnd();
        } else {
            // Tracing happens only while a trace is recording; the start and end calls must stay
            // paired within this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1222384230, intValue, -1, "com.lvxingetch.count.ui.components.CounterCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CounterCard.kt:183)");
            }
            // The icon's description is looked up from a string resource on each composition, so
            // it follows the current configuration.
            IconKt.Icon_ww6aTOc(MoreVertKt.getMoreVert(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(2131755225, composer, 0), null, 0L, composer, 0, 12);
            MutableState expanded = this.expanded;
            // Read during composition, so changing expanded recomposes this content and opens or
            // closes the menu.
            boolean booleanValue = ((Boolean) expanded.getValue()).booleanValue();
            // startReplaceGroup and endReplaceGroup must stay paired around the remember step, or
            // the slot read by rememberedValue won't line up.
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            // Remembered with no key: the dismiss handler is built once per group and keeps the
            // first expanded instance even if a new one is passed later.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DismissAction(expanded, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            // The cast holds because only a DismissAction is ever stored in this slot.
            Function0 action = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The menu body keeps a fixed key but gets a fresh CounterMenuContent with the same
            // ten captures each composition; default mask 2044 keeps places 2 to 10 at defaults.
            AndroidMenu_androidKt.DropdownMenu_IlH_yew(booleanValue, action, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(19304319, true, new CounterMenuContent(this.appState, this.context, this.snackbarHostState, this.expanded, this.suppressSnackbar, this.counter, this.scope, this.onEdit, this.onValueChange, this.onDelete), composer, 54), composer, 48, 48, 2044);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned whether the content was drawn or skipped.
        return Unit.INSTANCE;
    }
}

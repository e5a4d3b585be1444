/*
 * Renders the counter card's overflow button: an IconButton whose click handler is a
 * DrawerItemCallback over the expanded state, and whose content is a remembered composable lambda
 * built from CounterMoreMenuContent. Every value the card hands in is passed unchanged to that
 * menu content. Apart from expanded, which it also gives to the click handler, this class reads
 * none of them itself. The same expanded MutableState object reaches both the handler and the
 * menu, which links the two.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.settings.AppState;

import com.lvxingetch.count.db.Counter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CounterCardActions implements Function2 {
    public final AppState appState;
    public final Context context;
    public final SnackbarHostState snackbarHostState;
    /**
     * One MutableState object, given both to the remembered click handler and to the menu content.
     */
    public final MutableState expanded;
    public final State suppressSnackbar;
    public final Counter counter;
    public final CoroutineScope scope;
    public final Function1 onEdit;
    public final Function1 onValueChange;
    public final Function1 onDelete;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public CounterCardActions(AppState appState, Context context, SnackbarHostState snackbarHostState, MutableState expanded, State suppressSnackbar, Counter counter, CoroutineScope scope, Function1 onEdit, Function1 onValueChange, Function1 onDelete) {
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
        int nVal = ((Number) changedArg).intValue();
        // The same skip rule as the other content lambdas: it jumps to the group end only when the
        // low bits equal 2 and the composer is skipping.
        if ((nVal & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1549846531, nVal, -1, "com.lvxingetch.count.ui.components.CounterCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CounterCard.kt:180)");
            }
            // The click handler is remembered with no key, so it is built once for this slot and
            // keeps the expanded state it captured then.
            composer.startReplaceGroup(5004770);
            Object remembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == companion.getEmpty()) {
                Object value = new DrawerItemCallback(this.expanded, 0);
                composer.updateRememberedValue(value);
                remembered = value;
            }
            composer.endReplaceGroup();
            // rememberComposableLambda keeps one lambda object for key -1222384230 across
            // recompositions and swaps in the newly built CounterMoreMenuContent. The IconButton
            // therefore gets a stable content reference while the menu still sees the current
            // captured values.
            IconButtonKt.IconButton((Function0) remembered, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1222384230, true, new CounterMoreMenuContent(this.appState, this.context, this.snackbarHostState, this.expanded, this.suppressSnackbar, this.counter, this.scope, this.onEdit, this.onValueChange, this.onDelete), composer, 54), composer, 196614, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

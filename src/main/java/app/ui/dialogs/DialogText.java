package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.compat.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A dialog's title text from one string resource, in the compiled composable form (composer,
 * changed). ButtonText is the same for a TextButton's RowScope content.
 */
class DialogText implements Function2 {
    private final int textId;

    DialogText(int textId) {
        this.textId = textId;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(textId, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}

/** A TextButton's text (scope, composer, changed); one arity only, as compose checks the lambda's arity. */
final class ButtonText implements Function3 {
    private final DialogText text;

    ButtonText(int textId) {
        this.text = new DialogText(textId);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return text.invoke(composer, changed);
    }
}

/*
 * Click action that starts a document launcher. Index 0 passes a suggested file name, and any
 * other index passes a one-item MIME type array for JSON.
 */
package app.ui.screens;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LauncherAction implements Function0 {
    public final int actionIndex;
    public final ManagedActivityResultLauncher launcher;

    public LauncherAction(ManagedActivityResultLauncher launcher, int actionIndex) {
        this.actionIndex = actionIndex;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // The argument type must match the launcher's contract, so a launcher paired with the
        // wrong index fails only at run time.
        switch (actionIndex) {
            case 0:
                this.launcher.launch("SimpleCounterData.json");
                break;
            default:
                String[] mimeTypes = {"application/json"};
                this.launcher.launch(mimeTypes);
                break;
        }
        return Unit.INSTANCE;
    }
}

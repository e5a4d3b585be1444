// Stand-in for an unidentified outside HTTP SDK's context check, in the package
// app/compose/ContentRequester names: a context is ready when there is one.
package util;

import android.content.Context;

public final class ContextChecks {
    private ContextChecks() {
    }

    public static boolean isReady(Context context) {
        return context != null;
    }
}

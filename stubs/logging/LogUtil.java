// Stand-in for the Baidu OAuth SDK's (com.baidu.oauth.sdkbqt) logger, under the name the
// decompiled webview/ code gives it: writes to the Android log.
package logging;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void error(Throwable throwable) {
        Log.e("LogUtil", String.valueOf(throwable.getMessage()), throwable);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}

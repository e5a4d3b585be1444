// Stand-in for the Baidu OAuth SDK's (com.baidu.oauth.sdkbqt) task runner, under the name the
// decompiled webview/ code gives it: runs the task on the main thread.
package task;

import android.os.Handler;
import android.os.Looper;

public final class TaskRunner {
    private TaskRunner() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}

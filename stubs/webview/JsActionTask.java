// Stand-in for the Baidu OAuth SDK's (com.baidu.oauth.sdkbqt) background JS bridge task, in the
// package the decompiled webview/ code gives it. The SDK's work is not rebuilt: it does nothing.
package webview;

public class JsActionTask implements Runnable {
    public final JsActionHandler handler;
    public final int kind;

    public JsActionTask(JsActionHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

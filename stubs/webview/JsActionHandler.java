// Stand-in for the Baidu OAuth SDK's (com.baidu.oauth.sdkbqt) JS bridge action, in the package the
// decompiled webview/ code gives it: which action it is and the page it acts on.
package webview;

public class JsActionHandler {
    public final int kind;
    public final OauthWebView webView;

    public JsActionHandler(OauthWebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }
}

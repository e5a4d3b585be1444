// Stand-in for the Baidu OAuth SDK's (com.baidu.oauth.sdkbqt) task that asks its server for a new
// oauth_sso_hash, in the package the decompiled webview/ code gives it. There is no network: it does
// nothing.
package webview;

import java.util.HashMap;

public class SsoHashRefreshTask implements Runnable {
    public final OauthWebView webView;
    public final HashMap params;
    public final String requestUrl;

    public SsoHashRefreshTask(OauthWebView webView, HashMap params, String requestUrl) {
        this.webView = webView;
        this.params = params;
        this.requestUrl = requestUrl;
    }

    @Override
    public void run() {
    }
}

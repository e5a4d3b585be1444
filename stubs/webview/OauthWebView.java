// Stand-in for the Baidu OAuth SDK's login WebView (com.baidu.oauth.sdkbqt), in the package the
// decompiled webview/ code gives it. Only the members that code uses; the SDK's own page handling
// is not rebuilt.
package webview;

import android.content.Context;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import callback.AuthCallback;
import title.TitleListener;

public class OauthWebView extends WebView {
    public JsPromptResult ssoHashPrompt;
    public final Map<String, JsActionHandler> handlers = new HashMap<>();
    public TitleListener titleListener;
    public AuthCallback authCallback;

    public OauthWebView(Context context) {
        super(context);
    }

    public void exit() {
    }

    public void handleDefaultAction() {
    }
}

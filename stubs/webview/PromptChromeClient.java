// Stand-in for the Baidu OAuth SDK's (com.baidu.oauth.sdkbqt) WebChromeClient of the login page, in
// the package the decompiled webview/ code gives it: the view whose prompts it answers.
package webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class PromptChromeClient extends WebChromeClient {
    public WebView view;
}

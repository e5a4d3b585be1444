// Stand-in for the Baidu OAuth SDK's (com.baidu.oauth.sdkbqt) login session, under the name the
// decompiled webview/ code gives it. Only the members that code reads.
package oauth;

import android.app.Activity;

public class AuthSession {
    public Activity activity;
    public String redirectUri;
    public String requestUrl;
    public String scope;
}

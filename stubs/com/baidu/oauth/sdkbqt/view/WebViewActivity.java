// Stand-in for the Baidu OAuth SDK's login web page activity (com.baidu.oauth.sdkbqt.view.WebViewActivity).
// The SDK is not in the build: only the members webview/JsPromptRunnable uses. Sign-in is not rebuilt.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import webview.OauthWebView;

public class WebViewActivity extends Activity {
    // The login page.
    public OauthWebView c;
    // Whether the login form was shown.
    public boolean e_3;

    // The result Intent for a failed login with the given error code; the SDK's extras are not rebuilt.
    public static Intent a(Context context, int errorCode) {
        return new Intent();
    }
}

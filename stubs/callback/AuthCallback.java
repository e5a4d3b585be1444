// Stand-in for the Baidu OAuth SDK's (com.baidu.oauth.sdkbqt) login callback, under the name the
// decompiled webview/ code gives it. Only the member that code reads.
package callback;

import oauth.AuthSession;

public class AuthCallback {
    public AuthSession session;
}

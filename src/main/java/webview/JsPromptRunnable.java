/*
 * Handles one JavaScript prompt call from a web page as a Runnable. It parses the prompt text as
 * JSON into a JsCall holding an action name and string parameters. It then dispatches the action
 * to the handler registered under that name on the owner's OauthWebView, and finally answers the
 * prompt. Depending on kind, handlers update the title, go back or exit, post background tasks,
 * report whether a handler exists, or turn an authorization callback into an activity result. The
 * value written to results[0] goes back to the page through confirm, unless the prompt is
 * cancelled or left open for the sso hash action.
 */
package webview;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JsPromptResult;

import callback.AuthCallback;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;

import logging.LogUtil;

import model.JsCall;

import oauth.AuthSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import task.TaskRunner;

import title.TitleListener;

public final class JsPromptRunnable implements Runnable {
    /**
     * Chrome client whose view is cast to OauthWebView. That view holds the handler map and the
     * listeners that the actions use.
     */
    public final PromptChromeClient owner;
    public final String json;
    public final JsPromptResult promptResult;
    /**
     * Shared array of which only slot 0 is used. It receives the handler's response and is the
     * value that confirm returns to the page.
     */
    public final String[] results;

    public JsPromptRunnable(PromptChromeClient owner, String json, JsPromptResult promptResult, String[] results) {
        this.owner = owner;
        this.json = json;
        this.promptResult = promptResult;
        this.results = results;
    }

    @Override
    public final void run() {
        OauthWebView webView = (OauthWebView) this.owner.view;
        String result = this.json;
        JsCall action = null;
        JSONObject json;
        // Expected shape is {"action":{"name":...,"params":[...]},"callback":{...}}. An empty
        // string leaves action null, and a JSON error also resets it to null, so both cases end in
        // cancel.
        if (!TextUtils.isEmpty(result)) {
            try {
                json = new JSONObject(result.toString());
                action = new JsCall(1);
                action.params = new ArrayList<>();
                JSONObject actionJson = json.optJSONObject("action");
                if (actionJson != null) {
                    action.name = actionJson.optString("name");
                    JSONArray paramsJson = actionJson.optJSONArray("params");
                    if (paramsJson != null) {
                        // Each param is read with optString, so numbers, booleans or nested
                        // objects are stored in their string form.
                        for (int index = 0; index < paramsJson.length(); index++) {
                            ((ArrayList) action.params).add(paramsJson.optString(index));
                        }
                    }
                }
                JSONObject callbackJson = json.optJSONObject("callback");
                if (callbackJson != null) {
                    callbackJson.optString("name");
                }
            } catch (JSONException e) {
                LogUtil.error(e);
                action = null;
            }
        }

        JsPromptResult promptResult = this.promptResult;
        // A cancelled prompt makes the page's prompt() call return null.
        if (action == null) {
            promptResult.cancel();
            return;
        }

        ArrayList<String> actionParams = (ArrayList<String>) action.params;
        String actionName = action.name;
        // For oauth_sso_hash, the prompt result is stored on the web view. The final check skips
        // confirm for this name, so this method leaves that prompt unanswered unless the third
        // param is prompt_on_cancel.
        if ("oauth_sso_hash".equals(actionName)) {
            webView.ssoHashPrompt = promptResult;
        }

        String[] results = this.results;
        if (!TextUtils.isEmpty(actionName)) {
            // A name with no registered handler skips dispatch, and results[0] keeps whatever it
            // held before.
            if (webView.handlers.get(actionName) != null) {
                JsActionHandler handler = webView.handlers.get(actionName);
                int kind = handler.kind;
                String response = null;
                switch (kind) {
                    case 0:
                        // Kind 0 uses the first param as the title text and shows it only when a
                        // title listener is set.
                        String title = ((ArrayList<String>) action.params).get(0);
                        TitleListener titleListener = handler.webView.titleListener;
                        if (titleListener != null) {
                            titleListener.binding.titleText.setText(title);
                        }
                        break;
                    case 1:
                        OauthWebView view = handler.webView;
                        // Kind 1 behaves like a back key: it steps back in the web history when
                        // possible and otherwise exits the view.
                        if (view.canGoBack()) {
                            view.goBack();
                        } else {
                            view.exit();
                        }
                        break;
                    case 2:
                        // Kinds 2 and 3 post JsActionTask with sub-kinds 0 and 1 to TaskRunner, so
                        // the prompt is answered without waiting for that work.
                        TaskRunner.post(new JsActionTask(handler, 0));
                        break;
                    case 3:
                        TaskRunner.post(new JsActionTask(handler, 1));
                        break;
                    case 4:
                        LogUtil.debug("i", "user has clicked Authorized login");
                        AuthCallback authCallback = handler.webView.authCallback;
                        if (authCallback != null) {
                            AuthSession session = authCallback.session;
                            // The first param carries the callback JSON sent by the page, which is
                            // parsed for errNo below.
                            String callbackData = ((ArrayList<String>) action.params).get(0);
                            WebViewActivity webViewActivity = (WebViewActivity) session.activity;
                            LogUtil.debug("WebViewActivity", "the url of BdOauthWebCallback is " + callbackData);
                            Intent intent = new Intent();
                            try {
                                JSONObject resultJson = new JSONObject(callbackData);
                                int optInt = resultJson.optInt("errNo");
                                // The -301 and 80103/80104 branches end with break, so they skip
                                // the shared finish call below. -301 finishes on its own with
                                // result code 0 and the -205 extra. 80103 and 80104 leave the
                                // activity open and post SsoHashRefreshTask with the fixed client
                                // parameters, the session's redirect URI and its request URL. Any
                                // other errNo falls through to the success path.
                                if (optInt == -301) {
                                    webViewActivity.setResult(0, WebViewActivity.a(webViewActivity, -205));
                                    webViewActivity.finish();
                                    break;
                                }
                                if (optInt == 80103 || optInt == 80104) {
                                    LogUtil.debug("WebViewActivity", "oauth_sso_hash is old, just need generate a new value");
                                    HashMap params = new HashMap();
                                    params.put("client", "android");
                                    params.put("clientfrom", "native");
                                    params.put("suppcheck", "1");
                                    params.put("oauth_redirect_uri", session.redirectUri);
                                    params.put("getauthorizationcode", "1");
                                    OauthWebView activityWebView = webViewActivity.c;
                                    String requestUrl = session.requestUrl;
                                    TaskRunner.post(new SsoHashRefreshTask(activityWebView, params, requestUrl));
                                    break;
                                }
                                // On success, response fields are copied under camelCase keys,
                                // scope comes from the session, and showLogin is "1" or "0"
                                // depending on e_3. The JSON string is returned with result code
                                // -1, which is RESULT_OK.
                                JSONObject oauthResult = new JSONObject();
                                oauthResult.put("accessToken", resultJson.optString("access_token"));
                                oauthResult.put("openid", resultJson.optString("openid"));
                                oauthResult.put("expiresIn", resultJson.optString("expires_in"));
                                oauthResult.put("scope", session.scope);
                                oauthResult.put("code", resultJson.optString("authorization_code"));
                                oauthResult.put("showLogin", webViewActivity.e_3 ? "1" : "0");
                                oauthResult.put("state", resultJson.optString("state"));
                                intent.putExtra("extra_oauth_result_json", oauthResult.toString());
                                webViewActivity.setResult(-1, intent);
                            } catch (JSONException e) {
                                LogUtil.error(e);
                                // A callback string that is not valid JSON still finishes the
                                // activity, with result code 0 and the -201 extra.
                                webViewActivity.setResult(0, WebViewActivity.a(webViewActivity, -201));
                            }
                            webViewActivity.finish();
                        }
                        break;
                    case 5:
                        String key = ((ArrayList<String>) action.params).get(0);
                        // Kind 5 answers "1" or "0" depending on whether the first param names a
                        // registered handler. It is the only kind that sets response.
                        response = handler.webView.handlers.containsKey(key) ? "1" : "0";
                        break;
                    case 6:
                        handler.webView.exit();
                        break;
                    default:
                        handler.webView.handleDefaultAction();
                        break;
                }
                // Slot 0 is overwritten for every dispatched action, so every kind except 5
                // returns null to the page.
                results[0] = response;
            }
        }

        // A third param equal to prompt_on_cancel forces cancel even after a successful dispatch.
        // For example, params ["a","b","prompt_on_cancel"] cancel, while two params or any other
        // third value confirm with results[0], except for oauth_sso_hash, which gets no answer
        // here.
        if (actionParams.size() <= 2 || !"prompt_on_cancel".equals(actionParams.get(2))) {
            if (!"oauth_sso_hash".equals(actionName)) {
                promptResult.confirm(results[0]);
                return;
            }
            return;
        }
        promptResult.cancel();
    }
}

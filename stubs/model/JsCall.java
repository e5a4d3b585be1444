// Stand-in for the Baidu OAuth SDK's (com.baidu.oauth.sdkbqt) parsed JS bridge call, under the name
// the decompiled webview/ code gives it: the action's name and its string parameters.
package model;

import java.util.List;

public class JsCall {
    public final int kind;
    public String name;
    public List<String> params;

    public JsCall(int kind) {
        this.kind = kind;
    }
}

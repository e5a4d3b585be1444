// Stand-in for the Baidu OAuth SDK's (com.baidu.oauth.sdkbqt) title bar listener, under the name the
// decompiled webview/ code gives it: the view binding that holds the title text.
package title;

import android.widget.TextView;

public class TitleListener {
    public Binding binding;

    public static class Binding {
        public TextView titleText;
    }
}

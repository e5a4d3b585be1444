// Stand-in for the maker's shared web page screen (com.thsseek.shared.ui.webview.WebViewActivity):
// shows the page named by the "url" extra in a WebView.
package com.thsseek.shared.ui.webview

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity

class WebViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}

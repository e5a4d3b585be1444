// Stand-in for the maker's library (com.thsseek.shared): shows the url extra in a WebView.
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

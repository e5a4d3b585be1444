/*
 * Watches navigation inside the payment WebView. A URL that begins with the deeplink prefix sets
 * isWxPending on the pay view model, is handed to an external app and is not loaded. Any SSL error
 * cancels the load.
 */
package app.subscribe

import android.content.Intent
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.thsseek.shared.subscribe.SubscribeFragment
import java.util.Locale

class PaymentWebViewClient(
    private val deeplinkPrefix: String?,
    private val fragment: SubscribeFragment
) : WebViewClient() {

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null or empty prefix turns interception off, so every URL loads normally.
        if(deeplinkPrefix != null && deeplinkPrefix.isNotEmpty()) {
            val currentUrl = request?.url.toString().uppercase(Locale.ROOT)
            val deeplinkStart = deeplinkPrefix.uppercase(Locale.ROOT)
            if (currentUrl.startsWith(deeplinkStart)) {
                fragment.payViewModel.run {
                    isWxPending = true
                }
                val intent =
                    Intent(Intent.ACTION_VIEW, request?.url ?: null)
                // The activity is skipped when the fragment is detached, but the URL is still
                // consumed.
                if (fragment.isAdded && fragment.activity != null) {
                    fragment.startActivity(intent)
                }
                return true
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}

/*
 * Reacts to pay-flow results, choosing one of three branches by the type given at construction.
 * Type 0 shows the selected product's price and description. Type 1 takes a pending order and, for
 * WeChat H5 payment, checks that the WeChat app is installed, then loads the pay URL in an
 * off-screen WebView whose PaymentWebViewClient forwards the deeplink redirect. Any other type
 * treats a non-null result as a payment status and reports success to the fragment.
 */
package app.subscribe

import android.content.pm.PackageManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import com.lvxingetch.count.R
import com.thsseek.shared.subscribe.SubscribeFragment
import java.text.DecimalFormat
import java.util.HashMap
import app.model.ColorSelectHandler
import app.model.PaymentOrder
import app.model.PaymentStatus
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class SubscribeResultHandler(
    private val fragment: SubscribeFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when(type){
            TYPE_HANDLE_PAY -> {
                // A null result leaves the views unchanged; a non-null result of another type
                // throws ClassCastException.
                val colorSelect = result as ColorSelectHandler?
                if (colorSelect != null) {
                    // Always two decimals and at least one integer digit, with the default
                    // locale's separator: 9.9 shows as 9.90 and 0.5 as 0.50.
                    val formatter = DecimalFormat("##0.00")
                    fragment.viewBinding.tvPrice  // Subscribe Price
                        .text = formatter.format(colorSelect.price.toDouble())
                    fragment.viewBinding.tvDescription  // Describe
                        .text = colorSelect.description
                }
            }

            TYPE_HANDLE_PEND -> {
                val purchaseOrder = result as PaymentOrder?
                if (purchaseOrder != null) {
                    if ("wechatpay_h5" == purchaseOrder.payType) {
                        // 未安装微信时提示并退出
                        try{
                            // getPackageInfo throws NameNotFoundException when the package is
                            // absent; with no activity the call is skipped and the flow continues.
                            fragment.activity?.packageManager?.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES)
                        } catch (e: PackageManager.NameNotFoundException) {
                            Toast.makeText(
                                fragment.requireActivity(),
                                R.string.thsseek_order_error_not_install_wx,
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        val info: String = purchaseOrder.payInfo
                        // payInfo must be a JSON object of string values; url is required, while
                        // referer and deeplinkPrefix are optional.
                        val paramsMap = Json.decodeFromString(
                            MapSerializer(String.serializer(), String.serializer()), info)
                        val h5PayUrl = paramsMap["url"]
                        val referer = paramsMap["referer"]
                        val deeplinkPrefix = paramsMap["deeplinkPrefix"]
                        // Without a pay URL, only a pending-order notice is shown.
                        if (h5PayUrl == null || h5PayUrl.isEmpty()) {
                            Toast.makeText(
                                fragment.requireActivity(),
                                R.string.thsseek_pay_order_pend,
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            val webView = WebView(fragment.requireActivity())
                            val webSettings: WebSettings = webView.settings
                            webSettings.javaScriptEnabled = true
                            if (referer != null && referer.isNotEmpty()) {
                                val extraHeaders: MutableMap<String, String> = HashMap()
                                // Sent only when the order supplied a non-empty referer.
                                extraHeaders["Referer"] = referer
                                webView.loadUrl(h5PayUrl, extraHeaders)
                            } else {
                                webView.loadUrl(h5PayUrl)
                            }
                            // Catches the page's redirect to deeplinkPrefix and opens it
                            // externally; a null prefix means nothing is intercepted.
                            webView.webViewClient =
                                PaymentWebViewClient(
                                    deeplinkPrefix,
                                    fragment
                                )
                        }
                    }
                }
            }

            else -> {
                val orderState = result as PaymentStatus?
                if (orderState != null) {
                    fragment.onPaySuccess()
                }
            }
        }
    }

    companion object{
        /**
         * Both constants are private, so callers pass 0, 1 or another value directly.
         */
        private const val TYPE_HANDLE_PAY = 0
        private const val TYPE_HANDLE_PEND = 1
    }
}

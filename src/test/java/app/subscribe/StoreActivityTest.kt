/*
 * Drives StoreActivity under Robolectric against the server. The store loads one product into
 * SubscribeFragment, and Pay creates exactly one order. Restore swaps in RestoreFragment with the
 * same payment view model, the agreement link opens WebViewActivity, and PaymentWebViewClient
 * hands only the deeplink scheme to the system. Every test goes through openStore, which waits
 * until the price is shown.
 */
package app.subscribe

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import androidx.test.core.app.ApplicationProvider
import app.model.PaymentStatus
import com.lvxingetch.count.R
import com.thsseek.shared.subscribe.RestoreFragment
import com.thsseek.shared.subscribe.StoreActivity
import com.thsseek.shared.subscribe.SubscribeFragment
import com.thsseek.shared.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class StoreActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun server() {
        StandInServer.ensureStarted()
        // The server keeps every request across tests; clearing lets each test count only its own.
        StandInServer.requests.clear()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // The 10-second deadline turns a reply that never comes into a failed check with a message
        // instead of a hung test.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Robolectric runs tasks posted to the main looper only when it is idled, so each turn
            // drains it before checking again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun openStore(): Pair<ActivityController<StoreActivity>, SubscribeFragment> {
        val controller = Robolectric.buildActivity(StoreActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager
            .findFragmentById(R.id.fragment_container) as SubscribeFragment
        // An empty price means the product reply has not been applied to the view yet.
        waitFor("the product") { fragment.viewBinding.tvPrice.text.isNotEmpty() }
        return controller to fragment
    }

    @Test
    fun showsPriceAndDescriptionOfTheServersProduct() {
        val (_, fragment) = openStore()
        assertEquals("18.80", fragment.viewBinding.tvPrice.text.toString())
        assertEquals(StandInServer.PRODUCT_DESCRIPTION, fragment.viewBinding.tvDescription.text.toString())
        val productRequest = StandInServer.requests.single { it.path == "/api/app/product" }
        // The product request must also carry a non-empty signed data header.
        assertTrue(productRequest.header("data")!!.isNotEmpty())
    }

    @Test
    fun payCreatesOneOrderThatStaysUnpaid() {
        val (controller, fragment) = openStore()
        fragment.viewBinding.btnPay.performClick()
        // The second tap comes while the first order is in flight; the count below proves it
        // created nothing.
        fragment.viewBinding.btnPay.performClick() // while paying: ignored
        waitFor("the order") { fragment.payViewModel.order.value != null }
        val creates = StandInServer.requests.filter { it.path == "/api/app/order/create" }
        assertEquals(1, creates.size)
        assertEquals(StandInServer.PRODUCT_ID.toString(), creates[0].form["pid"])
        // The order is a WeChat H5 one and Robolectric has no WeChat installed.
        assertEquals(app.getString(R.string.thsseek_order_error_not_install_wx), ShadowToast.getTextOfLatestToast())
        // After the failed hand-off, the paying flag is reset so Pay works again, and no status
        // has arrived, so the store stays open.
        assertFalse(fragment.payViewModel.isPaying)
        assertNull(fragment.payViewModel.status.value)
        assertFalse(controller.get().isFinishing)
        // Only a paid status closes the store.
        fragment.payViewModel.status.value = PaymentStatus(fragment.payViewModel.order.value!!.orderSn)
        // Setting a status carrying the order's orderSn finishes the activity, and this check runs
        // right after with no idling.
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun restoreOpensRestoreFragmentAndBackReturns() {
        val (controller, fragment) = openStore()
        fragment.viewBinding.tvRestore.performClick()
        // The fragment swap is posted, so the looper is idled before the container is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = controller.get().supportFragmentManager
        val restore = fragments.findFragmentById(R.id.fragment_container) as RestoreFragment
        // Both fragments share one view model, so an order or status seen in one is visible in the
        // other.
        assertSame(fragment.payViewModel, restore.payViewModel)
        controller.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back returns to SubscribeFragment, so the restore screen was put on the back stack.
        assertTrue(fragments.findFragmentById(R.id.fragment_container) is SubscribeFragment)
    }

    @Test
    fun memberAgreementOpensWebViewActivityWithItsUrl() {
        val (_, fragment) = openStore()
        fragment.viewBinding.tvMemberAgreement.performClick()
        // Robolectric records started activities instead of launching them; this takes the latest
        // one.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals(fragment.memberAgreementUrl, intent.getStringExtra("url"))
    }

    @Test
    fun paymentPageHandsOnlyTheDeeplinkToTheSystem() {
        val (_, fragment) = openStore()
        val client = PaymentWebViewClient("weixin://", fragment)
        // An ordinary https page returns false, so the WebView loads it itself and nothing is
        // marked pending.
        assertFalse(client.shouldOverrideUrlLoading(null, request("https://pay.example/h5")))
        assertFalse(fragment.payViewModel.isWxPending)
        // The scheme matches regardless of case: the upper-case form still counts as the deeplink
        // and sets the pending flag.
        assertTrue(client.shouldOverrideUrlLoading(null, request("WEIXIN://wap/pay?prepay=1")))
        assertTrue(fragment.payViewModel.isWxPending)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The URL reaches the system exactly as given, case included.
        assertEquals("WEIXIN://wap/pay?prepay=1", intent.dataString)
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}

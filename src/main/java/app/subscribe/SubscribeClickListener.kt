/*
 * Handles clicks on the subscribe screen, with the branch fixed by the type given at construction.
 * Type 0 slides in the restore screen, type 1 places an order for the selected product, and any
 * other value opens the member agreement in a web view activity.
 */
package app.subscribe

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.lvxingetch.count.R
import com.thsseek.shared.subscribe.RestoreFragment
import com.thsseek.shared.subscribe.SubscribeFragment
import com.thsseek.shared.ui.webview.WebViewActivity
import com.thsseek.shared.viewmodel.PayViewModel
import kotlinx.coroutines.launch

class SubscribeClickListener(
    private val fragment: SubscribeFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            TYPE_CLICK_TITLE_RESTORE -> {
                val transaction = fragment.parentFragmentManager.beginTransaction()
                // The four animations are enter, exit, pop-enter and pop-exit, so going back
                // slides the other way.
                transaction.setCustomAnimations(
                    R.anim.thsseek_slide_in_right,
                    R.anim.thsseek_slide_out_left,
                    R.anim.thsseek_slide_in_left,
                    R.anim.thsseek_slide_out_right
                )
                val restoreFragment = RestoreFragment()
                transaction.replace(R.id.fragment_container, restoreFragment)
                // Kept on the back stack so Back returns to the subscribe screen.
                transaction.addToBackStack(null)
                transaction.commit()
            }

            TYPE_CLICK_BTN_PAY -> {
                val checkProduct = fragment.payViewModel.selectedProduct.getValue()
                // With no product selected, the click does nothing.
                if (checkProduct != null) {
                    val model: PayViewModel = fragment.payViewModel
                    val productId = checkProduct.id
                    // 防止重复下单
                    if (!model.isPaying) {
                        // Set before the coroutine starts, so a second tap during order creation
                        // is ignored; this listener never clears it.
                        model.isPaying = true
                        model.viewModelScope.launch {
                            model.createOrder(productId)
                        }
                    }
                }
            }

            else -> {
                // 用户协议
                val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", fragment.memberAgreementUrl)
                fragment.startActivity(intent)
            }
        }
    }

    companion object{
        const val TYPE_CLICK_TITLE_RESTORE = 0
        /**
         * Private, so callers outside the class pass the raw value 1.
         */
        private const val TYPE_CLICK_BTN_PAY = 1
    }
}

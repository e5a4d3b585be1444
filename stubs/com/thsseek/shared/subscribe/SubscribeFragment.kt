// Stand-in for the maker's library (com.thsseek.shared): the subscribe screen. It wires the app's
// SubscribeClickListener (restore 0, pay 1, agreement 2) and SubscribeResultHandler (product 0, order 1,
// paid status 2) to its views and to the PayViewModel it shares with StoreActivity.
package com.thsseek.shared.subscribe

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.network.NetworkModule
import app.subscribe.SubscribeClickListener
import app.subscribe.SubscribeResultHandler
import app.subscribe.SubscribeViewModelFactory
import app.subscribe.SubscribeViewModelProvider
import com.lvxingetch.count.R
import com.thsseek.shared.databinding.ThsseekFragmentSubscribeBinding
import com.thsseek.shared.viewmodel.PayViewModel

class SubscribeFragment : Fragment(R.layout.thsseek_fragment_subscribe) {
    val payViewModel: PayViewModel by ViewModelLazy(
        PayViewModel::class,
        { SubscribeViewModelProvider(this, 0)() as ViewModelStore },
        { SubscribeViewModelFactory(this)() as ViewModelProvider.Factory },
        { SubscribeViewModelProvider(this, 1)() as CreationExtras },
    )

    lateinit var viewBinding: ThsseekFragmentSubscribeBinding

    /** The agreement page on the API server. */
    val memberAgreementUrl: String
        get() = NetworkModule.baseUrl(requireContext()) + "agreement.html"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ThsseekFragmentSubscribeBinding(view)
        viewBinding.tvRestore.setOnClickListener(SubscribeClickListener(this, 0))
        viewBinding.btnPay.setOnClickListener(SubscribeClickListener(this, 1))
        viewBinding.tvMemberAgreement.setOnClickListener(SubscribeClickListener(this, 2))
        val product = SubscribeResultHandler(this, 0)
        val order = SubscribeResultHandler(this, 1)
        val status = SubscribeResultHandler(this, 2)
        payViewModel.selectedProduct.observe(viewLifecycleOwner) { product(it) }
        payViewModel.order.observe(viewLifecycleOwner) { order(it) }
        payViewModel.status.observe(viewLifecycleOwner) { status(it) }
    }

    /** A paid order closes the store. */
    fun onPaySuccess() {
        requireActivity().finish()
    }
}

// Stand-in for the maker's shared collector lambdas (collector.PaymentCollector): kind 0 takes the
// payment flow's results into the PayViewModel; the stand-in flow has none, so it keeps nothing.
package collector

import com.thsseek.shared.viewmodel.PayViewModel
import kotlinx.coroutines.flow.FlowCollector

class PaymentCollector(private val viewModel: PayViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

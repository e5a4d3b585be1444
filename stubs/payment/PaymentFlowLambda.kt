// Stand-in for the maker's shared payment flow body (payment.PaymentFlowLambda, a merged suspend
// lambda): it reports no payment, so the flow ends empty (unpaid).
package payment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class PaymentFlowLambda(private val binding: PaymentBinding, continuation: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) = Unit
}

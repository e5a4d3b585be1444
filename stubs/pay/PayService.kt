// Stand-in for the maker's billing service (pay.PayService) that SuspendTask queries for purchases.
// Billing is not rebuilt: every query answers once, "unpaid" (no PaymentStatus).
package pay

import app.model.PaymentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PayService {
    fun query(value: Int): Flow<PaymentStatus?> = flowOf(null)
}

package app.model

import kotlinx.serialization.Serializable

/** The result of /api/app/order/query and /api/app/order/recovery. */
@Serializable
class RecoveryOrder(
    val orderSn: String,
    val paid: Boolean = false,
)

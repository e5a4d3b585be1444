package app.model

import kotlinx.serialization.Serializable

/** The result of /api/app/order/create: the order and how to pay it. */
@Serializable
class CreateOrderResponse(
    val orderSn: String,
    val payType: String,
    val payInfo: String,
)

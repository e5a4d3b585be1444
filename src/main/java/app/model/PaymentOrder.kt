package app.model

/** A created order waiting for payment; payInfo is a JSON object of strings (url, referer, deeplinkPrefix). */
class PaymentOrder(
    val orderSn: String,
    val payType: String,
    val payInfo: String,
)

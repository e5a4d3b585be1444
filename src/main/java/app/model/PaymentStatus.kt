package app.model

/** A paid order: its presence alone means success. */
class PaymentStatus(val orderSn: String)

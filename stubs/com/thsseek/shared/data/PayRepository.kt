// Stand-in for the maker's library (com.thsseek.shared): the store's repository over the app's ApiService.
// Billing is not rebuilt: it asks the API server, whose stand-in (server.StandInServer) never marks an order paid.
package com.thsseek.shared.data

import android.content.Context
import app.api.ApiService
import app.model.ColorSelectHandler
import app.model.PaymentOrder
import app.network.NetworkModule
import pay.PayService
import server.StandInServer

class PayRepository(val source: ApiService) {
    /** The billing service that purchase queries go to (SuspendTask); it answers unpaid. */
    val service: Any = PayService()

    suspend fun product(): ColorSelectHandler? = source.fetchProducts().takeIf { it.code == 200 }?.body

    suspend fun createOrder(productId: Int): PaymentOrder? {
        val response = source.createOrder(productId, PAY_PLATFORM)
        val body = response.body ?: return null
        return if (response.code == 200) PaymentOrder(body.orderSn, body.payType, body.payInfo) else null
    }

    companion object {
        const val PAY_PLATFORM = "wechatpay_h5"

        /** The API client, pointed at the stand-in server on this machine. */
        fun apiService(context: Context): ApiService {
            StandInServer.ensureStarted()
            return NetworkModule.apiService(NetworkModule.appInfo(context))
        }
    }
}

// Stand-in for the maker's library (com.thsseek.shared): the store's view model. It loads the product,
// creates an order when asked and publishes it; it never decides that an order is paid (status stays empty
// unless a caller sets it).
package com.thsseek.shared.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.ColorSelectHandler
import app.model.PaymentOrder
import app.model.PaymentStatus
import com.thsseek.shared.data.PayRepository
import kotlinx.coroutines.launch

class PayViewModel(application: Application) : AndroidViewModel(application) {
    val repository = PayRepository(PayRepository.apiService(application))
    val selectedProduct = MutableLiveData<ColorSelectHandler?>()
    val order = MutableLiveData<PaymentOrder?>()
    val status = MutableLiveData<PaymentStatus?>()
    var isPaying = false
    var isWxPending = false

    /** The repository under the name SuspendTask reads it by. */
    val payRepository get() = repository

    init {
        viewModelScope.launch {
            selectedProduct.value = runCatching { repository.product() }.getOrNull()
        }
    }

    /** Publishes a purchase query's answer as the status (null: unpaid). */
    fun updateState(purchase: PaymentStatus?) {
        status.postValue(purchase)
    }

    /** Publishes the created order; isPaying is cleared whatever the outcome. */
    suspend fun createOrder(productId: Int) {
        try {
            runCatching { repository.createOrder(productId) }.getOrNull()?.let { order.value = it }
        } finally {
            isPaying = false
        }
    }
}

// Stand-in for the maker's library (com.thsseek.shared): the app check that MainActivity runs
// (CounterLoadTask kind 9). verifier.verify emits the server's answer to /api/app/verifier.
package com.thsseek.shared.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.api.ApiService
import app.model.ApiResponse
import app.model.NameChangedHandler
import com.thsseek.shared.data.PayRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AppVerifierViewModel(application: Application) : AndroidViewModel(application) {
    val verifier = Verifier(PayRepository.apiService(application))

    class Verifier(private val api: ApiService) {
        fun verify(param: Unit): Flow<ApiResponse<NameChangedHandler>> = flow { emit(api.verify()) }
    }
}

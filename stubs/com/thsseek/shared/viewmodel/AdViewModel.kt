// Stand-in for the maker's shared ad view model (com.thsseek.shared.viewmodel.AdViewModel): it
// loads the splash ad config, from store.AppStore (no server), when load() is called; its repository
// keeps the ad data and config that the app saves (CounterLoadTask kinds 6-8).
package com.thsseek.shared.viewmodel

import androidx.lifecycle.MutableLiveData
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import adstore.AdRepositoryImpl
import androidx.lifecycle.viewModelScope
import app.splash.SplashSuspendTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import model.SplashConfig
import store.AppStore

class AdViewModel(application: Application) : AndroidViewModel(application) {
    val repository: Any = AdRepositoryImpl(application)
    val configLoader = ConfigLoader()

    /** The loaded splash config. */
    val splashConfig = MutableLiveData<SplashConfig?>()

    /** True once loading the config failed. */
    val failed = MutableLiveData(false)

    fun load() {
        viewModelScope.launch {
            try {
                SplashSuspendTask(this@AdViewModel, null, 2).invoke(this)
            } catch (e: Exception) {
                failed.postValue(true)
            }
        }
    }

    /** Hands out the stored splash config; with none stored, a disabled one (no ads). */
    class ConfigLoader {
        fun load(param: Unit): Flow<SplashConfig?> = flow { emit(AppStore.splashConfig ?: SplashConfig(enabled = false)) }
    }
}

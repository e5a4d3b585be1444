// Stand-in for the maker's shared launcher view model (com.thsseek.shared.viewmodel.LauncherViewModel):
// whether the splash prompt is showing, as a flow for Compose and as LiveData for observers.
package com.thsseek.shared.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class LauncherViewModel : ViewModel() {
    @JvmField
    val visibleState = MutableStateFlow(true)

    @JvmField
    val visibleLiveData = MutableLiveData(true)
}

// Stand-in for Hilt's generated base class of the maker's StoreActivity (com.thsseek.shared library).
package com.thsseek.shared.subscribe

import androidx.fragment.app.FragmentActivity
import store.StoreActivityInjector

abstract class Hilt_StoreActivity : FragmentActivity() {
    /**
     * Hilt's generated base keeps this flag private.
     */
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(app.splash.ContextAvailableListener(this, 1))
    }

    private val component = object : StoreActivityInjector {}

    fun generatedComponent(): Any = component
}

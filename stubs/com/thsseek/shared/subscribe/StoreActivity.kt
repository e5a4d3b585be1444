// Stand-in for the maker's library (com.thsseek.shared): the store screen, which hosts SubscribeFragment in
// fragment_container and shares its PayViewModel with the store's fragments.
package com.thsseek.shared.subscribe

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.subscribe.StoreActivityViewModelFactory
import app.subscribe.StoreActivityViewModelProvider
import com.lvxingetch.count.R
import com.thsseek.shared.viewmodel.PayViewModel

class StoreActivity : Hilt_StoreActivity() {
    val payViewModel: PayViewModel by ViewModelLazy(
        PayViewModel::class,
        { StoreActivityViewModelProvider(this, 0)() as ViewModelStore },
        { StoreActivityViewModelFactory(this)() as ViewModelProvider.Factory },
        { StoreActivityViewModelProvider(this, 1)() as CreationExtras },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.thsseek_activity_store)
        payViewModel
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, SubscribeFragment()).commit()
        }
    }
}

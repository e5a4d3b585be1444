// Stand-in for the maker's library (com.thsseek.shared): the restore-purchase screen, reached from the
// subscribe screen's restore title; it shares the store's PayViewModel.
package com.thsseek.shared.subscribe

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.subscribe.RestoreViewModelFactory
import app.subscribe.RestoreViewModelProvider
import com.lvxingetch.count.R
import com.thsseek.shared.viewmodel.PayViewModel

class RestoreFragment : Fragment(R.layout.thsseek_fragment_restore) {
    val payViewModel: PayViewModel by ViewModelLazy(
        PayViewModel::class,
        { RestoreViewModelProvider(this, 0)() as ViewModelStore },
        { RestoreViewModelFactory(this)() as ViewModelProvider.Factory },
        { RestoreViewModelProvider(this, 1)() as CreationExtras },
    )
}

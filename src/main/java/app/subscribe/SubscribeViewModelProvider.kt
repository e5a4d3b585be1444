/*
 * ViewModels obtained through this are scoped to the host activity, not the fragment; it needs an
 * attached fragment when invoked.
 */
package app.subscribe

import com.thsseek.shared.subscribe.SubscribeFragment

/**
 * 提供宿主activity的ViewModelStore（type为0）或默认CreationExtras
 */
class SubscribeViewModelProvider(
    private val fragment: SubscribeFragment,
    private val type: Int
) : () -> Any {
    override fun invoke() = when (type) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}

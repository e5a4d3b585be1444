/*
 * Lazily returns the host activity's default ViewModel factory; it throws if the fragment is not
 * attached.
 */
package app.subscribe

import com.thsseek.shared.subscribe.RestoreFragment

/**
 * 提供宿主activity的默认ViewModelProvider.Factory
 */
class RestoreViewModelFactory(
    private val fragment: RestoreFragment
) : () -> Any {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}

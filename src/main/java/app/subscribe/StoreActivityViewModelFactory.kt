/*
 * Returns the activity's own default ViewModel factory each time it is invoked, for lazy ViewModel
 * lookup.
 */
package app.subscribe

import com.thsseek.shared.subscribe.StoreActivity

/**
 * 提供activity的默认ViewModelProvider.Factory
 */
class StoreActivityViewModelFactory(
    private val activity: StoreActivity
) : () -> Any {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

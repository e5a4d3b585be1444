/*
 * Invoked lazily; type 0 yields the activity's ViewModelStore, and every other value, negatives
 * included, yields its default creation extras.
 */
package app.subscribe

import com.thsseek.shared.subscribe.StoreActivity

/**
 * 提供activity的ViewModelStore（type为0）或默认CreationExtras
 */
class StoreActivityViewModelProvider(
    private val activity: StoreActivity,
    private val type: Int
) : () -> Any {
    override fun invoke() = when (type) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

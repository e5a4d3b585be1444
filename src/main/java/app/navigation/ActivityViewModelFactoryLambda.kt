/*
 * Adapts a MainActivity into a no-argument function that hands back the activity's default
 * ViewModel factory each time it is invoked.
 */
package app.navigation

import androidx.lifecycle.ViewModelProvider
import com.lvxingetch.count.MainActivity

class ActivityViewModelFactoryLambda(private val activity: MainActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

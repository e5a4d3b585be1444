// Stand-in for the maker's shared collector lambdas (collector.AdCollector): kind 1 puts each
// loaded splash config into the AdViewModel.
package collector

import com.thsseek.shared.viewmodel.AdViewModel
import kotlinx.coroutines.flow.FlowCollector
import model.SplashConfig

class AdCollector(private val viewModel: AdViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.splashConfig.postValue(value as SplashConfig?)
    }
}

// Stand-in for the merged FlowCollector lambda group h6.u_2 (R8 named it after kotlinx.coroutines.flow's
// package). Kind 3 collects the app check's answers for MainActivity (CounterLoadTask kind 9). The tree
// does not show what is done with an answer, a refusal included, so this takes each one and does nothing more.
package h6

import kotlinx.coroutines.flow.FlowCollector

class u_2(private val kind: Int, private val viewModel: Any?, private val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

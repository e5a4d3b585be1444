// Stand-in for the ad SDK's global config holder (store.AppStore). Nothing fills it from a server:
// ads stay off (config null) unless the app or a test sets a config.
package store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import model.SplashConfig

object AppStore {
    /** The global ad switch; null or disabled means no ads. */
    var config: GlobalConfig? = null

    /** The splash ad configuration that AdViewModel's loader hands out. */
    var splashConfig: SplashConfig? = null

    /** A cold flow over block, as the SDK builds its request flows. */
    fun createFlow(block: suspend FlowCollector<Any?>.() -> Unit): Flow<Any?> = flow(block)

    class GlobalConfig(val enabled: Boolean, val splash: Switch?)

    class Switch(val enabled: Boolean)
}

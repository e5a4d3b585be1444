// Stand-in for the ad SDK's global config holder (store.AppStore). Nothing fills it from a server:
// ads stay off (config null) unless the app or a test sets a config.
package store

import model.SplashConfig

object AppStore {
    /** The global ad switch; null or disabled means no ads. */
    var config: GlobalConfig? = null

    /** The splash ad configuration that AdViewModel's loader hands out. */
    var splashConfig: SplashConfig? = null

    class GlobalConfig(val enabled: Boolean, val splash: Switch?)

    class Switch(val enabled: Boolean)
}

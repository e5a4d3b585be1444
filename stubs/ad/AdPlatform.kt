// Stand-in for the ad SDK's platform interface (ad.AdPlatform): one per ad network. The stand-in
// platforms load nothing; init reports its progress once.
package ad

import android.app.Application

interface AdPlatform {
    fun info(): PlatformInfo

    /** Starts the network's SDK; onProgress is called once when it is ready, onResult with the outcome. */
    fun init(application: Application, onProgress: () -> Any?, onResult: (Boolean) -> Any?)
}

class PlatformInfo(val name: String)

/** What the three stand-in platforms share: their ids, and an init that reports at once. */
abstract class StandInPlatform(private val name: String, val appId: String?) : AdPlatform {
    override fun info() = PlatformInfo(name)

    override fun init(application: Application, onProgress: () -> Any?, onResult: (Boolean) -> Any?) {
        onResult(true)
        onProgress()
    }
}

// Stand-in for the ad SDK's mediation manager (ad.AdManager): it keeps the platforms and the init
// counter the splash code sets, and its splash "ad" shows nothing and ends at once.
package ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import app.loading.LoadCounter
import app.splash.DeferredSplashTask
import kotlin.jvm.internal.Ref

object AdManager {
    var platforms: List<AdPlatform> = emptyList()
    var platformNames: Set<String> = emptySet()

    // The init counter: reset by the splash code, advanced by each platform's progress callback.
    // These are the app's LoadCounter fields under the names the splash code writes.
    var onAllInitialized: DeferredSplashTask?
        get() = LoadCounter.onComplete
        set(value) { LoadCounter.onComplete = value }
    var initializedCount: Int
        get() = LoadCounter.count
        set(value) { LoadCounter.count = value }
    var totalCount: Int
        get() = LoadCounter.target
        set(value) { LoadCounter.target = value }

    /** The placements whose platform was set up, in their order. */
    fun filterSlots(placements: List<String>): List<String> = placements.filter { it in platformNames }

    /**
     * Loads the splash ad of candidates[index] into container. The stand-in loads nothing: the
     * "ad" ends on the next turn of the main loop, and onFinish runs.
     */
    fun loadSplash(
        index: Ref.IntRef,
        candidates: List<String>,
        activity: Activity,
        container: FrameLayout,
        requestId: String,
        onProgress: (Any?) -> Any?,
        onFinish: () -> Any?,
    ) {
        Handler(Looper.getMainLooper()).post { onFinish() }
    }
}

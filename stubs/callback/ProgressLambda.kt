// Stand-in for the ad SDK's splash-ad progress callback (callback.ProgressLambda, a merged lambda
// class whose kind picks the body). The stand-in ads report no progress, so it does nothing.
package callback

import android.app.Activity

class ProgressLambda(private val activity: Activity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(progress: Any?): Any? = Unit
}

/*
 * Implements the analytics SDK's device-id listener with a handler that ignores the id it gets,
 * null included.
 */
package app.splash

import com.lvxingetch.count.splash.SplashActivity
import com.umeng.commonsdk.listener.OnGetOaidListener

/**
 * Merged lambda; kind 3 receives the analytics SDK's device id for the splash. Nothing in the tree
 * reads that id, so it is not kept.
 */
class OaidListener(private val activity: SplashActivity, private val kind: Int) : OnGetOaidListener {
    override fun onGetOaid(oaid: String?) {}
}

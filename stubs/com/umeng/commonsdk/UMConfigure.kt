// Stand-in for UMeng's analytics SDK (com.umeng.commonsdk.UMConfigure), which is not rebuilt:
// init only records that it was asked to start; nothing is reported and no OAID is handed out.
package com.umeng.commonsdk

import android.content.Context
import com.umeng.commonsdk.listener.OnGetOaidListener

object UMConfigure {
    /** The app key and channel of the last init call; null until init is called. */
    var appKey: String? = null
        private set
    var channel: String? = null
        private set

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String) {
        this.appKey = appKey
        this.channel = channel
    }

    /** The stand-in has no device id to give, so the listener is never called. */
    @JvmStatic
    fun getOaid(context: Context, listener: OnGetOaidListener) {}
}

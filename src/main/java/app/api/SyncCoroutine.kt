/*
 * Reads the first value of the preference data store through a MappedFlow chosen by kind,
 * optionally moving to Dispatchers.Default first. Kinds 0 and 2 read directly; every other kind
 * builds a new instance with kind 0 or 2 and runs it under withContext.
 */
package app.api

import app.flow.MappedFlow
import app.storage.PreferenceStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SyncCoroutine(
    private val host: AppInfo,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /** The suspend-lambda form the interceptor calls: (captured host, continuation, kind). */
    constructor(host: AppInfo, continuation: Any?, kind: Int) : this(host, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0, 2 -> {
                // Throws ClassCastException unless host.storage is a PreferenceStorage.
                val data = (host.storage as PreferenceStorage).dataStore.data
                val value = if (kind == 0) MappedFlow(data, 11) else MappedFlow(data, 10)
                return value.first()
            }
            else -> {
                // kind 1 runs kind 0 and kind 3 runs kind 2 on the dispatcher
                val coroutine2 = SyncCoroutine(host, if (kind == 1) 0 else 2)
                return withContext(Dispatchers.Default, coroutine2)
            }
        }
    }
}

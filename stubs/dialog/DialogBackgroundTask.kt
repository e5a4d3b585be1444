// Stand-in for the maker's shared dialog work (dialog.DialogBackgroundTask, a merged suspend lambda
// run on IO before a dialog is closed): the stand-in has no work to do.
package dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DialogBackgroundTask(private val kind: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = Unit
}

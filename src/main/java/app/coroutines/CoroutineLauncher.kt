/*
 * Lets Java start coroutines. launch() runs a raw suspend body in a given scope and wraps the Job
 * in a LaunchedJob whose onCompletion attaches a handler. scopeOf builds scopes, and DispatcherSet
 * supplies the dispatchers.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * `launch` as the Java code calls it: scope, context, start, the suspend block (a Function2 of the
 * receiver and the continuation) and the mask of defaulted arguments (1 context, 2 start).
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): LaunchedJob {
        @Suppress("UNCHECKED_CAST")
        val body = block as Function2<Any?, Continuation<Any?>, Any?>
        // Mask bit 1 or a null context gives EmptyCoroutineContext, so the scope's own context
        // applies. Bit 2 or a null start gives DEFAULT. Mask 3 ignores both arguments.
        val job = scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        ) {
            // The body gets the coroutine as receiver and its continuation. A COROUTINE_SUSPENDED
            // result makes the coroutine wait until the body resumes that continuation; any other
            // result completes the block at once.
            suspendCoroutineUninterceptedOrReturn<Any?> { body.invoke(this, it) }
        }
        return LaunchedJob(job)
    }

    /**
     * A context without a Job gets a fresh one, so cancelling the scope cancels everything
     * launched in it.
     */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** The launched job, with the completion handler the Java code attaches. */
class LaunchedJob(val job: Job) {
    /**
     * The handler runs once: with null on normal completion, or with the cancellation or failure
     * cause. Disposing the handle detaches it.
     */
    fun onCompletion(handler: Function1<Throwable?, Unit>): DisposableHandle = job.invokeOnCompletion(handler)
}

/** The dispatchers under the names the code reads. */
object DispatcherSet {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}

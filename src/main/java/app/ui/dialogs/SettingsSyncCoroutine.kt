/*
 * Packs four unrelated suspend bodies behind one function type, so that a single class can be
 * passed wherever a suspend (Any?) -> Unit is expected. Each constructor fixes kind and stores its
 * arguments in arg0 to arg2. invoke casts them back by position, so a constructor and its branch
 * must agree on that order. The receiver given to invoke is ignored by kinds 0 and 1, must be a
 * CoroutineScope for kind 2 and must be a FlowCollector for the API branch.
 */
package app.ui.dialogs

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import app.R
import app.model.ApiResponse
import app.network.RequestFailedException
import app.settings.AppState
import app.settings.writeFirstFlag
import app.settings.writeSecondFlag
import app.state.ApiError
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import kotlin.coroutines.Continuation

// kind picks the body: 0 saves both flags, 1 shows the snackbar and then resets the flags,
// 2 forwards a channel flow into a collector, 3 wraps an API call into loading/error/success states
@OptIn(InternalCoroutinesApi::class)
class SettingsSyncCoroutine private constructor(
    private val kind: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?
) : suspend (Any?) -> Unit {

    constructor(appState: AppState, haptic: MutableState<Boolean>, language: MutableState<Boolean>) :
        this(0, appState, haptic, language)

    /** The form CounterStepAction calls, with a launch's unused completion last. */
    constructor(appState: AppState, haptic: MutableState<Boolean>, language: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(appState, haptic, language)

    /**
     * Kind 1 reorders its arguments so that appState lands in arg0, where branch 1 reads it,
     * followed by context and snackbarHostState.
     */
    constructor(context: Context, snackbarHostState: SnackbarHostState, appState: AppState) :
        this(1, appState, context, snackbarHostState)

    constructor(downstream: FlowCollector<Any?>, upstream: ChannelFlow<Any?>) :
        this(2, downstream, upstream, null)

    constructor(action: suspend () -> ApiResponse<*>) : this(3, action, null, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when(kind){
            0->{
                val appState = arg0 as AppState
                val haptic = arg1 as androidx.compose.runtime.MutableState<Boolean>
                val language = arg2 as androidx.compose.runtime.MutableState<Boolean>
                // These are two separate edit calls, each its own transaction, and they run one
                // after the other: if the first throws, the second flag is not written.
                appState.dataStore.apply {
                    edit(writeFirstFlag(haptic.value))
                    edit(writeSecondFlag(language.value))
                }
            }
            1->{
                val appState = arg0 as AppState
                val context = arg1 as android.content.Context
                val snackbarHostState = arg2 as androidx.compose.material3.SnackbarHostState
                // showSnackbar suspends until the snackbar is dismissed or its action is pressed,
                // so the flags are reset only after that.
                snackbarHostState.showSnackbar(
                    message = ContextCompat.getString(context, R.string.settings_sync_failed_prompt),
                    actionLabel = ContextCompat.getString(context, R.string.settings_sync_failed_got_it),
                    duration = SnackbarDuration.Long
                )
                // The resets run in a new scope on the IO dispatcher, so invoke returns without
                // waiting for them, and cancelling the caller does not stop them.
                CoroutineScope(Dispatchers.IO).launch {
                    appState.dataStore.edit(writeFirstFlag(AppState.DEFAULT_FIRST_FLAG))
                    appState.dataStore.edit(writeSecondFlag(AppState.DEFAULT_SHOW_NOTICE))
                }
            }
            2-> {
                val downstream = arg0 as FlowCollector<Any?>
                val upstream = arg1 as ChannelFlow<Any?>
                // produceImpl starts the channel flow as a producer in the receiver scope, and
                // emitAll forwards each element to downstream until the channel closes.
                downstream.emitAll(upstream.produceImpl(receiver as CoroutineScope))
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here.
                val collector = receiver as FlowCollector<Any>
                val action = arg0 as suspend () -> ApiResponse<*>
                // LoadingState always comes before the call. Anything thrown by the emit or the
                // action is handled in onFailure, except a cancellation, which is rethrown.
                runCatching {
                    collector.emit(LoadingState)
                    action.invoke()
                }.onSuccess { response ->
                    if (response.code != 200) {
                        collector.emit(ErrorState(ApiError(response.code, response.message)))
                    } else {
                        collector.emit(SuccessState(response.body!!))
                    }
                }.onFailure { error ->
                    if (error is CancellationException) throw error
                    error.printStackTrace()
                    // An UnknownHostException maps to 80002, a RequestFailedException maps to
                    // 80003, and every other throwable maps to 80001; each case then leads to one
                    // ErrorState emit.
                    val apiError = when (error) {
                        is UnknownHostException -> ApiError(80002, "网络连接失败")
                        is RequestFailedException -> ApiError(80003, "网络请求失败")
                        is Exception -> ApiError(80001, "网络请求超时")
                        else -> ApiError(80001, "网络请求超时")
                    }
                    collector.emit(ErrorState(apiError))
                }
            }
        }
    }
}

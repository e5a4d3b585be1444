/*
 * Packs several small suspend actions into one callable object. The constructor stores two values
 * and an integer kind, and invoke switches on kind, casts the values to the types that kind
 * expects, and runs the matching action. The actions flip a setting, signal a channel, pipe a flow
 * into a collector, save ad data, ad config or a string, run verification, insert a counter or
 * label, or run a loader.
 */
package app.ui.screens

import androidx.datastore.preferences.core.edit
import androidx.compose.runtime.State
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

import admodel.AdConfig
import admodel.AdData
import adstore.AdRepositoryImpl
import adstore.SaveAdConfigEdit
import adstore.SaveAdDataEdit
import adstore.SaveStringEdit
import com.lvxingetch.count.MainActivity
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import com.thsseek.shared.viewmodel.AdViewModel
import com.thsseek.shared.viewmodel.AppVerifierViewModel
import dao.CounterDao
import dao.LabelDao
import data.DaoRepository
import loading.Loader
import app.settings.AppState
import prefs.ToggleSettingEdit
import results.LoadResult

/**
 * Suspend block shared by several call sites; [kind] selects the work,
 * [first] and [second] carry the captured values.
 */
@OptIn(InternalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class CounterLoadTask(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, which only suits kinds whose branch never reads first, namely 1 and 5.
     */
    constructor(captured: Any?, kind: Int) : this(null, captured, kind)

    /**
     * receiver is read only by kind 5; the other kinds ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val appState = first as AppState
                // Writes the inverse of the current state, so each run flips the setting; a state
                // of true stores false.
                val enabled = !(second as State<Boolean>).value
                appState.dataStore.edit(ToggleSettingEdit(enabled, null))
                Unit
            }
            1 -> {
                // A failed send is caught and returned as a closed ChannelResult carrying its
                // cause instead of being thrown.
                val sent = runCatching { (second as SendChannel<Unit>).send(Unit) }
                if (sent.isFailure) {
                    ChannelResult.closed<Unit>(sent.exceptionOrNull())
                } else {
                    ChannelResult.success(Unit)
                }
            }
            // Suspends until the flow completes, passing each element to the collector in second.
            4 -> {
                (first as Flow<Any?>).collect(second as FlowCollector<Any?>)
                Unit
            }
            // The only branch that reads receiver: the invocation argument is emitted as is.
            5 -> {
                (second as FlowCollector<Any?>).emit(receiver)
                Unit
            }
            6 -> {
                val repository = (first as AdViewModel).repository as AdRepositoryImpl
                // AdData is stored as a JSON string; kind 7 does the same for AdConfig, while kind
                // 8 stores its string unchanged.
                val json = Json.encodeToString(AdData.serializer(), second as AdData)
                repository.dataStore.edit(SaveAdDataEdit(json, null))
                Unit
            }
            7 -> {
                val repository = (first as AdViewModel).repository as AdRepositoryImpl
                val json = Json.encodeToString(AdConfig.serializer(), second as AdConfig)
                repository.dataStore.edit(SaveAdConfigEdit(json, null))
                Unit
            }
            8 -> {
                val repository = (first as AdViewModel).repository as AdRepositoryImpl
                repository.dataStore.edit(SaveStringEdit(second as String, null))
                Unit
            }
            9 -> {
                val viewModel = first as AppVerifierViewModel
                viewModel.verifier.verify(Unit).collect(h6.u_2(3, viewModel, second as MainActivity))
                Unit
            }
            10 -> {
                ((first as DaoRepository).dao as CounterDao).insert(second as Counter)
                Unit
            }
            11 -> {
                ((first as DaoRepository).dao as LabelDao).insert(second as Label)
                Unit
            }
            else -> {
                // Every other kind, 2 and 3 included, lands here; this branch and kind 1 are the
                // only ones not returning Unit.
                LoadResult((first as Loader).load(second))
            }
        }
    }
}

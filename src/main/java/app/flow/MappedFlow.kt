/*
 * Wraps a flow of preference snapshots so that collectors receive one mapped value per snapshot.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.settings.PreferenceFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The preference snapshots mapped to the one value that [kind] selects (see PreferenceFlowCollector). */
class MappedFlow(private val upstream: Flow<Preferences>, private val kind: Int) : Flow<Any?> {
    /**
     * Each collect starts its own collection of upstream; PreferenceFlowCollector maps every
     * snapshot before passing it on.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(PreferenceFlowCollector(collector, kind))
}

/*
 * Exposes the counters table to the UI and runs every write on Dispatchers.IO. Reads come straight
 * from the DAO as LiveData or Flow. Most writes go through write, which launches the DAO call in
 * the repository's scope and returns the Job. The field-by-field updateCounter runs in
 * viewModelScope so that it can return to the main thread for its callback.
 */
package com.lvxingetch.count.db

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import data.DaoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Counters of the app's database; writes run on IO in the view model's scope. */
class CountersViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = CounterDatabase.getDatabase(application).counterDao()
    val repository = DaoRepository(dao, viewModelScope)

    /** Every counter, in id order: the list the main screen shows. */
    val allCounters: LiveData<List<Counter>> = dao.getAll()

    /** The stored counter with this id; emits again on each change, nothing while it is missing. */
    fun getCounter(id: Int): Flow<Counter> = dao.getCounter(id).filterNotNull()

    fun insert(counter: Counter): Job = write { dao.insert(counter) }

    fun updateCounter(counter: Counter): Job = write { dao.update(counter) }

    /** The names the dialogs and the volume keys call insert and updateCounter by. */
    fun add(counter: Counter): Job = insert(counter)

    fun update(counter: Counter): Job = updateCounter(counter)

    /** Changes the given fields of the counter with this id, then runs onDone on the main thread. */
    fun updateCounter(id: Int, name: String? = null, value: Int? = null, onDone: () -> Unit = {}): Job =
        viewModelScope.launch {
            // Only non-null arguments are written. updateCounter(7, value = 3) issues one value
            // update and leaves the name as it is. With both arguments null, nothing is written,
            // but onDone still runs.
            withContext(Dispatchers.IO) {
                if (name != null) dao.updateName(id, name)
                if (value != null) dao.updateValue(id, value)
            }
            // The IO block has finished at this point, and viewModelScope's main dispatcher runs
            // onDone, so it may touch UI state.
            onDone()
        }

    fun deleteCounters(counters: List<Counter>): Job = write { dao.deleteAll(counters) }

    private fun write(block: () -> Unit): Job = repository.scope.launch(Dispatchers.IO) { block() }
}

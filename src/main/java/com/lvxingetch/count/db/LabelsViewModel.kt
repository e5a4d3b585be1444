/*
 * Gives the UI the labels table as LiveData and per-id Flows. It holds one LabelRepository built
 * with the view model's scope.
 */
package com.lvxingetch.count.db

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import data.LabelRepository
import kotlinx.coroutines.flow.Flow

/** Labels of the app's database. */
class LabelsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This is the same database instance that CountersViewModel gets from getDatabase.
     */
    private val dao = CounterDatabase.getDatabase(application).labelDao()

    /**
     * JvmField makes labelRepository a plain public field for Java code. The repository property
     * returns this same object.
     */
    @JvmField
    val labelRepository = LabelRepository(dao, viewModelScope)

    /** The name the import and the counter dialog read labelRepository by. */
    val repository: LabelRepository get() = labelRepository

    /** Every label, in id order. */
    val allLabels: LiveData<List<Label>> = dao.getAll()

    /** The label with this id, or null once it is missing. */
    fun getLabel(id: Int): Flow<Label?> = dao.getLabel(id)
}

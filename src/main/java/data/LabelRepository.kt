package data

import com.lvxingetch.count.db.Label
import dao.LabelDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The labels' repository. */
class LabelRepository(private val labelDao: LabelDao, scope: CoroutineScope) : DaoRepository(labelDao, scope) {
    /** Stores the label and returns its new id, the type of Counter.labelId. */
    suspend fun insert(label: Label): Int = withContext(Dispatchers.IO) { labelDao.insert(label).toInt() }

    /** Takes the label off its counters, then deletes it. Blocking: call off the main thread. */
    fun delete(label: Label) = labelDao.delete(label)
}

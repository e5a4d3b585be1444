package x0

import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import dao.CounterDao
import data.DaoRepository
import data.LabelRepository
import kotlinx.coroutines.CoroutineScope

/**
 * A delete launched on a repository's scope, run off the main thread: kind 0 deletes a Counter
 * through the counters' repository, kind 2 a Label (after taking it off its counters) through the
 * labels' repository.
 */
class RepositoryJob(
    private val repository: DaoRepository,
    private val item: Any,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (repository.dao as CounterDao).delete(item as Counter)
            2 -> (repository as LabelRepository).delete(item as Label)
            else -> throw IllegalArgumentException("RepositoryJob kind $kind")
        }
    }
}

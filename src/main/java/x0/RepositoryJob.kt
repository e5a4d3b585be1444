/*
 * The caller must pair kind with a matching repository and item. If they don't match, the casts
 * fail with ClassCastException, and any kind other than 0 or 2 throws IllegalArgumentException
 * before anything is deleted.
 */
package x0

import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import dao.CounterDao
import data.DaoRepository
import data.LabelRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A delete in the launch-block form the launcher takes (scope, continuation): kind 0 deletes a
 * Counter through the counters' repository, kind 2 a Label (after taking it off its counters)
 * through the labels' repository. It blocks and never suspends, so it is launched on IO; the
 * continuation slot of that form is left null by its callers and not read.
 */
class RepositoryJob(
    private val repository: DaoRepository,
    private val item: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (kind) {
            // Goes straight to the DAO's @Delete, which finds the row by the counter's primary
            // key.
            0 -> (repository.dao as CounterDao).delete(item as Counter)
            // Casts the repository itself, not its dao, because the label delete is a method of
            // LabelRepository.
            2 -> (repository as LabelRepository).delete(item as Label)
            else -> throw IllegalArgumentException("RepositoryJob kind $kind")
        }
        return Unit
    }
}

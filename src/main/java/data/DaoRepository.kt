package data

import kotlinx.coroutines.CoroutineScope

/**
 * A DAO together with the scope its writes are launched on (the owning view model's scope).
 * Jobs such as CounterLoadTask and RepositoryJob cast dao to the DAO they need.
 */
open class DaoRepository(val dao: Any, @JvmField val scope: CoroutineScope)

package h6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The name the code gives `Flow.first()`. */
object v0_2 {
    suspend fun <T> k(flow: Flow<T>): T = flow.first()
}

/*
 * Runs one captured operation chosen by the setter id: ids 0 and 1 index the captured list with
 * the numeric argument and hand that element to a TextChangeInitializer, and id 6 unlocks a Mutex
 * with the captured owner.
 */
package app.ui.screens

import app.text.TextChangeInitializer
import kotlinx.coroutines.sync.Mutex

@Suppress("UNCHECKED_CAST")
class ResolutionLambda(
    private val _setter_id: Int,
    private val _context: Any?,
    private val _capture: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (_setter_id) {
            // A non-Number argument or an index outside the list throws here.
            0 -> return (_context as TextChangeInitializer).invoke((_capture as List<*>)[(p1 as Number).toInt()])
            1 -> return (_context as TextChangeInitializer).invoke((_capture as ArrayList<*>)[(p1 as Number).toInt()])
            6 -> {
                (_context as Mutex).unlock(_capture)
                return Unit
            }
            else -> throw IllegalArgumentException("Unknown setter id: $_setter_id")
        }
    }
}

/*
 * Turns the counter card's value callback into a stored update of its one counter.
 */
package app.callbacks

import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.CountersViewModel

/**
 * The counter card's value change (kind 1): stores the card's counter with the new value, as the
 * card's step and reset buttons send it.
 */
class CountersViewModelCallback(
    private val kind: Int,
    private val countersViewModel: CountersViewModel,
    private val counter: Counter,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when (kind) {
            // copy keeps every other field and replaces only value; a counter at 3 stepped up is
            // stored with value 4. Any kind other than 1 throws.
            1 -> countersViewModel.updateCounter(counter.copy(value = value))
            else -> throw IllegalArgumentException("CountersViewModelCallback kind $kind")
        }
    }
}

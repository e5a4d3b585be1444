/*
 * Checks filterCounters, which takes the counters, the search text and an optional label and keeps
 * only the counters that match both.
 */
package app.ui.screens

import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rule the main screen's grid rests on: the search / label filter. */
class MainScreenRulesTest {
    private val work = Label(1, "Work", 0)
    private val counters = listOf(Counter(1, "Apples", labelId = 1), Counter(2, "Pineapple"), Counter(3, "Pears", labelId = 2))

    @Test
    fun searchMatchesAnyPartOfTheNameIgnoringCase() {
        // APPLE matches Apples and Pineapple because the match ignores case and may fall anywhere
        // in the name; an empty query keeps the whole list.
        assertEquals(listOf(1, 2), filterCounters(counters, "APPLE", null).map { it.id })
        assertEquals(counters, filterCounters(counters, "", null))
        assertEquals(emptyList<Counter>(), filterCounters(counters, "plum", null))
    }

    @Test
    fun labelFilterKeepsOnlyItsCountersAndCombinesWithSearch() {
        assertEquals(listOf(1), filterCounters(counters, "", work).map { it.id })
        assertEquals(emptyList<Counter>(), filterCounters(counters, "pine", work))
        // A label that no counter points to yields an empty list rather than all counters.
        assertEquals(emptyList<Counter>(), filterCounters(counters, "", Label(9, "None", 0)))
    }
}

package app.ui.screens

import app.ui.COUNTER_LIMIT
import app.ui.steppedValue
import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the main screen rests on: step limits and the search / label filter. */
class MainScreenRulesTest {
    @Test
    fun stepsStopAtZeroWithoutNegatives() {
        assertEquals(0, steppedValue(Counter(value = 0), -1))
        assertEquals(0, steppedValue(Counter(value = 1), -1))
        assertEquals(1, steppedValue(Counter(value = 0), 1))
    }

    @Test
    fun stepsGoNegativeOnlyWhenAllowedDownToTheLimit() {
        assertEquals(-1, steppedValue(Counter(value = 0, allowNegativeValues = true), -1))
        assertEquals(-COUNTER_LIMIT, steppedValue(Counter(value = -COUNTER_LIMIT + 1, allowNegativeValues = true), -1))
        assertEquals(-COUNTER_LIMIT, steppedValue(Counter(value = -COUNTER_LIMIT, allowNegativeValues = true), -1))
    }

    @Test
    fun stepsStopAtTheUpperLimit() {
        assertEquals(999_999_999, COUNTER_LIMIT)
        assertEquals(COUNTER_LIMIT, steppedValue(Counter(value = COUNTER_LIMIT - 1), 1))
        assertEquals(COUNTER_LIMIT, steppedValue(Counter(value = COUNTER_LIMIT), 1))
    }

    @Test
    fun aNegativeValueWithoutNegativesOnlyStepsUp() {
        assertEquals(-5, steppedValue(Counter(value = -5), -1))
        assertEquals(-4, steppedValue(Counter(value = -5), 1))
    }

    private val work = Label(1, "Work", 0)
    private val counters = listOf(Counter(1, "Apples", labelId = 1), Counter(2, "Pineapple"), Counter(3, "Pears", labelId = 2))

    @Test
    fun searchMatchesAnyPartOfTheNameIgnoringCase() {
        assertEquals(listOf(1, 2), filterCounters(counters, "APPLE", null).map { it.id })
        assertEquals(counters, filterCounters(counters, "", null))
        assertEquals(emptyList<Counter>(), filterCounters(counters, "plum", null))
    }

    @Test
    fun labelFilterKeepsOnlyItsCountersAndCombinesWithSearch() {
        assertEquals(listOf(1), filterCounters(counters, "", work).map { it.id })
        assertEquals(emptyList<Counter>(), filterCounters(counters, "pine", work))
        assertEquals(emptyList<Counter>(), filterCounters(counters, "", Label(9, "None", 0)))
    }
}

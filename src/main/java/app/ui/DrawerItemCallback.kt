package app.ui

import androidx.compose.runtime.MutableState
import k3.a_2

/**
 * Writes one state when called; kind picks the value: 0, 3, 4, 7, 8 and 13 open (true), 11 clears
 * the selected label, 12 clears the search query, the other kinds dismiss (false).
 */
class DrawerItemCallback(private val selectedLabel: MutableState<*>, private val kind: Int) : a_2<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selectedLabel as MutableState<Any?>).value = when (kind) {
            0, 3, 4, 7, 8, 13 -> true
            11 -> null
            12 -> ""
            else -> false
        }
    }
}

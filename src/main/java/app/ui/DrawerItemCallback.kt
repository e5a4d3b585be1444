/*
 * Sets one state to a value fixed by kind on every call, without reading the state first.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * Writes one state when called; kind picks the value: 0, 3, 4, 7, 8, 11 (the drawer's create-label
 * entry) and 13 open (true), 12 clears the search query, the other kinds dismiss (false).
 */
class DrawerItemCallback(private val selectedLabel: MutableState<*>, private val kind: Int) : () -> Unit {
    /**
     * The cast is unchecked, so kind 12 needs a String state and the other kinds a Boolean state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selectedLabel as MutableState<Any?>).value = when (kind) {
            0, 3, 4, 7, 8, 11, 13 -> true
            12 -> ""
            else -> false
        }
    }
}

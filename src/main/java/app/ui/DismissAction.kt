/*
 * Sets a menu's expanded state: true for kind 0 and false for every other kind.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** Opens (kind 0) or dismisses (kind 1) a menu. */
class DismissAction(private val menuExpanded: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = kind == 0
    }
}

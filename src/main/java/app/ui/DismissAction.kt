package app.ui

import androidx.compose.runtime.MutableState
import k3.a_2

/** Opens (kind 0) or dismisses (kind 1) a menu. */
class DismissAction(private val menuExpanded: MutableState<Boolean>, private val kind: Int) : a_2<Unit> {
    override fun invoke() {
        menuExpanded.value = kind == 0
    }
}

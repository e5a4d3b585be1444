package app.ui.dialogs

import androidx.compose.runtime.MutableState

// kinds 0 and 1 flip a Boolean state, the other kinds store the received value
class StateToggleAction<T>(
    private val state: MutableState<T>,
    private val kind: Int,
) : (T)->Unit
{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: T) : Unit {
        when(kind){
            // Kinds 0 and 1 ignore value and need state to hold a Boolean, otherwise the cast
            // throws.
            0-> state.value = !(state.value as Boolean) as T
            1-> state.value = !(state.value as Boolean) as T
            2->state.value=value
            3->state.value=value
            else->state.value=value
        }
    }
}

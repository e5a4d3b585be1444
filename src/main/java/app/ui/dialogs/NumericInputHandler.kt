/*
 * Filters typed text for a numeric field and revalidates it. It keeps only digits and a leading
 * minus, writes the result into the shared text state, and reparses it into the shared number
 * holder. It then runs a range check chosen by mode, which sets the valid flag; every mode reaches
 * the same check.
 */
package app.ui.dialogs

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.ObjectRef

class NumericInputHandler(
private val number: ObjectRef<Int?>,
private val text: MutableState<String>,
private val valid: MutableState<Boolean>,
private val allowNegative: MutableState<Boolean>,
private val mode: Int
) : (String) -> Unit {
override fun invoke(input: String) {

            val sb = StringBuilder()

            // Keep digits, and a minus sign only as the first character
            input.forEachIndexed { index, c ->
                if (c.isDigit() || c == '-' && index == 0) {
                    sb.append(c)
                }
            }

            // The text is written before parsing so the number always mirrors the filtered text.
            // For example, "1a-2" becomes "12" and parses to 12.
            text.value = sb.toString()
            number.element = text.value.toIntOrNull()

            // Validation runs last because the checks read number.element, which has just been
            // updated.
            when (mode) {
                0 -> validateCounterInputs(number, text, valid, allowNegative)
                1 -> validateCounterInputsTablet(number, text, valid, allowNegative)
                2 -> validateCounterInputs(number, text, valid, allowNegative)
                3 -> validateLabelValue(number, text, valid, allowNegative)
                else -> validateCounterValue(number, text, valid, allowNegative)
            }
        
}
}

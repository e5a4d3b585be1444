/*
 * Lets Java show a material3 Text with every parameter in a plain form. Longs carry colours and
 * text units, an Int carries the overflow, and Any? carries font style and alignment. textUnitOf
 * and overflowOf turn them back into compose types before the call.
 */
@file:JvmName("TextKt")

package app.compose.compat

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * material3 `Text` under its compiled name `Text--4IGK_g`, which Java can't name. The parameters are
 * in their compiled forms: colours and text units packed in a Long, the overflow as its Int, the
 * nullable font style and text align boxed.
 */
@Composable
fun Text__4IGK_g(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.packed(),
    fontSize: Long = UNSPECIFIED_UNIT,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = UNSPECIFIED_UNIT,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = UNSPECIFIED_UNIT,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // fontStyle and textAlign are cast back from Any?, so a non-null value of another type throws
    // ClassCastException here.
    Text(
        text, modifier, colorOf(color), textUnitOf(fontSize), fontStyle as FontStyle?, fontWeight, fontFamily,
        textUnitOf(letterSpacing), textDecoration, textAlign as TextAlign?, textUnitOf(lineHeight),
        overflowOf(overflow), softWrap, maxLines, minLines, onTextLayout, style,
    )
}

/**
 * Its upper 32 bits are zero, so textUnitOf turns it into TextUnit.Unspecified, and size, letter
 * spacing and line height then come from style.
 */
private const val UNSPECIFIED_UNIT = 0x7fc00000L

/** A TextUnit from its packed form: the unit type above bit 32, the float's bits below. */
internal fun textUnitOf(packed: Long): TextUnit {
    // toInt keeps only the low 32 bits, dropping the unit type.
    val value = Float.fromBits(packed.toInt())
    // Example: 0x141800000 has type 1 and value 16f, giving 16.sp, and 0x23F000000 gives 0.5.em.
    // Any other upper part, zero included, gives Unspecified and discards the value.
    return when (packed ushr 32) {
        1L -> TextUnit(value, TextUnitType.Sp)
        2L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

/**
 * 1 is the default and maps to Clip, like any other number not listed.
 */
internal fun overflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/*
 * Groups stateless helpers: arithmetic and hash formulas, StringBuilder assembly that returns
 * either the text or the builder, and Compose steps that close a node, store a remembered value or
 * restore a draw canvas. Helpers that take a StringBuilder write into the caller's builder, so the
 * builder's earlier content appears in the result and the builder stays changed. Each Compose
 * helper must run inside the pass that opened the group, node or canvas save it closes.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.MeasurePolicy

object ComposeHelper {

    /**
     * Closes the replace group before the node, the reverse of the order they were opened, then
     * reports whether a composition trace is running at that moment.
     */
    @JvmStatic fun endComposeNode(composer: Composer): Boolean {
        composer.endReplaceGroup()
        composer.endNode()
        return isTraceInProgress()
    }

    /**
     * Example: a=2, b=3, c=1, d=4 gives (6+1)*4 = 28.
     */
    @JvmStatic fun scaleAndOffset(a: Float, b: Float, c: Float, d: Float): Float =
        (a * b + c) * d

    /**
     * Codes 1 to 4 map to fixed names; any other code returns the four-letter text "null", not a
     * null reference.
     */
    @JvmStatic fun opcodeName(opcode: Int): String = when (opcode) {
        1 -> "DECLARATION"
        2 -> "FAKE_OVERRIDE"
        3 -> "DELEGATION"
        4 -> "SYNTHESIZED"
        else -> "null"
    }

    /**
     * True only for 6 and 4, so 4 is the only code that opcodeName also names.
     */
    @JvmStatic fun isEditOpcode(opcode: Int): Boolean =
        opcode == 6 || opcode == 4

    @JvmStatic fun scaleDifference(a: Float, b: Float, c: Float, d: Float): Float =
        (a - b) * c + d

    @JvmStatic fun hashFloatInt(a: Float, b: Int, c: Int): Int =
        (a.hashCode() + b) * c

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so true, 0, 31 gives 38161.
     */
    @JvmStatic fun hashBooleanInt(b: Boolean, i: Int, c: Int): Int =
        (b.hashCode() + i) * c

    /**
     * i counts back from the end, so 1 returns the last item; any i outside 1..size throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic fun getFromEnd(i: Int, items: List<Any?>): Any? =
        items[items.size - i]

    @JvmStatic fun appendCharToString(c: Char, expression: String, sb: StringBuilder): String {
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic fun appendIntToString(i: Int, prefix: String): String =
        StringBuilder(prefix).append(i).toString()

    /**
     * The number is written first and prefix after it, so 7 and "ms" add "7ms".
     */
    @JvmStatic fun appendLongAndString(l: Long, prefix: String, sb: StringBuilder): String {
        sb.append(l)
        sb.append(prefix)
        return sb.toString()
    }

    @JvmStatic fun concatThree(a: String, b: String, c: String): String =
        StringBuilder(a).append(b).append(c).toString()

    @JvmStatic fun appendFloatAndChar(sb: StringBuilder, f: Float, c: Char): String {
        sb.append(f)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic fun appendIntAndChar(sb: StringBuilder, i: Int, c: Char): String {
        sb.append(i)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic fun appendIntAndString(sb: StringBuilder, i: Int, s: String): String {
        sb.append(i)
        sb.append(s)
        return sb.toString()
    }

    @JvmStatic fun appendTwoStrings(sb: StringBuilder, a: String, b: String): String {
        sb.append(a)
        sb.append(b)
        return sb.toString()
    }

    @JvmStatic fun appendBooleanAndChar(sb: StringBuilder, b: Boolean, c: Char): String {
        sb.append(b)
        sb.append(c)
        return sb.toString()
    }

    /**
     * Example: 1, 2, "[", ",", "]" builds "[1,2]".
     */
    @JvmStatic fun buildIndexedString(a: Int, b: Int, p1: String, p2: String, p3: String): StringBuilder =
        StringBuilder(p1).append(a).append(p2).append(b).append(p3)

    @JvmStatic fun buildIntString(n: Int, p1: String, p2: String): StringBuilder =
        StringBuilder(p1).append(n).append(p2)

    @JvmStatic fun buildCharSequenceString(
        cs1: CharSequence, p1: String, cs2: CharSequence, p2: String, cs3: CharSequence,
    ): StringBuilder {
        return StringBuilder().append(cs3)
    }

    @JvmStatic fun buildFunctionString(
        cs1: CharSequence, p1: String, fn: Function1<*, *>, p2: String, cs2: CharSequence,
    ): StringBuilder {
        return StringBuilder().append(cs2)
    }

    @JvmStatic fun buildComposableString(
        cs1: CharSequence, p1: String, composable: Function2<*, *, *>, p2: String, cs2: CharSequence,
    ): StringBuilder {
        return StringBuilder().append(cs2)
    }

    @JvmStatic fun concatTwo(a: String, b: String): StringBuilder =
        StringBuilder().append(a).append(b)

    @JvmStatic fun concatThreeBuilder(a: String, b: String, c: String): StringBuilder =
        StringBuilder(a).append(b).append(c)

    @JvmStatic fun singletonMap(key: String, value: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map.put(key, value)
        return map
    }

    @JvmStatic fun invokeSum(a: Int, b: Int, lambda: (Int) -> Unit) {
        lambda.invoke(a + b)
    }

    @JvmStatic fun rememberAndApply(a: Int, composer: Composer, b: Int, c: Any?.(Int) -> Unit) {
        // Stores a in the composer's current remembered slot, then records c to run with b against
        // the current node when changes are applied.
        composer.updateRememberedValue(a)
        composer.apply(b, c)
    }

    /**
     * Pops the canvas state saved earlier in this draw pass and then sets the draw size; the
     * restore needs a matching earlier save.
     */
    @JvmStatic fun restoreAndSetSize(drawContext: DrawContext, packedSize: Size) {
        drawContext.canvas.restore()
        drawContext.size = packedSize
    }
}

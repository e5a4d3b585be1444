/*
 * Converts between compose value types and the Long or Float forms the Java code passes, for
 * example 0x4100000040800000 unpacks to DpOffset(8.dp, 4.dp). It also exposes ColorScheme colours
 * and long-press haptics as static calls.
 */
package app.compose.compat

import androidx.compose.ui.graphics.Color

/** A Color in its compiled form, a Long, and back. */
internal fun Color.packed(): Long = value.toLong()

/**
 * colorOf(c.packed()) equals c, because toLong and toULong keep all 64 bits, the sign bit
 * included.
 */
internal fun colorOf(packed: Long): Color = Color(packed.toULong())

/** A DpOffset from its packed form: x in the high 32 bits, y in the low, each a Float's bits. */
internal fun dpOffsetOf(packed: Long): androidx.compose.ui.unit.DpOffset =
    androidx.compose.ui.unit.DpOffset(
        androidx.compose.ui.unit.Dp(Float.fromBits((packed ushr 32).toInt())),
        androidx.compose.ui.unit.Dp(Float.fromBits(packed.toInt())),
    )

/** ColorScheme's colours, whose getters compile to names Java can't call; each packed. */
object ColorSchemes {
    // JvmStatic lets Java call these as ColorSchemes.error(scheme) without INSTANCE. Each reads
    // the scheme passed at call time, so dark or dynamic schemes give their own values.
    @JvmStatic
    fun error(scheme: androidx.compose.material3.ColorScheme): Long = scheme.error.packed()

    @JvmStatic
    fun onError(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onError.packed()

    @JvmStatic
    fun secondaryContainer(scheme: androidx.compose.material3.ColorScheme): Long = scheme.secondaryContainer.packed()

    @JvmStatic
    fun onSecondaryContainer(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSecondaryContainer.packed()

    @JvmStatic
    fun tertiaryContainer(scheme: androidx.compose.material3.ColorScheme): Long = scheme.tertiaryContainer.packed()
}

/** HapticFeedback.performHapticFeedback with the long-press type; both compile to names Java can't call. */
object Haptics {
    @JvmStatic
    fun longPress(feedback: androidx.compose.ui.hapticfeedback.HapticFeedback) =
        feedback.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
}

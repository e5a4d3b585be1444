package app.compose.compat

import androidx.compose.ui.graphics.Color

/** A Color in its compiled form, a Long, and back. */
internal fun Color.packed(): Long = value.toLong()

internal fun colorOf(packed: Long): Color = Color(packed.toULong())

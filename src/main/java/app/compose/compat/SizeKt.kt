/*
 * Size modifiers for Java that take dp as a Float; width_3ABfNKs(m, 16f) equals m.width(16.dp).
 */
@file:JvmName("SizeKt")

package app.compose.compat

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** foundation's `width-3ABfNKs` and `height-3ABfNKs` under names Java can call; the Dp is a Float. */
fun width_3ABfNKs(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

/**
 * The size is appended to the given modifier, so the caller's chain order decides how it combines
 * with other modifiers.
 */
fun height_3ABfNKs(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

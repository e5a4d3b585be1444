/*
 * A pass-through: a Dp's value is its Float, so constructing one returns the Float.
 */
package app.compose.compat

/** `Dp.constructor-impl`, which Java can't name: a Dp's compiled form is its Float. */
object Dp {
    @JvmStatic
    fun constructor_impl(value: Float): Float = value
}

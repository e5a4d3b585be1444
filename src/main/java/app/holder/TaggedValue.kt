/*
 * Wraps a value with a type function; equality and hashCode use only value, so instances differing
 * in type still compare equal.
 */
package app.holder

class TaggedValue(val value: Any, val type: Function0<*>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || TaggedValue::class.java != other.javaClass) return false
        val otherValue = other as TaggedValue
        if (value != otherValue.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}

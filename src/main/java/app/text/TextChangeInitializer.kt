/*
 * Formats a byte as two hex digits or, for kind 12, gives a counter's id as its key.
 */
package app.text

import com.lvxingetch.count.db.Counter

/**
 * A merged lambda: kind 15 writes a digest byte as two lower-case hex digits; kind 12 gives a counter's
 * key in the counters grid, its id (ResolutionLambda's key branches).
 */
class TextChangeInitializer(private val kind: Int) : (Byte) -> CharSequence {
    /**
     * The byte's unsigned bits are formatted. Example: byte -1 gives ff and byte 10 gives 0a.
     */
    override fun invoke(b: Byte): CharSequence = "%02x".format(b)

    /**
     * JvmName keeps this overload apart from the bridge invoke(Object) made for the Function1
     * override. Any kind other than 12 expects a Byte here.
     */
    @JvmName("key")
    operator fun invoke(item: Any?): Any = if (kind == 12) (item as Counter).id else invoke(item as Byte)
}

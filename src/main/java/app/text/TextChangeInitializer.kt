package app.text

/** A merged lambda; the one kind the code builds (15) writes a digest byte as two lower-case hex digits. */
class TextChangeInitializer(private val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = "%02x".format(b)
}

/*
 * Lets code written against kotlin.random draw from the java.util.Random that a subclass supplies
 * through a().
 */
package o3

import java.util.Random as JavaRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

/**
 * The name the code gives kotlin.random's internal AbstractPlatformRandom: a Kotlin Random that
 * draws from the java.util.Random that [a] returns. The bits come from the library's own wrapper.
 */
abstract class a_2 : Random() {
    abstract fun a(): JavaRandom

    /**
     * Calls a() on every draw, so the generator it returns at that moment supplies the bits.
     */
    override fun nextBits(bitCount: Int): Int = a().asKotlinRandom().nextBits(bitCount)
}

/*
 * Supplies the calling thread's ThreadLocalRandom as the Random returned by a().
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : o3.a_2() {
    override fun a(): Random {
        return ThreadLocalRandom.current()
    }
}

/*
 * Supplies the calling thread's ThreadLocalRandom, so each thread uses its own generator without
 * locking.
 */
package app.random

import app.platform.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : PlatformRandom() {
    override fun createRandom(): Random = ThreadLocalRandom.current()
}

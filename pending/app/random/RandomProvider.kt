package app.random

import java.util.Random

/**
 * Random source that keeps a separate java.util.Random instance for each thread.
 */
class RandomProvider : DefaultRandom() {
    /**
     * Each thread creates its own Random on first use, so threads never share one.
     */
    val random : ThreadLocal<Random> = ThreadLocal.withInitial<Random> { Random() }

    /**
     * Returns the java.util.Random object used as a source of randomness.
     */
    override fun source(): Random = random.get()

}

/*
 * A pool whose release and acquire run inside one shared lock, so those two calls never overlap.
 */
package app.util4

class SynchronizedObjectPool(maxSize: Int): ObjectPool(maxSize) {

    val lock = Any()

    override fun release(instance: Any): Boolean =
        synchronized(lock) {
            super.release(instance)
        }

    override fun acquire(): Any? =
        synchronized(lock) {
            super.acquire()
        }

}

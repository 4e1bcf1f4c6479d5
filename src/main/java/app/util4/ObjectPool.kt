/*
 * A fixed-capacity, last-in-first-out pool held in an array. Release and push store at index size
 * and then increment it, and acquire takes the top slot and nulls it.
 */
package app.util4

import androidx.core.util.Pools

open class ObjectPool(maxSize: Int = 256): Pools.Pool<Any> {

    var size = 0
    val items: Array<Any?>

    init{
        // Capacity must be at least one.
        if(maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        items = arrayOfNulls<Any?>(maxSize)
    }

    fun push(instance: Any?){
        if(size < items.size) {
            items[size] = instance
            size += 1
        }
    }

    override fun release(instance: Any): Boolean {
        val e = size
        val c = items
        for(i in 0 until e)
            // Compares by identity, so releasing the same instance twice throws.
            if(c[i] === instance) throw IllegalStateException("Already in the pool!")
        if(e < c.size){
            c[e] = instance
            size = e + 1
            return true
        }
        // When the pool is full the instance is not kept and false is returned.
        return false
    }

    override fun acquire(): Any? {
        if(size > 0){
            size -= 1
            val v = items[size]
            items[size] = null
            return v
        }
        return null
    }

}

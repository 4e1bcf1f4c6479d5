/*
 * Carries cache-update data as a StateBase subtype. Unlike the states above, it overrides no value
 * accessor, and equality and hashing use the data alone.
 */
package com.bratelor.smartclient.common.state

public class CacheUpdate(
    @JvmField public val data: Any?,
) : StateBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheUpdate) return false
        if (this.data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var r = 0
        r = r * 31 + (this.data?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String = "CacheUpdate(data=$data)"
}

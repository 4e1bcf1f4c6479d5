/*
 * Wraps loaded data, which may be null, and exposes it as the value. Two instances are equal when
 * their data are equal.
 */
package com.bratelor.smartclient.common.state

public class LoadedState(
    @JvmField public val data: Any?,
) : LoadingState() {
    override fun getValue(): Any? = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedState) return false
        if (this.data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var r = 0
        // With one field, the hash is the data's hash, or 0 for null.
        r = r * 31 + (this.data?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String = "Loaded(data=$data)"
}

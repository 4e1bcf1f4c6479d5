/*
 * Holds data, which may be null, while a result is pending, and returns it as the value. Instances
 * with equal data are equal and share the data's hash.
 */
package com.bratelor.smartclient.common.state

public class PendingState(
    @JvmField public val data: Any?,
) : LoadingState() {
    override fun getValue(): Any? = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingState) return false
        if (this.data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var r = 0
        r = r * 31 + (this.data?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String = "Pending(data=$data)"
}

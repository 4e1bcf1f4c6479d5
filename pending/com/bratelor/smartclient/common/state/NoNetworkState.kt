/*
 * Carries data, which may be null, while there is no network, and reports it as the value.
 * Equality and hashing depend only on that data.
 */
package com.bratelor.smartclient.common.state

public class NoNetworkState(
    @JvmField public val data: Any?,
) : LoadingState() {
    override fun getValue(): Any? = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoNetworkState) return false
        if (this.data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var r = 0
        r = r * 31 + (this.data?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String = "NoNetwork(data=$data)"
}

/*
 * Holds data, which may be null, when there is no streaming connection. Combine also produces this
 * state when a pending input lacks a value. Equality and hashing use the data alone.
 */
package com.bratelor.smartclient.common.state

public class NoStreamingConnectionState(
    @JvmField public val data: Any?,
) : LoadingState() {
    override fun getValue(): Any? = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoStreamingConnectionState) return false
        if (this.data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var r = 0
        r = r * 31 + (this.data?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String = "NoStreamingConnection(data=$data)"
}

/*
 * A State that holds only a key and reports that key as its value. Two requests are equal exactly
 * when their keys are equal.
 */
package com.bratelor.smartclient.common.state

public class NetworkUpdateRequest(
    @JvmField public val key: Any,
) : State() {
    override val value: Any
        get() = key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkUpdateRequest) return false
        if (this.key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        var r = 0
        // The hash reduces to the key's own hash.
        r = r * 31 + (this.key.hashCode())
        return r
    }

    override fun toString(): String = "NetworkUpdate(key=$key)"
}

/*
 * A State built from an arbitrary key and optional data. Its value is the key, while equality,
 * hashing and the text form use both the key and the data.
 */
package com.bratelor.smartclient.common.state

public class CustomRequest(
    @JvmField public val key: Any,
    @JvmField public val data: Any?,
) : State() {
    override val value: Any
        get() = key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomRequest) return false
        if (this.key != other.key) return false
        if (this.data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var r = 0
        r = r * 31 + (this.key.hashCode())
        // Null data adds 0 to the hash.
        r = r * 31 + (this.data?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String = "Custom(key=$key, data=$data)"
}

/*
 * Keeps the last known data together with the most recent SmartClientError and a flag for whether
 * the error is terminal. The value is the data, and equality, hashing and the text form cover all
 * three fields.
 */
package com.bratelor.smartclient.common.state

import com.bratelor.smartclient.common.error.SmartClientError

public class ErrorState(
    @JvmField public val data: Any?,
    @JvmField public val mostRecent: SmartClientError,
    @JvmField public val isTerminal: Boolean
) : LoadingState() {
    override fun getValue(): Any? = data

    /**
     * The capacity of 90 only sets the builder's starting buffer size, so longer text still fits.
     */
    override fun toString(): String = buildString(capacity = 90) {
        this.append("Error(").append("data=").append(this@ErrorState.data).append(", ").append("mostRecent=").append(this@ErrorState.mostRecent).append(", ").append("isTerminal=").append(this@ErrorState.isTerminal).append(')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        if (this.data != other.data) return false
        if (this.mostRecent != other.mostRecent) return false
        if (this.isTerminal != other.isTerminal) return false
        return true
    }

    override fun hashCode(): Int {
        var r = 0
        r = r * 31 + (this.data?.hashCode() ?: 0)
        r = r * 31 + this.mostRecent.hashCode()
        // A terminal flag adds 1, so two errors that differ only in isTerminal have hashes one
        // apart.
        r = r * 31 + (if (this.isTerminal) 1 else 0)
        return r
    }
}

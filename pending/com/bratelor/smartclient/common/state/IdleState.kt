/*
 * A state with no data whose value is null. Every IdleState equals every other, and all share one
 * hash taken from the class.
 */
package com.bratelor.smartclient.common.state

public class IdleState : LoadingState() {
    override fun getValue(): Any? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        return true
    }

    override fun hashCode(): Int = this::class.java.hashCode()
}

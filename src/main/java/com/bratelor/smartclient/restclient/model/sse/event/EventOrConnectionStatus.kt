/*
 * Wraps either a connection-state flag or one model Event in a single serializable sealed type, so
 * both kinds of item can travel through one value and be told apart by subclass. Each subclass
 * defines value-based equals and hashCode and its own serialVersionUID.
 */
package com.bratelor.smartclient.restclient.model.sse.event

import java.io.Serializable

sealed class EventOrConnectionStatus<T : com.bratelor.smartclient.restclient.model.sse.event.Event<*>> : Serializable {
    class ConnectionStatus(val isConnected: Boolean) : EventOrConnectionStatus<Nothing>() {
        override fun toString(): String = "ConnectionStatus(isConnected=${isConnected})"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConnectionStatus) return false

            if (isConnected != other.isConnected) return false

            return true
        }

        override fun hashCode(): Int {
            // Matches equals: the two possible states hash to 1 and 0, so equal instances always
            // share a hash.
            return if (isConnected) 1 else 0
        }

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * The bound is written fully qualified because the simple name Event inside this class
     * resolves to this nested wrapper, not to the model type.
     */
    class Event<T : com.bratelor.smartclient.restclient.model.sse.event.Event<*>>(val event: T) :
        EventOrConnectionStatus<T>() {
        override fun toString(): String = "Event(event=${event})"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event<*>) return false

            if (event != other.event) return false

            return true
        }

        override fun hashCode(): Int {
            return event.hashCode()
        }

        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}

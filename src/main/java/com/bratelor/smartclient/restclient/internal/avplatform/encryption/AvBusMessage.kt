/*
 * Models the messages carried on the AV bus as a sealed hierarchy: an event holding a list of
 * AvEvent payloads, an error holding a reason string, and two singletons with no data for
 * acknowledgements and unrecognized messages. Each JSON body wraps its fields in a "data" object.
 * Every class is Java-Serializable with a fixed serialVersionUID.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.encryption

import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class AvBusMessage : Serializable {

    data class Event(
        @SerializedName("data")
        private val data: Data,
    ) : AvBusMessage() {
        /**
         * Only the first message is exposed and any others are ignored; an empty list makes
         * first() throw NoSuchElementException.
         */
        val value: AvEvent
            get() = data.messages.first()

        data class Data(
            @SerializedName("messages")
            val messages: List<AvEvent>,
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    data class Error(
        @SerializedName("data")
        private val data: Data
    ) : AvBusMessage() {
        val reason: String
            get() = data.reason

        data class Data(
            @SerializedName("reason")
            val reason: String
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        companion object {
            private const val serialVersionUID: Long = 1L
        }
    }

    object Acknowledgement : AvBusMessage() {
        private const val serialVersionUID: Long = 1L
        /**
         * Returns the existing singleton during Java deserialization, so equality and when-checks
         * against Acknowledgement keep working.
         */
        private fun readResolve(): Any = Acknowledgement
    }

    object Unknown : AvBusMessage() {
        private const val serialVersionUID: Long = 1L
        private fun readResolve(): Any = Unknown
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}

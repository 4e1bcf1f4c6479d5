/*
 * Models the incoming A/V encryption messages as a closed set of event types. Each event type has
 * a message id, an origin, a timestamp and a payload. E2eeError, EncryptedKek and Nonce each take
 * the Payload subtype of the same name, so the event type fixes the payload type. JSON field names
 * come from Gson's SerializedName, for example "ts" for the timestamp and "device_id" for the
 * device. Unknown is a singleton fallback whose fields are all null.
 */
package com.bratelor.smartclient.restclient.internal.avplatform.encryption

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

/**
 * An A/V encryption event. Its subtypes are described by [AvEvent_PolymorphicDataContainer].
 */
sealed class AvEvent : Serializable {
    companion object {
        /**
         * Each Serializable class here declares its own serialVersionUID, because Java
         * serialization checks the value separately for every class, nested ones included.
         */
        private const val serialVersionUID: Long = 1
    }

    /**
     * These are nullable in the base class so that Unknown can return null. Each data subtype
     * overrides them with non-null types.
     */
    abstract val messageId: String?
    abstract val origin: String?
    abstract val timestamp: DateTime?
    abstract val payload: Payload?

    sealed class Payload : Serializable {
        companion object {
            private const val serialVersionUID: Long = 1
        }

        // Non-null in every payload subtype, so code holding a Payload can read the device id
        // without knowing which subtype it is.
        abstract val deviceId: String

        data class E2eeError(
            @SerializedName("code")
            val code: String,
            @SerializedName("reason")
            val reason: String,
            @SerializedName("device_id")
            override val deviceId: String
        ) : Payload() {
            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        data class EncryptedKek(
            @SerializedName("key")
            val key: String,
            @SerializedName("device_id")
            override val deviceId: String
        ) : Payload() {
            companion object {
                private const val serialVersionUID: Long = 1
            }
        }

        data class Nonce(
            @SerializedName("nonce")
            val nonce: String,
            @SerializedName("device_id")
            override val deviceId: String
        ) : Payload() {
            companion object {
                private const val serialVersionUID: Long = 1
            }
        }
    }

    /**
     * The payload override narrows the type to Payload.E2eeError, so code holding this event reads
     * code and reason without a cast.
     */
    data class E2eeError(
        @SerializedName("message_id")
        override val messageId: String,
        @SerializedName("origin")
        override val origin: String,
        @SerializedName("ts")
        override val timestamp: DateTime,
        @SerializedName("payload")
        override val payload: Payload.E2eeError
    ) : AvEvent() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class EncryptedKek(
        @SerializedName("message_id")
        override val messageId: String,
        @SerializedName("origin")
        override val origin: String,
        @SerializedName("ts")
        override val timestamp: DateTime,
        @SerializedName("payload")
        override val payload: Payload.EncryptedKek
    ) : AvEvent() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    data class Nonce(
        @SerializedName("message_id")
        override val messageId: String,
        @SerializedName("origin")
        override val origin: String,
        @SerializedName("ts")
        override val timestamp: DateTime,
        @SerializedName("payload")
        override val payload: Payload.Nonce
    ) : AvEvent() {
        companion object {
            private const val serialVersionUID: Long = 1
        }
    }

    /**
     * Fallback event that has no data: all four properties return null, so callers must null-check
     * when they receive the base type.
     */
    object Unknown : AvEvent() {
        private const val serialVersionUID: Long = 1

        override val messageId: String?
            get() = null
        override val origin: String?
            get() = null
        override val timestamp: DateTime?
            get() = null
        override val payload: Payload?
            get() = null

        // Keeps the singleton when deserialized
        private fun readResolve(): Any = Unknown
    }
}

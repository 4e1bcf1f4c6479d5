/*
 * Maps a rule's JSON to a Java-serializable data class. The WrappedKeys annotation names ownerType
 * and ownerId as original keys and owner as their wrapper key, and the Owner sealed class holds
 * ownerId as either a location or a user id, with Unknown as a singleton case. Metadata is stored
 * wrapped and turned back into a JsonObject only when read.
 */
package com.bratelor.smartclient.restclient.model.rule

import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@WrappedKeys(
    originalKeys = ["ownerType", "ownerId"],
    wrapperObjectKey = "owner"
)
/**
 * actions is typed List<Any?>, so its elements keep whatever shape the deserializer gives them;
 * _metadata and _creator stay private, with metadata exposed through the getter below.
 */
data class Rule(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("actions") private val actions: List<Any?>,
    @SerializedName("sequence") private val sequence: RuleSequence? = null,
    @SerializedName("timeZoneId") private val timeZoneId: String? = null,
    @SerializedName("meta") private val _metadata: JsonElementWrapper? = null,
    @SerializedName("status") val status: Status,
    @SerializedName("executionLocation") private val executionLocation: ExecutionLocation? = null,
    @SerializedName("owner") val owner: Owner,
    @SerializedName("creator") private val _creator: RuleCreator? = null,
    @SerializedName("dateCreated") private val dateCreated: DateTime,
    @SerializedName("dateUpdated") private val dateUpdated: DateTime,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("allowed") val permissions: List<RulePermission>? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Unwraps the stored element on every read: null when meta is absent, and asJsonObject throws
     * IllegalStateException if the element is not a JSON object.
     */
    val metadata: JsonObject?
        get() = _metadata?.jsonElement?.asJsonObject

    sealed class Owner : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }

        /**
         * Location and User both bind the key ownerId, so that field alone does not say which
         * subclass applies.
         */
        data class Location constructor(
            @SerializedName("ownerId") val locationId: String
        ) : Owner() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        data class User constructor(
            @SerializedName("ownerId") private val userId: String
        ) : Owner() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        object Unknown : Owner() {
            private const val serialVersionUID = 1L

            /**
             * Java deserialization would otherwise build a second Unknown instance; returning the
             * object keeps it a singleton so == comparisons with Unknown still hold.
             */
            @Suppress("unused")
            private fun readResolve(): Any = Unknown
        }
    }

    /**
     * Wire values are the capitalized words Disabled and Enabled, not the upper-case constant
     * names.
     */
    enum class Status {
        @SerializedName("Disabled")
        DISABLED,
        @SerializedName("Enabled")
        ENABLED
    }

    /**
     * Same pattern as Status: JSON holds Cloud or Local.
     */
    enum class ExecutionLocation {
        @SerializedName("Cloud")
        CLOUD,
        @SerializedName("Local")
        LOCAL
    }
}

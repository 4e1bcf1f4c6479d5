package com.bratelor.smartclient.restclient.model.rule

import com.google.gson.JsonObject as i_2
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

@WrappedKeys(
    originalKeys = ["ownerType", "ownerId"],
    wrapperObjectKey = "owner"
)
/**
 * Owner.Location and Owner.User read their id from ownerId, one of the keys named in WrappedKeys
 * above, so keep them aligned.
 */
data class Rule(
    @c_2("id") val id: String,
    @c_2("name") val name: String,
    @c_2("actions") private val actions: List<Any?>,
    @c_2("sequence") private val sequence: RuleSequence? = null,
    @c_2("timeZoneId") private val timeZoneId: String? = null,
    @c_2("meta") private val _metadata: JsonElementWrapper? = null,
    @c_2("status") val status: Status,
    @c_2("executionLocation") private val executionLocation: ExecutionLocation? = null,
    @c_2("owner") val owner: Owner,
    @c_2("creator") private val _creator: RuleCreator? = null,
    @c_2("dateCreated") private val dateCreated: DateTime,
    @c_2("dateUpdated") private val dateUpdated: DateTime,
    @c_2("iconUrl") val iconUrl: String? = null,
    @c_2("allowed") val permissions: List<RulePermission>? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Null when meta is absent or its wrapped element is null; recomputed on every access.
     */
    val metadata: i_2?
        get() = _metadata?.jsonElement?.asJsonObject

    sealed class Owner : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }

        data class Location constructor(
            @c_2("ownerId") val locationId: String
        ) : Owner() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        data class User constructor(
            @c_2("ownerId") private val userId: String
        ) : Owner() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        object Unknown : Owner() {
            private const val serialVersionUID = 1L

            /**
             * Returns the single Unknown instance on deserialization. Without it a deserialized
             * copy is a separate object and fails == and identity checks against Unknown.
             */
            @Suppress("unused")
            private fun readResolve(): Any = Unknown
        }
    }

    /**
     * Enum constants serialize by name, so renaming one breaks reading Rules serialized earlier.
     */
    enum class Status {
        @c_2("Disabled")
        DISABLED,
        @c_2("Enabled")
        ENABLED
    }

    enum class ExecutionLocation {
        @c_2("Cloud")
        CLOUD,
        @c_2("Local")
        LOCAL
    }
}

/*
 * Carries an intelligence context event: inference and model ids, the model schema version, an
 * optional home presence estimate and the principal. The class annotation groups the flat
 * principalType and principalId keys under "principal". Every field except principal is nullable.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hip

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import java.io.Serializable

@WrappedKeys(
    wrapperObjectKey = "principal",
    originalKeys = ["principalType", "principalId"]
)
data class IntelligenceContextEventData(
    @SerializedName("inferenceId")
    val inferenceId: String?,
    @SerializedName("modelId")
    val modelId: String?,
    @SerializedName("modelSchemaVersion")
    val modelSchemaVersion: Int?,
    @SerializedName("homePresence")
    val homePresence: HomePresence?,
    @SerializedName("principal")
    val principal: IntelligenceContextPrincipal
) : EventData {
    /**
     * Declared in the class body rather than the constructor, so the generated equals, hashCode
     * and copy ignore it.
     */
    override val id: String? = null

    private companion object {
        private const val serialVersionUID = 1L
    }

    data class HomePresence(
        @SerializedName("presence")
        val presence: Presence,
        @SerializedName("probability")
        val probability: Double
    ) : Serializable {
        private companion object {
            private const val serialVersionUID = 1L

        }

        @Enumerable(defaultName = "unknown")
        enum class Presence {
            @SerializedName("PRESENT")
            PRESENT,

            @SerializedName("NOT_PRESENT")
            NOT_PRESENT,

            UNKNOWN
        }
    }
}

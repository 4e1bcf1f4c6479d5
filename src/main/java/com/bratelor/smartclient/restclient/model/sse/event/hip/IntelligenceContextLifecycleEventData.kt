/*
 * Carries an intelligence context lifecycle event: the model id and type, the principal, and
 * whether a subscription began or ended. The class annotation gathers the flat keys "subscribe",
 * "unsubscribe" and "lifecycle" under "lifecycleObject", and "principalType" and "principalId"
 * under "principal", matching the @SerializedName of lifecycle and principal. Lifecycle's subtypes
 * are described by IntelligenceContextLifecycleEventData_Lifecycle_PolymorphicDataContainer, whose
 * maps must list any subtype added here.
 */
package com.bratelor.smartclient.restclient.model.sse.event.hip

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import java.io.Serializable

@WrappedKeys.Container(
    WrappedKeys(
        wrapperObjectKey = "lifecycleObject",
        originalKeys = ["subscribe", "unsubscribe", "lifecycle"]
    ),
    WrappedKeys(
        wrapperObjectKey = "principal",
        originalKeys = ["principalType", "principalId"]
    )
)
data class IntelligenceContextLifecycleEventData(
    @SerializedName("modelId")
    val modelId: String?,
    @SerializedName("modelType")
    val modelType: ModelType?,
    @SerializedName("principal")
    val principal: IntelligenceContextPrincipal,
    @SerializedName("lifecycleObject")
    val lifecycle: Lifecycle
) : EventData {
    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode and copy.
     */
    override val id: String? = null

    private companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Only HOME_PRESENCE has a wire name ("HomePresence"); UNKNOWN has none.
     */
    @Enumerable(defaultName = "unknown")
    enum class ModelType {
        @SerializedName("HomePresence")
        HOME_PRESENCE,

        UNKNOWN;
    }

    /**
     * Every subtype here is a stateless object, so comparing with == against Subscribe or
     * Unsubscribe still works after Java deserialization.
     */
    sealed class Lifecycle : Serializable {
        private companion object {
            private const val serialVersionUID = 1L
        }

        object Subscribe : Lifecycle() {
            private const val serialVersionUID = 1L

            // Keeps the singleton instance after deserialization
            private fun readResolve(): Any = Subscribe
        }

        object Unsubscribe : Lifecycle() {
            private const val serialVersionUID = 1L

            // Keeps the singleton instance after deserialization
            private fun readResolve(): Any = Unsubscribe
        }

        object Unknown : Lifecycle() {
            private const val serialVersionUID = 1L

            // Keeps the singleton instance after deserialization
            private fun readResolve(): Any = Unknown
        }
    }
}

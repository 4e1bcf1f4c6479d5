/*
 * Models a scene as Gson reads it and keeps it Serializable for Java serialization. The owner is a
 * sealed Owner type whose subtype Scene_Owner_PolymorphicDataContainer picks from "ownerType".
 * Location and User read "ownerId", and both keys are the ones the WrappedKeys annotation places
 * under "owner". Metadata is held as a wrapped JSON element and is turned into a JsonObject only
 * when read.
 */
package com.bratelor.smartclient.restclient.model.scene

import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.gson.JsonElementWrapper
import com.bratelor.smartclient.restclient.model.rule.RuleSequence
import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@WrappedKeys(originalKeys = [
    "ownerType",
    "ownerId"
    ],
    wrapperObjectKey = "owner"
)
data class Scene(
    @SerializedName("id") val sceneId: String,
    @SerializedName("name") val name: String,
    @SerializedName("actions") private val actions: List<Any>,
    @SerializedName("sequence") val sequence: RuleSequence? = null,
    @SerializedName("meta") private val _metadata: JsonElementWrapper? = null,
    @SerializedName("owner") private val owner: Owner,
    @SerializedName("creator") private val _creator: SceneCreator? = null,
    @SerializedName("dateCreated") private val dateCreated: DateTime,
    @SerializedName("dateUpdated") private val dateUpdated: DateTime,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("allowed") val permissions: List<ScenePermission>? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * This is null when meta is absent or its wrapped element is null. Gson's asJsonObject throws
     * IllegalStateException if meta is, for example, an array or a string.
     */
    val metadata: JsonObject?
        get() = _metadata?.jsonElement?.asJsonObject

    sealed class Owner : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }

        data class Location(@SerializedName("ownerId") private val locationId: String) : Owner() {

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        data class User(@SerializedName("ownerId") private val userId: String) : Owner() {

            companion object {
                private const val serialVersionUID = 1L
            }
        }

        object Unknown : Owner() {

            private const val serialVersionUID = 1L

            /**
             * Java deserialization would otherwise create a second Unknown. Returning the object
             * keeps a single instance, which is the one childObjectMap holds.
             */
            private fun readResolve(): Any = Unknown
        }
    }
}

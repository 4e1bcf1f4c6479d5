/*
 * Models a user sort-order settings event in which the type value decides which list changed and
 * what extra keys come with it. WrappedKeys lists those flat keys together with the wrapper key
 * type, which is the key the type property is read from. Type is a sealed hierarchy: most cases
 * hold a location ID, and Devices also holds a room ID. Locations and Unknown are singletons with
 * no location.
 */
package com.bratelor.smartclient.restclient.model.sse.event.settings

import com.bratelor.smartclient.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.smartclient.restclient.model.sse.event.EventData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@WrappedKeys(
    originalKeys = ["locationId", "sortOrder", "updateAutomationsOrder", "updateDevicesOrder", "updateLifeServicesOrder", "updateLocationsOrder", "updateRoomsOrder", "updateScenesOrder", "updateSmartAppsOrder", "UNKNOWN"],
    wrapperObjectKey = "type"
)
data class UserSettingsSortOrderEventData (
    @SerializedName("eventId")
    override val id: String?,

    @SerializedName("type")
    val type: Type
) : EventData {

    /**
     * Delegates to the current Type case. For example, Devices("L1", "R1") gives "L1", while
     * Locations and Unknown give null.
     */
    val locationId: String?
        get() = type.locationId

    /**
     * Implements Serializable so each case can be Java-serialized, and every subclass declares its
     * own serialVersionUID.
     */
    sealed class Type : Serializable {

        /**
         * Nullable because Locations and Unknown have no location; the data-class cases narrow it
         * to a non-null String.
         */
        abstract val locationId: String?

        data class Automations(
            @SerializedName("locationId")
            override val locationId: String
        ) : Type() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * This is the only case with a second field, the roomId that is read alongside locationId.
         */
        data class Devices(
            @SerializedName("locationId")
            override val locationId: String,

            @SerializedName("roomId")
            val roomId: String
        ) : Type() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        data class LifeServices(
            @SerializedName("locationId")
            override val locationId: String
        ) : Type() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * A plain object compares by identity, so readResolve matters here: without it, a
         * deserialized copy would fail equality checks against Locations.
         */
        object Locations : Type() {
            private const val serialVersionUID = 1L

            // Keeps the singleton on deserialization
            private fun readResolve(): Any = Locations

            override val locationId: String?
                get() = null
        }

        data class Rooms(
            @SerializedName("locationId")
            override val locationId: String
        ) : Type() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        data class Scenes(
            @SerializedName("locationId")
            override val locationId: String
        ) : Type() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        data class SmartApps(
            @SerializedName("locationId")
            override val locationId: String
        ) : Type() {
            companion object {
                private const val serialVersionUID = 1L
            }
        }

        /**
         * This is the fallback case. Like Locations, it returns null from a getter with no backing
         * field, so Gson writes no locationId for it.
         */
        object Unknown : Type() {
            private const val serialVersionUID = 1L

            // Keeps the singleton on deserialization
            private fun readResolve(): Any = Unknown

            override val locationId: String?
                get() = null
        }

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}

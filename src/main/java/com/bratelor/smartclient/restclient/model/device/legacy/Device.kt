/*
 * Models a device record of thirteen fields that Gson maps to the JSON keys named in the
 * annotations, with lastActivityTime held as a Joda DateTime. Seven fields are non-null, five may
 * be null, and currentStates defaults to an empty list. Equality, hashing and toString each cover
 * all thirteen fields in the same order. serialVersionUID is pinned so that Java serialization of
 * saved instances keeps matching.
 */
package com.bratelor.smartclient.restclient.model.device.legacy

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.internal.gson.defaults.Default
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Pairs the currentStates key with an empty JSON array, the same value the constructor default
 * gives when the object is built in code.
 */
@Default(key = "currentStates", json = "[]")
class Device constructor(
    @SerializedName(value = "id") private val id: String,
    @SerializedName(value = "name") private val name: String,
    @SerializedName(value = "hubId") private val hubId: String? = null,
    @SerializedName(value = "locationId") private val locationId: String,
    @SerializedName(value = "label") private val label: String? = null,
    @SerializedName(value = "status") private val _status: String? = null,
    @SerializedName(value = "currentStates") private val currentStates: List<Any?> = emptyList(),
    @SerializedName(value = "typeId") private val typeId: String,
    @SerializedName(value = "deviceNetworkId") private val deviceNetworkId: String? = null,
    @SerializedName(value = "completedSetup") private val completedSetup: Boolean,
    @SerializedName(value = "network") private val network: String,
    @SerializedName(value = "typeName") private val typeName: String,
    @SerializedName(value = "lastActivityTime") private val lastActivityTime: DateTime? = null
): Serializable {
    companion object {
        /**
         * Changing this number makes instances serialized under the old value fail to deserialize
         * with an InvalidClassException.
         */
        private const val serialVersionUID = -8068530990476622288L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Device) {
            return false
        }

        // currentStates is compared with List equality, so it matches only when both lists hold
        // equal elements in the same order.
        return id == other.id &&
            name == other.name &&
            hubId == other.hubId &&
            locationId == other.locationId &&
            label == other.label &&
            _status == other._status &&
            currentStates == other.currentStates &&
            typeId == other.typeId &&
            deviceNetworkId == other.deviceNetworkId &&
            completedSetup == other.completedSetup &&
            network == other.network &&
            typeName == other.typeName &&
            lastActivityTime == other.lastActivityTime
    }

    override fun hashCode(): Int {
        var result = id.hashCode() * 31
        result = (result + name.hashCode()) * 31
        // Nullable fields add 0 when null, so a null hubId and one whose hash is 0 collide here
        // without breaking the equals contract.
        result = (result + (hubId?.hashCode() ?: 0)) * 31
        result = (result + locationId.hashCode()) * 31
        result = (result + (label?.hashCode() ?: 0)) * 31
        result = (result + (_status?.hashCode() ?: 0)) * 31
        result = (result + currentStates.hashCode()) * 31
        result = (result + typeId.hashCode()) * 31
        result = (result + (deviceNetworkId?.hashCode() ?: 0)) * 31
        // The Boolean counts as 1 for true and 0 for false before the multiply.
        result = (result + (if (completedSetup) 1 else 0)) * 31
        result = (result + network.hashCode()) * 31
        result = (result + typeName.hashCode()) * 31
        // lastActivityTime is added last without a multiply, which completes the 31-based
        // polynomial over all thirteen fields.
        result += lastActivityTime?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append("Device(id=")
            .append( id)
            .append(", name=")
            .append(name)
            .append(", hubId=")
            .append(hubId)
            .append(", locationId=")
            .append(locationId)
            .append(", label=")
            .append(label)
            .append(", _status=")
            .append(_status)
            .append(", currentStates=")
            .append(currentStates)
            .append(", typeId=")
            .append(typeId)
            .append(", deviceNetworkId=")
            .append(deviceNetworkId)
            .append(", completedSetup=")
            .append(completedSetup)
            .append(", network=")
            .append(network)
            .append(", typeName=")
            .append(typeName)
            .append(", lastActivityTime=")
            .append(lastActivityTime)
            .append(')')
            .toString()
    }
}

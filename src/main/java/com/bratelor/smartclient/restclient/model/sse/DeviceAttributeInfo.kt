/*
 * Holds one device attribute reference, made of device, attribute, capability and component
 * strings. It gives value equality over all four fields, so instances can work as set members or
 * map keys, and it can be Java-serialized.
 */
package com.bratelor.smartclient.restclient.model.sse

import java.io.Serializable

class DeviceAttributeInfo(val deviceId: String, val attribute: String, val capabilityId: String, val componentId: String) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceAttributeInfo) return false

        if (deviceId != other.deviceId) return false
        if (attribute != other.attribute) return false
        if (capabilityId != other.capabilityId) return false
        if (componentId != other.componentId) return false

        return true
    }

    /**
     * Folds the four field hashes in the same order that equals compares them, multiplying by 31
     * at each step, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + attribute.hashCode()
        result = 31 * result + capabilityId.hashCode()
        result = 31 * result + componentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceAttributeInfo(deviceId=$deviceId, attribute=$attribute, capabilityId=$capabilityId, componentId=$componentId)"
    }
}

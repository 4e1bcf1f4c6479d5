/*
 * Tag details sent inside a BLE device request: four required strings plus an optional
 * BleDeviceFirmware, each under its own JSON key. Value equality covers all five fields. The
 * firmware part defers to BleDeviceFirmware's own equals and hashCode, so changing that class
 * changes equality and hashing here too.
 */
package com.bratelor.smartclient.restclient.model.device.ble.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BleTagData(
    @SerializedName("modelName")
    private val modelName: String,
    @SerializedName("serialNumber")
    private val serialNumber: String,
    @SerializedName("setupId")
    private val setupId: String,
    @SerializedName("mnId")
    private val mnId: String,
    @SerializedName("firmware")
    private val firmware: BleDeviceFirmware? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleTagData) return false

        if (modelName != other.modelName) return false
        if (serialNumber != other.serialNumber) return false
        if (setupId != other.setupId) return false
        if (mnId != other.mnId) return false
        if (firmware != other.firmware) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order, each step multiplying by 31, so swapping two string
        // values gives a different hash. A null firmware adds 0 at the last step.
        var result = modelName.hashCode()
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + setupId.hashCode()
        result = 31 * result + mnId.hashCode()
        result = 31 * result + (firmware?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BleTagData(modelName=$modelName, serialNumber=$serialNumber, setupId=$setupId, mnId=$mnId, firmware=$firmware)"
    }
}

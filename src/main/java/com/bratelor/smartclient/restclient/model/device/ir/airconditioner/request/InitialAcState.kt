/*
 * Holds the starting power state, mode, fan mode and target temperature of an air conditioner as
 * an immutable serializable value. Gson reads and writes each field under the key in its
 * annotation. Equality, hashing and the text form all use the same four fields, so two instances
 * with matching values are interchangeable as map keys or set members.
 */
package com.bratelor.smartclient.restclient.model.device.ir.airconditioner.request

import com.google.gson.annotations.SerializedName
import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.FanMode
import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.Mode
import com.bratelor.smartclient.restclient.model.device.ir.airconditioner.PowerState
import java.io.Serializable

class InitialAcState(
    @SerializedName(value = "powerState") private val powerState: PowerState,
    @SerializedName(value = "mode") private val mode: Mode,
    @SerializedName(value = "windSpeed") private val fanMode: FanMode,
    @SerializedName(value = "fixedTargetTemperature") private val fixedTargetTemperature: Int
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is InitialAcState) {
            return false
        }

        return powerState == other.powerState &&
                mode == other.mode &&
                fanMode == other.fanMode &&
                fixedTargetTemperature == other.fixedTargetTemperature
    }

    override fun hashCode(): Int {
        // Folds the four hashes as ((p*31 + m)*31 + f)*31 + t, letting Int overflow wrap; the last
        // field is added without a final multiply.
        var result = powerState.hashCode() * 31
        result = (result + mode.hashCode()) * 31
        result = (result + fanMode.hashCode()) * 31
        result += fixedTargetTemperature.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append("InitialAcState(powerState=")
            .append(powerState)
            .append(", mode=")
            .append(mode)
            .append(", fanMode=")
            .append(fanMode)
            .append(", fixedTargetTemperature=")
            .append(fixedTargetTemperature)
            .append(')')
            .toString()
    }
}

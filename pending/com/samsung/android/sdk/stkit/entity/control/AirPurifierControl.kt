/*
 * Builds a chainable air purifier control and extends the inherited main action with a
 * state-reporting request.
 */
package com.samsung.android.sdk.stkit.entity.control

import com.google.gson.JsonObject

@ControlMeta(
    dataType = DataType.Device,
    deviceType = DeviceType.AirPurifier
)
class AirPurifierControl private constructor(
    deviceId: String
) : FanModeSupporter(deviceId) {

    companion object {
        @JvmStatic
        fun makeNew(deviceId: String): AirPurifierControl {
            return AirPurifierControl(deviceId)
        }
    }

    /**
     * Runs the inherited main action first. It then passes the JSON text
     * {"state":"enabled","duration":10} as the Value argument of SetReportStateRealtime.
     */
    override fun addMainAction() {
        super.addMainAction()
        val value = JsonObject().apply {
            addProperty("state", "enabled")
            addProperty("duration", 10)
        }.toString()
        addControlCommandAndArgument("DeviceReportStateConfiguration", "SetReportStateRealtime", "Value", value)
    }

    override fun setFanMode(fanMode: String): AirPurifierControl {
        return super.setFanMode(fanMode) as AirPurifierControl
    }

}

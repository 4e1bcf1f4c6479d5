/*
 * Builds a device command list for an air purifier, reusing fan-mode handling from
 * FanModeSupporter. Instances come only from makeNew, and the setFanMode override only narrows the
 * return type so chained calls stay typed as AirPurifierControl.
 */
package com.samsung.android.sdk.stkit.entity.control.ha

import com.google.gson.JsonObject
import com.samsung.android.sdk.stkit.entity.control.ControlMeta
import com.samsung.android.sdk.stkit.entity.control.DataType
import com.samsung.android.sdk.stkit.entity.control.DeviceType
import com.samsung.android.sdk.stkit.entity.control.FanModeSupporter

@ControlMeta(dataType = DataType.Device, deviceType = DeviceType.AirPurifier)
class AirPurifierControl private constructor(deviceId: String): FanModeSupporter(deviceId) {

    override fun setFanMode(fanMode: String): AirPurifierControl =
        super.setFanMode(fanMode) as AirPurifierControl

    /**
     * Keeps everything the parent's main action adds, then also adds a command whose Value
     * argument is the JSON text {"state":"enabled","duration":10}.
     */
    override fun addMainAction() {
        super.addMainAction()
        val obj = JsonObject()
        obj.addProperty("state", "enabled")
        obj.addProperty("duration", 10)
        val values = obj.toString()
        addControlCommandAndArgument(
            "DeviceReportStateConfiguration",
            "SetReportStateRealtime",
            "Value",
            values
        )
    }

    companion object {
        @JvmStatic
        @Suppress("unused")
        fun makeNew(deviceId: String) = AirPurifierControl(deviceId)
    }
}

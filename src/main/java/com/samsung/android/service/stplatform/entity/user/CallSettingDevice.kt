/*
 * Describes a device listed in call settings, with mutable Gson-mapped fields that each have a
 * default. canAddToUI decides from the device type and its power, network, cleaning and audio
 * state whether the device qualifies, and it accepts ids already in the muted set. isBleRequired
 * flags televisions that have no BLE MAC address.
 */
package com.samsung.android.service.stplatform.entity.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.samsung.android.service.stplatform.entity.common.DeviceType
import app.logging.RegistryHolder

@Keep
data class CallSettingDevice(
    @SerializedName("deviceId")
    var deviceId: String = "",
    @SerializedName("deviceName")
    var deviceName: String = "",
    @SerializedName("deviceLabel")
    var deviceLabel: String = "",
    @SerializedName("roomName")
    var roomName: String = "",
    @SerializedName("locationName")
    var locationName: String = "",
    @SerializedName("locationId")
    var locationId: String = "",
    @SerializedName("deviceType")
    var deviceType: String = "",
    @SerializedName("ocfDeviceType")
    var ocfDeviceType: String = "",
    @SerializedName("iconUrl")
    var iconUrl: String = "",
    @SerializedName("bleMacAddress")
    var bleMacAddress: String = "",
    @SerializedName("isOnline")
    var isOnline: Boolean = false,
    @SerializedName("isOn")
    var isOn: Boolean = false,
    @SerializedName("isVolumeOn")
    var isVolumeOn: Boolean = false,
    @SerializedName("isMediaAudioOn")
    var isMediaAudioOn: Boolean = false,
    @SerializedName("isCleaning")
    var isCleaning: Boolean = false,
    @SerializedName("wifiMacAddress")
    var wifiMacAddress: String = "",
    @SerializedName("tvChannel")
    var tvChannel: String = "",
) {

    // Evaluated once at construction; later changes to deviceType do not update it.
    val isTelevision: Boolean = DeviceType.fromName(deviceType) == DeviceType.Television

    /**
     * Logs the current state first, then checks the muted set before any type rule; for example,
     * an offline Television whose deviceId is in mutedDevices still returns true.
     */
    fun canAddToUI(mutedDevices: Set<String>): Boolean {
        val logger = RegistryHolder.logger
        logger.log(
            "deviceType $deviceType, " +
                "isOn $isOn, isOnline $isOnline, " +
                "isCleaning $isCleaning, " +
                "isMediaAudioOn $isMediaAudioOn",
        )
        if (mutedDevices.contains(deviceId)) {
            logger.log("device was present in previous muted devices")
            return true
        }
        // Compares deviceType with each DeviceType's toString(), so deviceType must hold that
        // exact text. A RobotCleaner that is on and online qualifies if it is cleaning or playing
        // media audio, and any unlisted type returns false.
        return when (deviceType) {
            DeviceType.Television.toString(), DeviceType.Projector.toString() ->
                (isOn && isOnline)
            DeviceType.RobotCleaner.toString() ->
                (isOn && isOnline && (isCleaning || isMediaAudioOn))
            DeviceType.NetworkAudio.toString() ->
                (isOn && isOnline && isMediaAudioOn)
            else -> false
        }
    }

    /**
     * Combines the isTelevision value cached at construction with the current bleMacAddress, so
     * only the MAC part reflects later edits; for example, a television with an empty
     * bleMacAddress returns true.
     */
    fun isBleRequired(): Boolean {
        return this.isTelevision && bleMacAddress.isEmpty()
    }
}

package com.samsung.android.service.stplatform.entity.common

/**
 * These are status keys, not capabilities. BleMac, WifiMac and DeviceHealth, for instance, have no
 * CapabilityType entry; a TV tells its BLE address in its custom.bleMac status.
 */
enum class StatusType(vararg capabilityIds: String) {
    Switch("switch"),
    Battery("battery"),
    Volume("audioVolume"),
    TvChannel("tvChannel"),
    TvChannelName("tvChannel"),
    Mute("audioMute"),
    Lock("lock"),
    AirQuality("airQualitySensor"),
    DustLevel("dustSensor"),
    FineDustLevel("dustSensor", "fineDustSensor"),
    DustHealthConcern("dustHealthConcern"),
    FineDustHealthConcern("fineDustHealthConcern"),
    Temperature("temperatureMeasurement"),
    FanMode("airConditionerFanMode"),
    AirConditionerMode("airConditionerMode"),
    AcOptionalMode("custom.airConditionerOptionalMode"),
    PeriodicSensing("custom.periodicSensing"),
    RobotCleanerMovement("robotCleanerMovement"),
    PlaybackStatus("mediaPlayback"),
    DeviceHealth("healthCheck"),
    SupportedAcFanModes("airConditionerFanMode"),
    SupportedAcModes("airConditionerMode"),
    SupportedAcOptionalMode("custom.airConditionerOptionalMode"),
    SupportedPlaybackCommands("mediaPlayback"),
    DisabledCapabilities("custom.disabledCapabilities"),
    DisabledComponents("custom.disabledComponents"),
    BleMac("custom.bleMac"),
    WifiMac(),
    OutdoorDustLevel("dustSensor"),
    OutdoorFineDustLevel("dustSensor"),
    NotDefined();

    /** The ids of the capabilities whose attribute gives this status. */
    val capabilities: List<String> = capabilityIds.toList()

    companion object {
        /** Matches the attribute name to the constant's name, ignoring case; anything else gives NotDefined. */
        fun fromName(name: String): StatusType = entries.find { it.name.equals(name, true) } ?: NotDefined
    }
}

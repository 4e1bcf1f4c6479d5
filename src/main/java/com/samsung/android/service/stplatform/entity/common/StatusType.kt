package com.samsung.android.service.stplatform.entity.common

/**
 * These are status keys, not capabilities. BleMac, WifiMac and DeviceHealth, for instance, have no
 * CapabilityType entry.
 */
enum class StatusType {
    Switch,
    Battery,
    Volume,
    TvChannel,
    TvChannelName,
    Mute,
    Lock,
    AirQuality,
    DustLevel,
    FineDustLevel,
    DustHealthConcern,
    FineDustHealthConcern,
    Temperature,
    FanMode,
    AirConditionerMode,
    AcOptionalMode,
    PeriodicSensing,
    RobotCleanerMovement,
    PlaybackStatus,
    DeviceHealth,
    SupportedAcFanModes,
    SupportedAcModes,
    SupportedAcOptionalMode,
    SupportedPlaybackCommands,
    DisabledCapabilities,
    DisabledComponents,
    BleMac,
    WifiMac,
    OutdoorDustLevel,
    OutdoorFineDustLevel
}

/*
 * Ties each capability id string to its enum constant and to the commands that capability accepts,
 * and each CommandType in turn names its ArgumentType, so a capability id leads through these
 * enums to the argument a command needs. fromId turns an id read from outside into a constant, and
 * ids that match nothing become NotDefined, whose only command is CommandType.NotDefined.
 * Read-only capabilities such as the dust, battery and temperature entries also list
 * CommandType.NotDefined rather than an empty list, so commands is never empty.
 */
package com.samsung.android.service.stplatform.entity.common

enum class CapabilityType(val id: String, val commands: List<CommandType>) {
    NotDefined("notDefined", listOf(CommandType.NotDefined)),
    /**
     * On and Off are shared by Switch and by the samsungce lighting, display and lamp
     * capabilities, so a command alone does not identify its capability.
     */
    Switch("switch", listOf(CommandType.On, CommandType.Off)),
    TvChannel("tvChannel", listOf(CommandType.SetTvChannel, CommandType.ChannelUp, CommandType.ChannelDown)),
    AudioMute("audioMute", listOf(CommandType.Mute, CommandType.Unmute)),
    AudioVolume("audioVolume", listOf(CommandType.SetVolume, CommandType.VolumeUp, CommandType.VolumeDown)),
    ColorTemperature("colorTemperature", listOf(CommandType.SetColorTemperature)),
    WindowShade("windowShade", listOf(CommandType.Open, CommandType.Close)),
    WindowShadeLevel("windowShadeLevel", listOf(CommandType.SetShadeLevel)),
    AirConditionerMode("airConditionerMode", listOf(CommandType.SetAirConditionerMode)),
    AirConditionerFanMode("airConditionerFanMode", listOf(CommandType.SetFanMode)),
    AirConditionerOptionalMode("custom.airConditionerOptionalMode", listOf(CommandType.SetAcOptionalMode)),
    SwitchLevel("switchLevel", listOf(CommandType.SetLevel)),
    ColorControl("colorControl", listOf(CommandType.SetColor)),
    LightingEffectFade("synthetic.lightingEffectFade", listOf(CommandType.SetFade)),
    LightingEffectCircadian("synthetic.lightingEffectCircadian", listOf(CommandType.SetCircadian)),
    Ambient("samsungvd.ambient", listOf(CommandType.SetAmbientOn)),
    AudioNotification("audioNotification", listOf(CommandType.CustomPlayText)),
    DeviceReportStateConfiguration("custom.deviceReportStateConfiguration", listOf(CommandType.SetReportStateRealtime)),
    PeriodicSensing("custom.periodicSensing", listOf(CommandType.NotDefined)),
    ThermostatCoolingSetPoint("thermostatCoolingSetpoint", listOf(CommandType.SetCoolingSetpoint)),
    RobotCleanerMovement("robotCleanerMovement", listOf(CommandType.SetRobotCleanerMovement)),
    Lock("lock", listOf(CommandType.Lock, CommandType.Unlock)),
    MediaPlayback("mediaPlayback", listOf(CommandType.Play, CommandType.Pause, CommandType.Stop)),
    DustSensor("dustSensor", listOf(CommandType.NotDefined)),
    DustHealthConcern("dustHealthConcern", listOf(CommandType.NotDefined)),
    FineDustHealthConcern("fineDustHealthConcern", listOf(CommandType.NotDefined)),
    VeryFineDustHealthConcern("veryFineDustHealthConcern", listOf(CommandType.NotDefined)),
    Battery("battery", listOf(CommandType.NotDefined)),
    AirConditionerTropicalNightMode("custom.airConditionerTropicalNightMode", listOf(CommandType.SetAcTropicalNightModeLevel)),
    SilentAction("samsungce.silentAction", listOf(CommandType.ActSilently)),
    CustomTextNotification("customTextNotification", listOf(CommandType.CustomDeviceNotification)),
    /**
     * Accepts the same Lock and Unlock commands as Lock but under a different id, so fromId keeps
     * the two apart by id only.
     */
    CustomSdsLock("absoluteweather46907.lock", listOf(CommandType.Lock, CommandType.Unlock)),
    AliroSetting("aliroSetting", listOf(CommandType.NotDefined)),
    /**
     * The only capability with four commands, each setting a different part of a notification
     * through its own ArgumentType.
     */
    CustomCENotification(
        "samsungce.notification",
        listOf(
            CommandType.SetContexts,
            CommandType.SetActionSetting,
            CommandType.SetContentTitle,
            CommandType.SetContentText
        )
    ),
    AirConditionerLighting("samsungce.airConditionerLighting", listOf(CommandType.On, CommandType.Off)),
    AirConditionerDisplay("samsungce.airConditionerDisplay", listOf(CommandType.On, CommandType.Off)),
    AirPurifierLighting("samsungce.airPurifierLighting", listOf(CommandType.On, CommandType.Off)),
    Lamp("samsungce.lamp", listOf(CommandType.SetBrightnessLevel)),
    StatefulLamp("samsungce.statefulLamp", listOf(CommandType.On, CommandType.Off)),
    TemperatureMeasurement("temperatureMeasurement", listOf(CommandType.NotDefined));

    companion object {
        // Case-insensitive lookup by capability id; unknown ids map to NotDefined
        fun fromId(id: String): CapabilityType {
            // Scans values() in declaration order and returns the first whole-string match, so
            // "windowShade" never matches WindowShadeLevel; no two ids differ only by case, so at
            // most one entry can match. Example: fromId("AUDIOVOLUME") returns AudioVolume.
            for (it in values()) {
                if (it.id.equals(id, ignoreCase = true)) {
                    return it
                }
            }
            return NotDefined
        }
    }
}

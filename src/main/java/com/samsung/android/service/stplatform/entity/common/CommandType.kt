/*
 * Lists the commands a capability can take, each with the ArgumentType of its argument and an
 * optional unit suffix, and keeps a fixed subset of them in a companion list. CapabilityType
 * refers to these constants, and the argument type leads on to the DataType of the value.
 */
package com.samsung.android.service.stplatform.entity.common

/**
 * unitIndicator defaults to an empty string; only SetVolume, SetLevel and SetShadeLevel ("%"),
 * SetColorTemperature ("K") and SetCoolingSetpoint ("°C") set one.
 */
enum class CommandType(val argumentType: ArgumentType, val unitIndicator: String = "") {
    NotDefined(ArgumentType.NotDefined),
    On(ArgumentType.NotDefined),
    Off(ArgumentType.NotDefined),
    Mute(ArgumentType.NotDefined),
    Unmute(ArgumentType.NotDefined),
    SetVolume(ArgumentType.Volume, "%"),
    VolumeUp(ArgumentType.NotDefined),
    VolumeDown(ArgumentType.NotDefined),
    SetTvChannel(ArgumentType.Channel),
    ChannelUp(ArgumentType.NotDefined),
    ChannelDown(ArgumentType.NotDefined),
    SetAmbientOn(ArgumentType.NotDefined),
    SetColorTemperature(ArgumentType.Temperature, "K"),
    Open(ArgumentType.NotDefined),
    Close(ArgumentType.NotDefined),
    SetAirConditionerMode(ArgumentType.Mode),
    SetFanMode(ArgumentType.FanMode),
    SetAcOptionalMode(ArgumentType.Mode),

    // tropicalNightMode
    SetAcTropicalNightModeLevel(ArgumentType.Level),
    SetLevel(ArgumentType.Level, "%"),
    SetShadeLevel(ArgumentType.Level, "%"),
    SetColor(ArgumentType.Color),
    SetFade(ArgumentType.Value),
    SetCircadian(ArgumentType.Value),
    SetReportStateRealtime(ArgumentType.Value),
    SetCoolingSetpoint(ArgumentType.Setpoint, "°C"),
    SetRobotCleanerMovement(ArgumentType.Mode),
    Lock(ArgumentType.NotDefined),
    Unlock(ArgumentType.NotDefined),
    ActSilently(ArgumentType.NotDefined),
    Play(ArgumentType.NotDefined),
    Pause(ArgumentType.NotDefined),
    Stop(ArgumentType.NotDefined),
    FastForward(ArgumentType.NotDefined),
    Rewind(ArgumentType.NotDefined),
    CustomDeviceNotification(ArgumentType.CustomText),
    CustomPlayText(ArgumentType.CustomAudioText),
    SetContexts(ArgumentType.Contexts),
    SetActionSetting(ArgumentType.ActionSetting),
    SetContentTitle(ArgumentType.ContentTitle),
    SetContentText(ArgumentType.ContentText),
    CommandPerIndividualDevices(ArgumentType.NotDefined),
    SetBrightnessLevel(ArgumentType.BrightnessLevel);

    companion object {
        /**
         * Twenty commands, mixing ones without an argument, such as On and Play, with ones that
         * take an argument, such as SetVolume and SetFade; SetColor and SetTvChannel, for example,
         * are not in it.
         */
        private val managedCommandTypes = listOf(
            On,
            Off,
            Open,
            Close,
            CustomDeviceNotification,
            CustomPlayText,
            ChannelUp,
            ChannelDown,
            VolumeUp,
            VolumeDown,
            Play,
            Pause,
            Mute,
            Unmute,
            SetRobotCleanerMovement,
            SetVolume,
            SetLevel,
            SetShadeLevel,
            SetFade,
            SetColorTemperature
        )

        /**
         * Returns the stored list itself rather than a copy, so every call yields the same
         * instance.
         */
        fun getManagedCommandTypes(): List<CommandType> {
            return managedCommandTypes
        }
    }
}

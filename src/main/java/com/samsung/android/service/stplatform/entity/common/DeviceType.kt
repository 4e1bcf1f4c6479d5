/*
 * Enumerates device categories and resolves names to them. Unknown names become Other. A fixed
 * subset is also exposed as the supported types.
 */
package com.samsung.android.service.stplatform.entity.common

import androidx.annotation.Keep

enum class DeviceType {
    AirConditioner,
    AirPurifier,
    AirQualityDetector,
    Blind,
    BluRayPlayer,
    Bridges,
    Button,
    Camera,
    Car,
    Cooktop,
    ContactSensor,
    Dishwasher,
    Door,
    DoorBell,
    Dryer,
    Fan,
    GarageDoor,
    GenericSensor,
    HealthTracker,
    Hub,
    Humidifier,
    HumiditySensor,
    IRBlaster,
    Irrigation,
    Light,
    LeakSensor,
    MediaRenderer,
    MotionSensor,
    MultiFunctionalSensor,
    NetworkAudio,
    Oven,
    PresenceSensor,
    Printer,
    PrinterMultiFunction,
    PowerMeter,
    Projector,
    Receiver,
    Refrigerator,
    RemoteController,
    RobotCleaner,
    Scanner,
    SecurityPanel,
    SmartLock,
    SmartPlug,
    Switch,
    Scale,
    SetTop,
    SmokeDetector,
    Siren,
    SteamCloset,
    StickVacuumCleaner,
    Stove,
    Television,
    TempSensor,
    TempHumiditySensor,
    Thermostat,
    Vent,
    VoiceAssistance,
    Washer,
    WaterValve,
    WaterHeater,
    WineCellar,
    WiFiRouter,
    Other,
    SleepLightControl,
    Scene,
    Automation;

    @Keep
    companion object {
        /**
         * Matches the Kotlin constant name and ignores case. For example, "television" gives
         * Television and "toaster" gives Other. Renaming a constant changes which inputs match.
         */
        fun fromName(name: String): DeviceType {
            return DeviceType.entries.find { it.name.equals(name, true) } ?: Other
        }

        /**
         * Builds a new list of 14 types on each call, so callers may change it freely without
         * affecting other callers. Its order differs from the declaration order.
         */
        fun getSupportedDeviceTypes(): MutableList<DeviceType> {
            return mutableListOf(
                AirConditioner,
                AirPurifier,
                AirQualityDetector,
                Blind,
                Light,
                SmartLock,
                NetworkAudio,
                Refrigerator,
                RobotCleaner,
                Television,
                Switch,
                SmartPlug,
                Projector,
                StickVacuumCleaner
            )
        }
    }
}

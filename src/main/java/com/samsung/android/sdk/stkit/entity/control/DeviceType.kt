/*
 * DeviceControl.buildControlData writes the name as device_type, so renaming a constant changes
 * the value sent.
 */
package com.samsung.android.sdk.stkit.entity.control

enum class DeviceType {
    None,
    AirConditioner,
    AirPurifier,
    Blind,
    Light,
    Projector,
    RobotCleaner,
    SmartLock,
    SmartPlug,
    Speaker,
    Switch,
    Television,
    Scene,
    Automation
}

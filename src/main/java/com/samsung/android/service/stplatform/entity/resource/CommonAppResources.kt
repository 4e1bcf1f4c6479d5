/*
 * Gives, for each DeviceType, the plural string resources for turning all such devices on, turning
 * them off, controlling them, and sending them a notification. -1 marks a slot with no resource;
 * it is not a valid resource id, so callers must check for it before looking the string up.
 */
package com.samsung.android.service.stplatform.entity.resource

import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.R.plurals as ActionStringResources

/**
 * All four ids come from R.plurals, so they are read with a quantity argument rather than as plain
 * strings.
 */
enum class CommonAppResources(
    val deviceType: DeviceType,
    val allDeviceOnResId: Int,
    val allDeviceOffResId: Int,
    val optionalDeviceOnResId: Int,
    val notificationResId: Int
) {
    NOT_DEFINED(DeviceType.Other, -1, -1, -1, -1),
    TV(DeviceType.Television, ActionStringResources.tvs_on, ActionStringResources.tvs_off, ActionStringResources.control_tvs, ActionStringResources.send_notification_tv),
    PROJECTOR(DeviceType.Projector, ActionStringResources.projectors_on, ActionStringResources.projectors_off, ActionStringResources.control_projectors, -1),
    /**
     * SPEAKER and ROBOT_CLEANER have only a control and a notification resource, with no all-on or
     * all-off text.
     */
    SPEAKER(DeviceType.NetworkAudio, -1, -1, ActionStringResources.control_speakers, ActionStringResources.send_notification_speaker),
    REFRIGERATOR(DeviceType.Refrigerator, -1, -1, -1, -1),
    LIGHT(DeviceType.Light, ActionStringResources.lights_on, ActionStringResources.lights_off, ActionStringResources.control_lights, -1),
    BLIND(DeviceType.Blind, ActionStringResources.window_treatments_open, ActionStringResources.window_treatments_close, ActionStringResources.control_window_treatments, -1),
    AIR_CONDITIONER(DeviceType.AirConditioner, ActionStringResources.air_conditioners_on, ActionStringResources.air_conditioners_off, ActionStringResources.control_air_conditioners, ActionStringResources.send_notification_air_conditioner),
    AIR_PURIFIER(DeviceType.AirPurifier, ActionStringResources.air_purifiers_on, ActionStringResources.air_purifiers_off, ActionStringResources.control_air_purifiers, -1),
    AIR_QUALITY_DETECTOR(DeviceType.AirQualityDetector, -1, -1, -1, -1),
    ROBOT_CLEANER(DeviceType.RobotCleaner, -1, -1, ActionStringResources.control_robot_cleaners, ActionStringResources.send_notification_robot_vacuum_cleaner),
    SWITCH(DeviceType.Switch, ActionStringResources.switches_on, ActionStringResources.switches_off, ActionStringResources.control_switches, -1),
    SMART_PLUG(DeviceType.SmartPlug, ActionStringResources.outlets_on, ActionStringResources.outlets_off, ActionStringResources.control_outlets, -1),
    /**
     * SCENE uses control_routines for the on, off and control slots alike, so turning all on or
     * off reads the same as controlling routines.
     */
    SCENE(DeviceType.Scene, ActionStringResources.control_routines, ActionStringResources.control_routines, ActionStringResources.control_routines, -1),
}

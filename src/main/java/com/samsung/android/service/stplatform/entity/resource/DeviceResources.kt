/*
 * Gives, for each DeviceType, the resources a device list needs: the title of its selection
 * screen, a default single device name, a plural name and a colored icon. The fields mix three
 * resource kinds, R.string for the title and default name, R.plurals for the plural name and
 * R.drawable for the icon, so each must be read with the matching lookup. -1 in
 * pluralDeviceNameResId marks a type with no plural name.
 */
package com.samsung.android.service.stplatform.entity.resource

import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.R.plurals as ActionStringResources
import com.samsung.android.service.stplatform.R.drawable as ColorIconResources
import com.samsung.android.service.stplatform.R.string as DeviceStringResources

/**
 * Constant names do not line up with CommonAppResources: AIR_QUALITY_SENSOR here and
 * AIR_QUALITY_DETECTOR there both carry DeviceType.AirQualityDetector, and SMART_LOCK and
 * STICK_VACUUM_CLEANER have no counterpart there, so the two enums pair up by deviceType, not by
 * name.
 */
enum class DeviceResources(
    val deviceType: DeviceType,
    val selectDeviceTitleResId: Int,
    val defaultDeviceNameResId: Int,
    val pluralDeviceNameResId: Int,
    val colorIconResId: Int
) {
    /**
     * The only entry with DeviceType.Other; it has no plural name and uses the generic
     * select_devices title and the accessory icon.
     */
    NOT_DEFINED(
        DeviceType.Other,
        DeviceStringResources.select_devices,
        DeviceStringResources.not_defined,
        -1,
        ColorIconResources.accessory_color
    ),
    TV(
        DeviceType.Television,
        DeviceStringResources.select_tv,
        DeviceStringResources.device_name_tv,
        ActionStringResources.tvs,
        ColorIconResources.tv_color
    ),
    PROJECTOR(
        DeviceType.Projector,
        DeviceStringResources.select_projector,
        DeviceStringResources.device_name_projector,
        ActionStringResources.projectors,
        ColorIconResources.projector_color
    ),
    LIGHT(
        DeviceType.Light,
        DeviceStringResources.select_lights,
        DeviceStringResources.device_name_lighting,
        -1,
        ColorIconResources.light_bulb_color
    ),
    BLIND(
        DeviceType.Blind,
        DeviceStringResources.select_blinds,
        DeviceStringResources.device_name_window_treatment,
        -1,
        ColorIconResources.shade_color
    ),
    SPEAKER(
        DeviceType.NetworkAudio,
        DeviceStringResources.select_speakers,
        DeviceStringResources.device_name_speaker,
        ActionStringResources.speakers,
        ColorIconResources.speaker_color
    ),
    REFRIGERATOR(
        DeviceType.Refrigerator,
        DeviceStringResources.select_refrigerator,
        DeviceStringResources.device_name_family_hub,
        ActionStringResources.refrigerators,
        ColorIconResources.refrigerator_lcd_color
    ),
    AIR_PURIFIER(
        DeviceType.AirPurifier,
        DeviceStringResources.select_air_purifier,
        DeviceStringResources.device_name_air_purifier,
        -1,
        ColorIconResources.air_purifier_color
    ),
    AIR_CONDITIONER(
        DeviceType.AirConditioner,
        DeviceStringResources.select_air_conditioner,
        DeviceStringResources.device_name_air_conditioner,
        ActionStringResources.air_conditioners,
        ColorIconResources.floor_ac_color
    ),
    ROBOT_CLEANER(
        DeviceType.RobotCleaner,
        DeviceStringResources.select_vacuum,
        DeviceStringResources.device_name_robot_cleaner,
        ActionStringResources.robot_cleaners,
        ColorIconResources.robot_vacuum_color
    ),
    /**
     * AIR_QUALITY_SENSOR, SMART_LOCK and STICK_VACUUM_CLEANER have no title of their own and share
     * the generic select_devices title with NOT_DEFINED.
     */
    AIR_QUALITY_SENSOR(
        DeviceType.AirQualityDetector,
        DeviceStringResources.select_devices,
        DeviceStringResources.device_name_air_quality_sensor,
        -1,
        ColorIconResources.air_quality_color
    ),
    SWITCH(
        DeviceType.Switch,
        DeviceStringResources.select_switches,
        DeviceStringResources.device_name_switch,
        -1,
        ColorIconResources.switch_color
    ),
    SMART_PLUG(
        DeviceType.SmartPlug,
        DeviceStringResources.select_outlets,
        DeviceStringResources.device_name_outlet,
        -1,
        ColorIconResources.plug_outlet_color
    ),
    SMART_LOCK(
        DeviceType.SmartLock,
        DeviceStringResources.select_devices,
        DeviceStringResources.device_name_smart_lock,
        -1,
        ColorIconResources.lock_color
    ),
    STICK_VACUUM_CLEANER(
        DeviceType.StickVacuumCleaner,
        DeviceStringResources.select_devices,
        DeviceStringResources.device_name_stick_vacuum,
        -1,
        ColorIconResources.stick_vacuum_color
    ),
    /**
     * SCENE uses run_routines_title for both the title and the default name, and its plural name
     * is control_routines, the same plurals resource CommonAppResources.SCENE uses for its
     * actions.
     */
    SCENE(
        DeviceType.Scene,
        DeviceStringResources.run_routines_title,
        DeviceStringResources.run_routines_title,
        ActionStringResources.control_routines,
        ColorIconResources.run_scene
    )
}

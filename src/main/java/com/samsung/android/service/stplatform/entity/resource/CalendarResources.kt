/*
 * Links each calendar device category to a DeviceType and to the string resource id that describes
 * it.
 */
package com.samsung.android.service.stplatform.entity.resource

import com.samsung.android.service.stplatform.entity.common.DeviceType
import ui.resources.StringIds

enum class CalendarResources(val deviceType: DeviceType, val deviceDescriptionResId: Int) {
    /**
     * -1 marks an entry with no description string, as used by NOT_DEFINED and SCENE.
     */
    NOT_DEFINED(DeviceType.Other, -1),
    TV(DeviceType.Television, StringIds.calendar_tv_description),
    SPEAKER(DeviceType.NetworkAudio, StringIds.calendar_speaker_description),
    AIR_CONDITIONER(DeviceType.AirConditioner, StringIds.calendar_air_conditioners_description),
    ROBOT_CLEANER(DeviceType.RobotCleaner, StringIds.calendar_robot_cleaner_description),
    PROJECTOR(DeviceType.Projector, StringIds.calendar_projector_description),
    SCENE(DeviceType.Scene, -1),
}

package com.samsung.android.service.stplatform.entity.resource

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds

/**
 * The health app's alert texts per device: for each alert group (sleep time, heart-rate emergency)
 * the description that a TV or a projector shows. Other devices have none.
 */
enum class SHealthResources(
    val deviceType: DeviceType,
    val deviceMapDescriptionResId: Map<ConfigurationGroupType, Int>,
) {
    NOT_DEFINED(DeviceType.Other, emptyMap()),
    TV(
        DeviceType.Television,
        mapOf(
            ConfigurationGroupType.SleepTimeAlert to StringResourceIds.shealth_sleep_time_tv_description,
            ConfigurationGroupType.EmergencyAlert to StringResourceIds.shealth_heart_rate_alert_tv_description,
        ),
    ),
    PROJECTOR(
        DeviceType.Projector,
        mapOf(
            ConfigurationGroupType.SleepTimeAlert to StringResourceIds.shealth_sleep_time_projector_description,
            ConfigurationGroupType.EmergencyAlert to StringResourceIds.shealth_heart_rate_alert_projector_description,
        ),
    ),
}

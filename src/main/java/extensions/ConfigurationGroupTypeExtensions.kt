package extensions

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType

/** The health app's alert groups (as opposed to its wake-up and bedtime groups). */
fun ConfigurationGroupType.isHealthAlertType(): Boolean =
    this == ConfigurationGroupType.SleepTimeAlert || this == ConfigurationGroupType.EmergencyAlert

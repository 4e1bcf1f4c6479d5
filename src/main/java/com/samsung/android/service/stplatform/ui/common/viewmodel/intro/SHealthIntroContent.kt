/*
 * Picks the S Health first-use intro's animation, title and description from the package's active
 * configuration group type, reading texts through the Context held by the base class. Each
 * property asks for the active group type anew on every read rather than caching it.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.intro

import android.content.Context
import com.samsung.android.service.stplatform.ui.configuration.StringResources
import app.resources6.StringResourceIds2
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName

class SHealthIntroContent(context: Context) : IntroContentBase(context) {

    override val animationPath: String get() {
        // Because each property looks the type up separately, the three values can disagree if the
        // active group changes between reads.
        val type: ConfigurationGroupType = ConfigurationGroupType.getActiveGroupType(PackageName.S_HEALTH.fullName)
        return when(type) {
            ConfigurationGroupType.EmergencyAlert -> "animation/heart_rate.json"
            ConfigurationGroupType.SleepTimeAlert -> "animation/sleep_time.json"
            else -> "animation/control_devices_during_sleep.json"
        }
    }

    /**
     * Any group other than the two alert types falls to the bedtime and wake-up title.
     */
    override val title: String get() {
        val type: ConfigurationGroupType = ConfigurationGroupType.getActiveGroupType(PackageName.S_HEALTH.fullName)
        return when (type) {
            ConfigurationGroupType.EmergencyAlert -> (contentValue as Context).getString(StringResourceIds2.intro_health_heartrate_alert_title)
            ConfigurationGroupType.SleepTimeAlert -> (contentValue as Context).getString(StringResourceIds2.intro_health_sleeptime_title)
            else -> (contentValue as Context).getString(StringResourceIds2.intro_health_bedtime_wakeup_title)
        }
    }

    override val description: String
        get() {
            val type: ConfigurationGroupType = ConfigurationGroupType.getActiveGroupType(PackageName.S_HEALTH.fullName)
            // Branches are tried in order, so a type at ordinal 1 or 2 that is EmergencyAlert or
            // SleepTimeAlert keeps that earlier text.
            return when(type) {
                // Quantity 10 picks the plural form, and the second 10 fills the number in the
                // formatted text.
                ConfigurationGroupType.EmergencyAlert -> (contentValue as Context).resources.getQuantityString(StringResources.intro_health_heartrate_alert_description, 10, 10)
                ConfigurationGroupType.SleepTimeAlert -> (contentValue as Context).getString(StringResourceIds2.intro_health_sleeptime_description)
                // the group types at ordinals 1 and 2 use the bedtime and wake-up text
                ConfigurationGroupType.values()[1], ConfigurationGroupType.values()[2] -> (contentValue as Context).getString(StringResourceIds2.intro_health_bedtime_wakeup_description)
                else -> (contentValue as Context).getString(StringResourceIds2.intro_health_sleeptime_description)
            }
        }
}

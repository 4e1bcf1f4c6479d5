/*
 * Supplies the clock intro's title, description and animation asset path, each chosen on every
 * read from the clock package's active configuration group. SleepTime and BedTime select the
 * sleep-well strings and the bedtime animation; any other group gets the wake-up variants. Both
 * description strings take brateLorName as their format argument.
 */
package com.samsung.android.service.stplatform.ui.common.viewmodel.intro

import android.content.Context

import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName

class ClockIntroProvider(contentValue: Context) : IntroContentBase(contentValue) {

    /**
     * These are getters rather than stored values, so the active group is looked up on each
     * access, and a group change between reads can mix variants across title, description and
     * animation.
     */
    override val title: String
        get() = when (ConfigurationGroupType.getActiveGroupType(PackageName.CLOCK.fullName)) {
            ConfigurationGroupType.SleepTime, ConfigurationGroupType.BedTime -> (contentValue as Context).getString(StringResourceIds.intro_clock_sleepwell_title)
            else -> (contentValue as Context).getString(StringResourceIds.intro_clock_wakeup_title)
        }

    override val description: String
        get() = when (ConfigurationGroupType.getActiveGroupType(PackageName.CLOCK.fullName)) {
            ConfigurationGroupType.SleepTime, ConfigurationGroupType.BedTime ->{
                (contentValue as Context).getString(
                    StringResourceIds.intro_clock_sleepwell_description,
                    brateLorName
                )
            }

            else -> {
                (contentValue as Context).getString(
                    StringResourceIds.intro_clock_wakeup_description,
                    brateLorName
                )
            }
        }

    override val animationPath: String
        get() = when (ConfigurationGroupType.getActiveGroupType(PackageName.CLOCK.fullName)) {
            // Kept in step with the title and description branches: the same two groups pick the
            // bedtime asset.
            ConfigurationGroupType.SleepTime, ConfigurationGroupType.BedTime -> "animation/clock_time_for_bed.json"
            else -> "animation/clock.json"
        }

}

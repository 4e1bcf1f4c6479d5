/*
 * Picks a localized description string for a routine from the kind and the configuration group
 * type. Kinds 0 and 1 and any unlisted kind ignore the group type. Kinds 2 and 4 branch on the
 * group type's ordinal, and kind 3 branches on named entries. Some strings are formatted with the
 * app label that getAppLabel reads for the ST_APP package.
 */
package app.routine.description

import android.content.Context

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.constants.PackageName

import com.samsung.android.service.stplatform.R

import com.samsung.android.service.stplatform.util.PackageInfoUtil.getAppLabel

class RoutineDescription(val context: Context, val groupType: ConfigurationGroupType, val kind: Int) {
    /**
     * Each call reads the string again from the context's resources, so it follows the current
     * locale.
     */
    fun getDescription(): String = when (kind) {
        0 -> {
            context.getString(R.string.calendar_description)
        }
        1 -> {
            context.getString(R.string.call_settings_description)
        }
        2 -> {
            // The clock description is picked by the group type's ordinal
            when (groupType.ordinal) {
                // With kind 2 and a group type of ordinal 3, the watch sleep string is returned,
                // formatted with the app label.
                3 -> {
                    context.getString(R.string.clock_watch_sleep_description,
                        getAppLabel(context, PackageName.ST_APP.fullName))
                }
                1 -> {
                    context.getString(R.string.clock_wakeup_description)
                }
                else -> {
                    // Every ordinal except 3 and 1 falls through to the bedtime string.
                    context.getString(R.string.clock_bedtime_description,
                        getAppLabel(context, PackageName.ST_APP.fullName))
                }
            }
        }
        4 -> {
            // The health description is picked by the group type's ordinal
            when (groupType.ordinal) {
                2 -> context.getString(
                    R.string.shealth_sleeptime_bedtime_description
                )
                1 -> context.getString(
                    R.string.shealth_sleeptime_bedtime_description
                )
                14 -> {
                    // The first 2 selects the plural form and the second 2 fills the string's
                    // format argument.
                    context.resources.getQuantityString(
                        R.plurals.shealth_sleep_time_alert_description,
                        2,
                        2
                    )
                }
                else -> context.getString(R.string.shealth_emergency_alert_description)
            }
        }
        3 -> {
            val appName = getAppLabel(context, PackageName.ST_APP.fullName)
            // All five Start entries share one string formatted with the app name. Entries not
            // listed here fall through to the mode end string.
            when (groupType) {
                ConfigurationGroupType.RoutineStart,
                ConfigurationGroupType.OfficeStart,
                ConfigurationGroupType.HomeStart,
                ConfigurationGroupType.DrivingStart,
                ConfigurationGroupType.WorkoutStart,
                -> context.getString(R.string.routine_mode_start_description, appName)
                ConfigurationGroupType.BedTime -> context.getString(R.string.routine_sleep_mode_start_description)
                ConfigurationGroupType.SleepTime -> context.getString(
                    R.string.clock_watch_sleep_description,
                    appName
                )
                ConfigurationGroupType.NotDefined -> context.getString(
                    R.string.routine_control_bratelor_description,
                    appName
                )
                else -> context.getString(R.string.routine_mode_end_description, appName)
            }
        }
        else -> {
            // Any kind outside 0 to 4, including a negative one, gets this description.
            context.getString(R.string.smartview_description)
        }
    }
}

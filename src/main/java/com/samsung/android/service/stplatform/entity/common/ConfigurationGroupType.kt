/*
 * Tracks one active configuration group per package name in a shared in-memory map.
 * setActiveGroupType writes to the map and getActiveGroupType reads from it, so a read before any
 * write for that package yields NotDefined.
 */
package com.samsung.android.service.stplatform.entity.common

import androidx.annotation.Keep
import com.samsung.android.service.stplatform.entity.constants.PackageName

enum class ConfigurationGroupType(val groupTypeName: String) {
    NotDefined("notDefined"),
    WakeUpTime("wakeUpTime"),
    BedTime("bedTime"),
    SleepTime("sleepTime"),
    DrivingStart("drivingStart"),
    DrivingEnd("drivingEnd"),
    WorkoutStart("workoutStart"),
    WorkoutEnd("workoutEnd"),
    HomeStart("homeStart"),
    HomeEnd("homeEnd"),
    OfficeStart("officeStart"),
    OfficeEnd("officeEnd"),
    RoutineStart("routineStart"),
    RoutineEnd("routineEnd"),
    SleepTimeAlert("sleepTimeAlert"),
    EmergencyAlert("emergencyAlert");

    @Keep
    companion object {
        /**
         * Is keyed by the full package name and lives as long as the process, with no persistence.
         */
        private val activeGroupMap = HashMap<String, ConfigurationGroupType>()

        /**
         * Returns an ordinal rather than a constant, so setActiveGroupType can index entries the
         * same way for both paths. For example, the routines package gives 12 (RoutineStart), and
         * any unlisted package gives 0 (NotDefined).
         */
        private fun getDefaultGroupTypeOrdinal(packageName: String): Int {
            return when (packageName) {
                PackageName.ROUTINES.getFullName() -> RoutineStart
                PackageName.S_HEALTH.getFullName(), PackageName.CLOCK.getFullName() -> WakeUpTime
                else -> NotDefined
            }.ordinal
        }

        fun getActiveGroupType(packageName: String): ConfigurationGroupType {
            return activeGroupMap[packageName] ?: NotDefined
        }

        // An ordinal of 0 selects the default group for the package
        fun setActiveGroupType(packageName: String, typeOrdinal: Int) {
            val ordinal = if (typeOrdinal == 0) getDefaultGroupTypeOrdinal(packageName) else typeOrdinal
            // Indexes by declaration order, so reordering the constants changes meaning. An
            // ordinal outside 0..15 throws.
            activeGroupMap[packageName] = entries[ordinal]
        }
    }
}

/*
 * ConfigurationControl sends each mode's ordinal as group_id, so the order of these constants
 * matters.
 */
package com.samsung.android.sdk.stkit.entity

enum class ConfigurationUIMode {
    NotDefined,
    WakeUpTime,
    BedTime,
    SleepTime,
    DrivingStart,
    DrivingEnd,
    WorkoutStart,
    WorkoutEnd,
    HomeStart,
    HomeEnd,
    OfficeStart,
    OfficeEnd,
    RoutineStart,
    RoutineEnd,
}

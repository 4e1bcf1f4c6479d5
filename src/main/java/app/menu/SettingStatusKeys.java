/*
 * Resolves which localized status-text resource id applies to a setting by turning an app or
 * routine context plus a device type into a lookup key in one static table. On class
 * initialization, the table statusValueIds is filled from 63 pairs: clock entries for three group
 * types, calendar and smart view entries under NotDefined, and routine entries for the start, end
 * and not-defined modes. Its keys come from the same two key builders that callers use later, so a
 * lookup only hits when it rebuilds a key from exactly the same parts. getValueId rebuilds a
 * package key and reads the table, returning -1 on a miss.
 */
package app.menu;

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType;
import com.samsung.android.service.stplatform.entity.constants.PackageName;
import com.samsung.android.service.stplatform.ui.common.salogging.configuration.RoutineMode;

import java.util.HashMap;

import app.analytics.SaLogHelper;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.resources6.StringResourceIds2;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly. The map's
 * initializer calls buildKey, buildRoutineKey and SaLogHelper.buildRoutineName while
 * statusValueIds is still unassigned, so those builders must never read statusValueIds; if they
 * did, they would see null during class setup. Kotlin's hashMapOf adds the pairs in order, so if
 * two pairs ever produced an equal key, the later resource id would silently replace the earlier
 * one. Not every device is listed for every context: the clock rows have no RobotCleaner or
 * NetworkAudio, and smart view has no Television, so those combinations have no entry.
 */
public abstract class SettingStatusKeys {

    /**
     * Maps a unique key to the id of a localized status string.
     * key : (ConfigurationGroupType + PackageName + DeviceName), or (routine name + DeviceName) for routines
     * value : the id of a string resource showing a localized UI text.
     */
    public static final HashMap<String, Integer> statusValueIds = MapsKt.hashMapOf(
            // Clock package
            new Pair<>(buildKey(ConfigurationGroupType.BedTime, PackageName.CLOCK.getFullName(), "Television"), StringResourceIds2.setting_status_clock_bedtime_tv_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.SleepTime, PackageName.CLOCK.getFullName(), "Television"), StringResourceIds2.setting_status_clock_sleeptime_tv_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.WakeUpTime, PackageName.CLOCK.getFullName(), "Television"), StringResourceIds2.setting_status_clock_wakeup_tv_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.BedTime, PackageName.CLOCK.getFullName(), "Light"), StringResourceIds2.setting_status_clock_bedtime_light_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.SleepTime, PackageName.CLOCK.getFullName(), "Light"), StringResourceIds2.setting_status_clock_sleeptime_light_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.WakeUpTime, PackageName.CLOCK.getFullName(), "Light"), StringResourceIds2.setting_status_clock_wakeup_light_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.BedTime, PackageName.CLOCK.getFullName(), "Blind"), StringResourceIds2.setting_status_clock_bedtime_blind_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.SleepTime, PackageName.CLOCK.getFullName(), "Blind"), StringResourceIds2.setting_status_clock_sleeptime_blind_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.WakeUpTime, PackageName.CLOCK.getFullName(), "Blind"), StringResourceIds2.setting_status_clock_wakeup_blind_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.BedTime, PackageName.CLOCK.getFullName(), "AirPurifier"), StringResourceIds2.setting_status_clock_bedtime_air_purifier_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.SleepTime, PackageName.CLOCK.getFullName(), "AirPurifier"), StringResourceIds2.setting_status_clock_sleeptime_air_purifier_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.WakeUpTime, PackageName.CLOCK.getFullName(), "AirPurifier"), StringResourceIds2.setting_status_clock_wakeup_air_purifier_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.BedTime, PackageName.CLOCK.getFullName(), "AirConditioner"), StringResourceIds2.setting_status_clock_bedtime_air_conditioner_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.SleepTime, PackageName.CLOCK.getFullName(), "AirConditioner"), StringResourceIds2.setting_status_clock_sleeptime_air_conditioner_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.WakeUpTime, PackageName.CLOCK.getFullName(), "AirConditioner"), StringResourceIds2.setting_status_clock_wakeup_air_conditioner_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.BedTime, PackageName.CLOCK.getFullName(), "SmartPlug"), StringResourceIds2.setting_status_clock_bedtime_outlet_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.SleepTime, PackageName.CLOCK.getFullName(), "SmartPlug"), StringResourceIds2.setting_status_clock_sleeptime_outlet_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.WakeUpTime, PackageName.CLOCK.getFullName(), "SmartPlug"), StringResourceIds2.setting_status_clock_wakeup_outlet_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.BedTime, PackageName.CLOCK.getFullName(), "Switch"), StringResourceIds2.setting_status_clock_bedtime_switch_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.SleepTime, PackageName.CLOCK.getFullName(), "Switch"), StringResourceIds2.setting_status_clock_sleeptime_switch_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.WakeUpTime, PackageName.CLOCK.getFullName(), "Switch"), StringResourceIds2.setting_status_clock_wakeup_switch_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.BedTime, PackageName.CLOCK.getFullName(), "Scene"), StringResourceIds2.setting_status_clock_bedtime_run_scenes),
            new Pair<>(buildKey(ConfigurationGroupType.SleepTime, PackageName.CLOCK.getFullName(), "Scene"), StringResourceIds2.setting_status_clock_sleeptime_run_scenes),
            new Pair<>(buildKey(ConfigurationGroupType.WakeUpTime, PackageName.CLOCK.getFullName(), "Scene"), StringResourceIds2.setting_status_clock_wakeup_run_scenes),
            // CalendarPackage
            new Pair<>(buildKey(ConfigurationGroupType.NotDefined, PackageName.CALENDAR.getFullName(), "NetworkAudio"), StringResourceIds2.setting_status_calendar_speaker_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.NotDefined, PackageName.CALENDAR.getFullName(), "AirConditioner"), StringResourceIds2.setting_status_calendar_air_conditioner_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.NotDefined, PackageName.CALENDAR.getFullName(), "RobotCleaner"), StringResourceIds2.setting_status_calendar_robot_cleaner_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.NotDefined, PackageName.CALENDAR.getFullName(), "Scene"), StringResourceIds2.setting_status_calendar_run_scenes),
            // SmartView
            new Pair<>(buildKey(ConfigurationGroupType.NotDefined, PackageName.SMART_VIEW.getFullName(), "Light"), StringResourceIds2.setting_status_smart_view_light_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.NotDefined, PackageName.SMART_VIEW.getFullName(), "Blind"), StringResourceIds2.setting_status_smart_view_blind_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.NotDefined, PackageName.SMART_VIEW.getFullName(), "SmartPlug"), StringResourceIds2.setting_status_smart_view_outlet_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.NotDefined, PackageName.SMART_VIEW.getFullName(), "Switch"), StringResourceIds2.setting_status_smart_view_switch_set_value),
            new Pair<>(buildKey(ConfigurationGroupType.NotDefined, PackageName.SMART_VIEW.getFullName(), "Scene"), StringResourceIds2.setting_status_smart_view_run_scenes),
            // RoutinesPackage - Starts
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.START), "Television"), StringResourceIds2.setting_status_routines_starts_tv_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.START), "Light"), StringResourceIds2.setting_status_routines_starts_light_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.START), "Blind"), StringResourceIds2.setting_status_routines_starts_blind_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.START), "AirPurifier"), StringResourceIds2.setting_status_routines_starts_air_purifier_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.START), "AirConditioner"), StringResourceIds2.setting_status_routines_starts_air_conditioner_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.START), "SmartPlug"), StringResourceIds2.setting_status_routines_starts_outlet_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.START), "Switch"), StringResourceIds2.setting_status_routines_starts_switch_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.START), "RobotCleaner"), StringResourceIds2.setting_status_routines_starts_robot_cleaner_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.START), "NetworkAudio"), StringResourceIds2.setting_status_routines_starts_speaker_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.START), "Scene"), StringResourceIds2.setting_status_routines_starts_run_scenes),
            // RoutinesPackage - Ends
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.END), "Television"), StringResourceIds2.setting_status_routines_ends_tv_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.END), "Light"), StringResourceIds2.setting_status_routines_ends_light_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.END), "Blind"), StringResourceIds2.setting_status_routines_ends_blind_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.END), "AirPurifier"), StringResourceIds2.setting_status_routines_ends_air_purifier_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.END), "AirConditioner"), StringResourceIds2.setting_status_routines_ends_air_conditioner_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.END), "SmartPlug"), StringResourceIds2.setting_status_routines_ends_outlet_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.END), "Switch"), StringResourceIds2.setting_status_routines_ends_switch_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.END), "RobotCleaner"), StringResourceIds2.setting_status_routines_ends_robot_cleaner_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.END), "NetworkAudio"), StringResourceIds2.setting_status_routines_ends_speaker_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.END), "Scene"), StringResourceIds2.setting_status_routines_ends_run_scenes),
            // RoutinesPackage - Not Defined
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED), "Television"), StringResourceIds2.setting_status_routines_not_defined_tv_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED), "Light"), StringResourceIds2.setting_status_routines_not_defined_light_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED), "Blind"), StringResourceIds2.setting_status_routines_not_defined_blind_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED), "AirPurifier"), StringResourceIds2.setting_status_routines_not_defined_air_purifier_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED), "AirConditioner"), StringResourceIds2.setting_status_routines_not_defined_air_conditioner_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED), "SmartPlug"), StringResourceIds2.setting_status_routines_not_defined_outlet_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED), "Switch"), StringResourceIds2.setting_status_routines_not_defined_switch_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED), "RobotCleaner"), StringResourceIds2.setting_status_routines_not_defined_robot_cleaner_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED), "NetworkAudio"), StringResourceIds2.setting_status_routines_not_defined_speaker_set_value),
            new Pair<>(buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED), "Scene"), StringResourceIds2.setting_status_routines_not_defined_run_scenes)
    );

    /**
     * Build up the unique key with groupType + packageName + deviceName for matching the status string id.
     */
    public static String buildKey(ConfigurationGroupType groupType,
                                  String packageName,
                                  String deviceName) {
        // The key is the package part from SaLogHelper.buildPackageKey with the device name
        // appended directly, with no separator. A lookup therefore has to pass the same group
        // type, the package full name and a case-matching device name; "light" does not find an
        // entry stored under "Light". Passing a null deviceName does not throw here, because Java
        // string concatenation appends the text "null", which then simply misses in the map.
        return SaLogHelper.buildPackageKey(packageName, groupType) + deviceName;
    }

    /**
     * Routine keys skip the package and group parts and are built from a routine-name string plus
     * the device name. The table builds that string with SaLogHelper.buildRoutineName, and
     * getValueId never calls this method. To read a routine entry, a caller has to build the same
     * routine name, pass it here, and read statusValueIds directly.
     */
    public static String buildRoutineKey(String routineType, String deviceName) {
        // Like buildKey, this is plain concatenation, so the routine name must match the table's
        // text exactly for a lookup to hit. For example,
        // buildRoutineKey(SaLogHelper.buildRoutineName(RoutineMode.END), "Scene") rebuilds the key
        // whose value is setting_status_routines_ends_run_scenes.
        return routineType + deviceName;
    }

    /**
     * Get string id by matched certain config group type + package full name + device name, or -1 if none matches.
     */
    public static int getValueId(ConfigurationGroupType groupType,
                                 String packageName,
                                 String deviceName) {
        // The key is built with buildKey, which uses the same rule the table initializer used, so
        // it matches an entry only when all three parts match one stored row. For example,
        // (BedTime, PackageName.CLOCK.getFullName(), "Light") rebuilds the key stored for
        // setting_status_clock_bedtime_light_set_value. By contrast, (BedTime, the clock full
        // name, "RobotCleaner") matches no row.
        String matchedKey = buildKey(groupType, packageName, deviceName);
        // The lookup reads the boxed Integer, which is null when no entry has this key. It is kept
        // boxed so a miss can be detected before any unboxing happens.
        Integer valueId = statusValueIds.get(matchedKey);
        // The null check has to come before the value is unboxed; unboxing null directly would
        // throw a NullPointerException. A miss is reported as -1, not as an exception, so callers
        // must compare against -1 before using the result as a string resource id. Continuing the
        // example above, the RobotCleaner clock key finds nothing and returns -1, while the Light
        // key returns the stored bedtime light id.
        return valueId == null ? -1 : valueId;
    }
}

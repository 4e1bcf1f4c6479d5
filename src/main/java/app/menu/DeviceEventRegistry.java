/*
 * Maps an analytics key to the pair of resource ids logged for a device setting click and for its
 * switch. Keys come from SaLogHelper.buildPackageKey, for a package and configuration group, or
 * from SaLogHelper.buildRoutineName, for a routine mode. The table is filled once, when the class
 * loads. The class is abstract and has only a static member, so the map is reached through the
 * class name.
 */
package app.menu;

import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType;
import com.samsung.android.service.stplatform.entity.constants.PackageName;
import com.samsung.android.service.stplatform.ui.common.salogging.configuration.RoutineMode;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.analytics.SaLogHelper;
import app.resources6.StringResourceIds2;

// Registry of device click and switch event IDs per package and configuration group
public abstract class DeviceEventRegistry {

    /**
     * Holds eleven entries. hashMapOf keeps the last value for a repeated key, so the keys
     * produced by the two builders must stay distinct, or an earlier entry is silently lost. The
     * clock NotDefined and BedTime keys map to the same bedtime ids, so both groups log
     * identically. The health sleep-time alert entry holds -1 instead of a click id, so code
     * reading menuClickResId must handle that value. HashMap.get returns null for any key not
     * listed, for example a calendar key with a group other than NotDefined.
     */
    public static final HashMap<String, DeviceEventSAData> deviceEvents = MapsKt.hashMapOf(
        new Pair(SaLogHelper.buildPackageKey(PackageName.CLOCK.getFullName(), ConfigurationGroupType.NotDefined),
                 new DeviceEventSAData(StringResourceIds2.event_clock_bedtime_device_setting,
                                       StringResourceIds2.event_clock_bedtime_device_switch)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.CLOCK.getFullName(), ConfigurationGroupType.WakeUpTime),
                 new DeviceEventSAData(StringResourceIds2.event_clock_wakeup_device_setting,
                                       StringResourceIds2.event_clock_wakeup_device_switch)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.CLOCK.getFullName(), ConfigurationGroupType.SleepTime),
                 new DeviceEventSAData(StringResourceIds2.event_clock_sleeptime_device_setting,
                                       StringResourceIds2.event_clock_sleeptime_device_switch)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.CLOCK.getFullName(), ConfigurationGroupType.BedTime),
                 new DeviceEventSAData(StringResourceIds2.event_clock_bedtime_device_setting,
                                       StringResourceIds2.event_clock_bedtime_device_switch)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.CALENDAR.getFullName(), ConfigurationGroupType.NotDefined),
                 new DeviceEventSAData(StringResourceIds2.event_calendar_device_setting,
                                       StringResourceIds2.event_calendar_device_switch)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.SMART_VIEW.getFullName(), ConfigurationGroupType.NotDefined),
                 new DeviceEventSAData(StringResourceIds2.event_smart_view_device_setting,
                                       StringResourceIds2.event_smart_view_device_switch)),

        new Pair(SaLogHelper.buildRoutineName(RoutineMode.START),
                 new DeviceEventSAData(StringResourceIds2.event_routines_mode_start_device_setting,
                                       StringResourceIds2.event_routines_mode_start_device_switch)),

        new Pair(SaLogHelper.buildRoutineName(RoutineMode.END),
                 new DeviceEventSAData(StringResourceIds2.event_routines_mode_end_device_setting,
                                       StringResourceIds2.event_routines_mode_end_device_switch)),

        new Pair(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED),
                 new DeviceEventSAData(StringResourceIds2.event_routines_mode_control_bratelor_device_setting,
                                       StringResourceIds2.event_routines_mode_control_bratelor_device_switch)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.S_HEALTH.getFullName(), ConfigurationGroupType.SleepTimeAlert),
                 new DeviceEventSAData(-1,
                                       StringResourceIds2.event_health_sleep_time_alert_device_switch)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.S_HEALTH.getFullName(), ConfigurationGroupType.EmergencyAlert),
                 new DeviceEventSAData(StringResourceIds2.event_health_emergency_alert_device_setting,
                                       StringResourceIds2.event_health_emergency_alert_device_switch))
    );
}

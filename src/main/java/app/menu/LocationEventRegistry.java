/*
 * Maps an analytics key to the resource ids logged when a location is selected and when location
 * permission is asked for. Keys are built from a package and configuration group, or from a
 * routine mode, the same way as in the other menu registries. getLocationEventId turns a lookup
 * into one id and uses -1 when nothing applies. The map is filled once, at class load.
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

// Registry of location selection and permission event IDs per package
public abstract class LocationEventRegistry {

    /**
     * Declared as a raw HashMap, so values come back as Object and need the cast below. Several
     * entries hold -1: the clock sleep-time entry has no selection id, and the three routine
     * entries have no permission id. Unlike the device registry, there is no clock entry for
     * NotDefined.
     */
    public static final HashMap locationEvents = MapsKt.hashMapOf(
        new Pair(SaLogHelper.buildPackageKey(PackageName.CLOCK.getFullName(), ConfigurationGroupType.WakeUpTime),
                 new LocationEventSAData(StringResourceIds2.event_clock_wakeup_location_selection,
                                         StringResourceIds2.event_clock_wakeup_location_permission)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.CLOCK.getFullName(), ConfigurationGroupType.BedTime),
                 new LocationEventSAData(StringResourceIds2.event_clock_bedtime_location_selection,
                                         StringResourceIds2.event_clock_bedtime_location_permission)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.CLOCK.getFullName(), ConfigurationGroupType.SleepTime),
                 new LocationEventSAData(-1,
                                         StringResourceIds2.event_clock_sleeptime_location_permission)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.CALENDAR.getFullName(), ConfigurationGroupType.NotDefined),
                 new LocationEventSAData(StringResourceIds2.event_calendar_location_selection,
                                         StringResourceIds2.event_calendar_location_permission)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.SMART_VIEW.getFullName(), ConfigurationGroupType.NotDefined),
                 new LocationEventSAData(StringResourceIds2.event_smart_view_location_selection,
                                         StringResourceIds2.event_smart_view_location_permission)),

        new Pair(SaLogHelper.buildRoutineName(RoutineMode.START),
                 new LocationEventSAData(StringResourceIds2.event_routines_mode_start_location_selection,
                                         -1)),

        new Pair(SaLogHelper.buildRoutineName(RoutineMode.END),
                 new LocationEventSAData(StringResourceIds2.event_routines_mode_end_location_selection,
                                         -1)),

        new Pair(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED),
                 new LocationEventSAData(StringResourceIds2.event_routines_control_bratelor_location_selection,
                                         -1)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.S_HEALTH.getFullName(), ConfigurationGroupType.SleepTimeAlert),
                 new LocationEventSAData(StringResourceIds2.event_health_sleep_time_alert_location_selection,
                                         StringResourceIds2.event_health_sleep_time_alert_location_permission)),

        new Pair(SaLogHelper.buildPackageKey(PackageName.S_HEALTH.getFullName(), ConfigurationGroupType.EmergencyAlert),
                 new LocationEventSAData(StringResourceIds2.event_health_emergency_alert_location_selection,
                                         StringResourceIds2.event_health_emergency_alert_location_permission))
    );

    /**
     * Builds the key with buildPackageKey from the package name and group, then returns the
     * selection id when isSelection is true and the permission id otherwise. A missing entry and a
     * stored -1 both give -1, so callers cannot tell them apart. Example: clock with SleepTime
     * returns -1 for selection, but the sleep-time permission id for permission.
     */
    public static int getLocationEventId(ConfigurationGroupType groupType, String packageName, boolean isSelection) {
        // The cast fails only if a value other than a LocationEventSAData has been put into the
        // raw map.
        LocationEventSAData eventData = (LocationEventSAData) locationEvents.get(
            SaLogHelper.buildPackageKey(packageName, groupType)
        );
        
        if (eventData != null) {
            return isSelection ? eventData.locationSelectionEvent : eventData.locationPermissionEvent;
        }
        
        return -1;
    }
}

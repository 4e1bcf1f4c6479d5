/*
 * Maps an analytics key to the single resource id logged when scenes are run for that package,
 * group or routine mode. Keys are built with SaLogHelper.buildPackageKey or buildRoutineName, like
 * the other menu registries. The values are plain ints boxed into Integer, and the map is filled
 * once at class load with ten entries.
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

// Registry of run-scenes event IDs per package
public abstract class RunScenesRegistry {

    /**
     * The raw map returns Object, so a reader casts the value to Integer. get returns null for a
     * key that is not listed, such as a clock key with NotDefined, and unboxing that null into an
     * int throws NullPointerException. Unlike the device and location registries, no entry here
     * holds -1.
     */
    public static final HashMap runScenes = MapsKt.hashMapOf(
        new Pair(SaLogHelper.buildPackageKey(PackageName.CLOCK.getFullName(), ConfigurationGroupType.WakeUpTime),
                 StringResourceIds2.event_clock_wakeup_run_scenes),

        new Pair(SaLogHelper.buildPackageKey(PackageName.CLOCK.getFullName(), ConfigurationGroupType.BedTime),
                 StringResourceIds2.event_clock_bedtime_run_scenes),

        new Pair(SaLogHelper.buildPackageKey(PackageName.CLOCK.getFullName(), ConfigurationGroupType.SleepTime),
                 StringResourceIds2.event_clock_sleeptime_run_scenes),

        new Pair(SaLogHelper.buildPackageKey(PackageName.CALENDAR.getFullName(), ConfigurationGroupType.NotDefined),
                 StringResourceIds2.event_calendar_run_scenes),

        new Pair(SaLogHelper.buildPackageKey(PackageName.SMART_VIEW.getFullName(), ConfigurationGroupType.NotDefined),
                 StringResourceIds2.event_smart_view_run_scenes),

        new Pair(SaLogHelper.buildRoutineName(RoutineMode.START),
                 StringResourceIds2.event_routines_mode_start_run_scenes),

        new Pair(SaLogHelper.buildRoutineName(RoutineMode.END),
                 StringResourceIds2.event_routines_mode_end_run_scenes),

        new Pair(SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED),
                 StringResourceIds2.event_routines_mode_control_bratelor_run_scenes),

        new Pair(SaLogHelper.buildPackageKey(PackageName.S_HEALTH.getFullName(), ConfigurationGroupType.SleepTimeAlert),
                 StringResourceIds2.event_health_sleep_time_alert_run_scenes),

        new Pair(SaLogHelper.buildPackageKey(PackageName.S_HEALTH.getFullName(), ConfigurationGroupType.EmergencyAlert),
                 StringResourceIds2.event_health_emergency_alert_run_scenes)
    );
}

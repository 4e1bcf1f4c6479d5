/*
 * Turns device-menu, LED-status and watch-permission actions into analytics logs. Each action
 * first finds a screen string resource id: the package name and configuration group are combined
 * through SaLogHelper into a key, which is looked up in a fixed map. Menu events also look up
 * per-key click and switch ids in DeviceEventRegistry. Both lookups use -1 when the key is
 * missing. Screen-view and LED sends are skipped on -1, while the other events pass the ids on
 * unchanged.
 */
package app.menu

import android.content.Context
import com.bumptech.glide.f_2
import app.analytics.SaLogHelper
import helper.ActivityHelper
import com.samsung.android.service.stplatform.ui.configuration.StringResourceIds
import com.samsung.android.service.stplatform.entity.common.ConfigurationGroupType
import com.samsung.android.service.stplatform.entity.common.DeviceType
import com.samsung.android.service.stplatform.entity.constants.PackageName
import com.samsung.android.service.stplatform.ui.common.salogging.configuration.RoutineMode
import com.samsung.android.service.stplatform.util.SalogInitializer

object DeviceMenuLogger {

    /**
     * Maps package names to screen-back event strings, one entry for each of clock, calendar and
     * smart view.
     */
    val screenTitleResIds = hashMapOf(
        PackageName.CLOCK.fullName to StringResourceIds.event_clock_main_screen_back,
        PackageName.CALENDAR.fullName to StringResourceIds.event_calendar_main_screen_back,
        PackageName.SMART_VIEW.fullName to StringResourceIds.event_smart_view_main_screen_back,
    )

    /**
     * Keys are package keys built from a package name and group type, or routine names for the
     * three routine modes. Clock has separate entries for wake-up, bed and sleep time, with
     * NotDefined sharing the wake-up screen.
     */
    val backIconResIds = hashMapOf(
        SaLogHelper.buildPackageKey(PackageName.CLOCK.fullName, ConfigurationGroupType.WakeUpTime) to StringResourceIds.screen_clock_wakeup_main_screen,
        SaLogHelper.buildPackageKey(PackageName.CLOCK.fullName, ConfigurationGroupType.NotDefined) to StringResourceIds.screen_clock_wakeup_main_screen,
        SaLogHelper.buildPackageKey(PackageName.CLOCK.fullName, ConfigurationGroupType.BedTime) to StringResourceIds.screen_clock_bedtime_main_screen,
        SaLogHelper.buildPackageKey(PackageName.CLOCK.fullName, ConfigurationGroupType.SleepTime) to StringResourceIds.screen_clock_sleeptime_main_screen,
        SaLogHelper.buildPackageKey(PackageName.CALENDAR.fullName, ConfigurationGroupType.NotDefined) to StringResourceIds.screen_calendar_main_screen,
        SaLogHelper.buildPackageKey(PackageName.SMART_VIEW.fullName, ConfigurationGroupType.NotDefined) to StringResourceIds.screen_smart_view_main_screen,
        SaLogHelper.buildRoutineName(RoutineMode.START) to StringResourceIds.screen_routines_mode_start_main_screen,
        SaLogHelper.buildRoutineName(RoutineMode.END) to StringResourceIds.screen_routines_mode_end_main_screen,
        SaLogHelper.buildRoutineName(RoutineMode.NOT_DEFINED) to StringResourceIds.screen_routines_mode_control_bratelor_main_screen,
        SaLogHelper.buildPackageKey(PackageName.S_HEALTH.fullName, ConfigurationGroupType.SleepTimeAlert) to StringResourceIds.screen_health_sleep_time_alert_main_screen,
        SaLogHelper.buildPackageKey(PackageName.S_HEALTH.fullName, ConfigurationGroupType.EmergencyAlert) to StringResourceIds.screen_health_emergency_alert_main_screen,
    )

    /**
     * Returns -1 when the built key has no entry, for example a calendar key with the BedTime
     * group.
     */
    fun getScreenResId(packageName: String, groupType: ConfigurationGroupType): Int {
        val key = SaLogHelper.buildPackageKey(packageName, groupType)
        return backIconResIds[key] ?: -1
    }

    /** The caller's main screen, as a screen-view log; a pair with no screen id sends nothing. */
    fun sendScreenViewLog(context: Context, packageName: String, groupType: ConfigurationGroupType) {
        val screenResId = getScreenResId(packageName, groupType)
        if (screenResId != -1) SalogInitializer.analyticsClient?.sendLog(f_2(0).b("pn", context.getString(screenResId)).b("t", "pv").a())
    }

    /**
     * Returns at once for device types outside the supported list, so nothing is logged for them.
     */
    fun sendDeviceMenuEvent(context: Context, packageName: String, groupType: ConfigurationGroupType, deviceType: DeviceType, eventAction: String, enable: Long) {
        if (deviceType !in DeviceType.getSupportedDeviceTypes()) return

        val screenResId = getScreenResId(packageName, groupType)
        val key = SaLogHelper.buildPackageKey(packageName, groupType)
        // A missing registry entry yields -1 for both the click and the switch id instead of
        // failing.
        val eventData = DeviceEventRegistry.deviceEvents[key] ?: DeviceEventSAData(-1, -1)
        // The select-type action uses the click id; every other action string uses the switch id.
        val subAction = when (eventAction) {
            "deviceMenuSelectType" -> eventData.menuClickResId
            else -> eventData.menuSwitchResId
        }

        when (eventAction) {
            "deviceMenuSelectType" -> {
                // Selection events carry only the device type name as detail, with no value.
                ActivityHelper.logEventWithDetail(context, screenResId, subAction, hashMapOf("Device Type" to deviceType.name))
            }

            else -> {
                // Toggle events also carry the enable value, alongside the device type name.
                ActivityHelper.logEventWithValue(context, screenResId, subAction, enable, hashMapOf("Device Type" to deviceType.name))
            }
        }
    }

    fun sendLedStatusEvent(context: Context, enable: Boolean) {
        // The screen comes from the routines package with the BedTime group and is sent only if
        // that key resolves.
        val screenResId = getScreenResId(PackageName.ROUTINES.fullName, ConfigurationGroupType.BedTime)
        val subAction = StringResourceIds.event_led_status_light_main_screen_switch
        if (screenResId != -1 && subAction != -1) {
            // The switch state is sent as 1 for on and 0 for off.
            SalogInitializer.sendEvent(context.getString(screenResId), context.getString(subAction), if (enable) 1L else 0L)
        }
    }

    fun showWatchPermissionCard(context: Context, packageName: String, groupType: ConfigurationGroupType, goToSettings: Boolean) {
        // The screen id is not checked here, so -1 is passed on when the pair has no screen.
        val screenResId = getScreenResId(packageName, groupType)
        // Choosing settings logs the allow action; otherwise the not-now action is logged.
        val subAction = if (goToSettings) StringResourceIds.event_watch_permission_card_allow else StringResourceIds.event_watch_permission_card_not_now
        ActivityHelper.logEvent(context, screenResId, subAction)
    }
}

package app.preferences.keys;

import androidx.datastore.preferences.core.e_2;
import androidx.datastore.preferences.core.g;

/**
 * Collection of app preference keys.
 */
public abstract class AppPreferenceKeys {

    // Policy

    /**
     * Privacy policy (PP) flag.
     */
    public static final e_2 privacyPolicyKey = g.a("pp");
    /**
     * Privacy policy version the user agreed to.
     */
    public static final e_2 agreedPpVersionKey = g.d("agreedPPVersion");
    /**
     * A version of privacy policy checked the last time.
     */
    public static final e_2 lastCheckedPpVersionKey = g.d("last_checked_pp_version");
    /**
     * A timestamp showing when PP got loaded last time.
     */
    public static final e_2 lastPpLoadingTimeKey = g.c("last_pp_loading_time");
    /**
     * Whether an app update is available.
     */
    public static final e_2 appUpdateAvailableKey = g.a("app_update_available");
    /**
     * A value of last app update check moment.
     */
    public static final e_2 lastAppUpdateCheckTimeKey = g.c("last_app_update_check_time");

    /**
     * Policy version parameter.
     */
    public static final e_2 policyVersionKey = g.c("policy_version");

    /**
     * Time of the last data loading.
     */
    public static final e_2 lastDataLoadingTimeKey = g.c("last_data_loading_time");
    /**
     * A duration parameter denoting data loading interval.
     */
    public static final e_2 dataLoadingIntervalKey = g.c("data_loading_interval");

    /**
     * Whether the intro screen has already been shown.
     */
    public static final e_2 introScreenShownKey = g.d("intro_screen_shown");

    /**
     * Currently selected location.
     */
    public static final e_2 currentSelectedLocationKey = g.d("current_selected_location");

    /**
     * Name of the paired watch.
     */
    public static final e_2 pairedWatchNameKey = g.d("paired_watch_name");

    /**
     * Whether the watch sleep detection screen has already been shown.
     */
    public static final e_2 watchSleepDetectionScreenShownKey = g.d("watch_sleep_detection_screen_show");

    // Door Lock

    /**
     * Door locks notified last.
     */
    public static final e_2 lastNotifiedDoorlocksKey = g.d("last_notified_doorlocks");

    // Key created without being stored.
    static {
        // The result of g.d is discarded, so no field here holds a key named "switch_status_map";
        // storedStatusMapKey uses "stored_status_map" instead. Anything needing this name has to
        // create its own key.
        g.d("switch_status_map");
    }

    // GPS

    /**
     * GPS ON dialog show flag
     */
    public static final e_2 gpsAlwaysOnDialogKey = g.d("gps_always_on_dialog");

    /**
     * Devices with the call setting enabled.
     */
    public static final e_2 enabledCallSettingDevicesKey = g.d("enabled_call_setting_devices");

    /**
     * Geofence transitions for the call widget.
     */
    public static final e_2 callWidgetGeofenceTransitionKey = g.d("call_widget_geofence_transition");

    /**
     * Last position of the widget.
     */
    public static final e_2 widgetLastPositionKey = g.d("widget_last_position");

    /**
     * All devices for the call setting.
     */
    public static final e_2 allCallSettingDevicesKey = g.d("all_call_setting_devices");

    /**
     * Stored status map.
     */
    public static final e_2 storedStatusMapKey = g.d("stored_status_map");

    /**
     * Time of the last status logging.
     */
    public static final e_2 lastStatusLoggingTimeKey = g.c("last_status_logging_time");

    // Key created without being stored.
    static {
        // Also discarded: no field exposes "recent_used_colors". The recent colors field below is
        // named "recent_colors", so the two names must not be confused when reading or writing
        // recent colors.
        g.d("recent_used_colors");
    }

    /**
     * Recently used colors.
     */
    public static final e_2 recentColorsKey = g.d("recent_colors");

    /**
     * Recently used color temperatures.
     */
    public static final e_2 recentTemperatureKey = g.d("recent_temperature");

    /**
     * Recently used colors and color temperatures.
     */
    public static final e_2 recentColorsAndTemperaturesKey = g.d("recent_colors_and_temperatures");

    /**
     * Devices for notifications.
     */
    public static final e_2 notificationDevicesKey = g.d("notification_devices");

    // Sleep Mode

    /**
     * Devices for sleep mode.
     */
    public static final e_2 sleepModeDevicesKey = new e_2("sleep_mode_devices");
}

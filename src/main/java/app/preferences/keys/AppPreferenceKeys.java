package app.preferences.keys;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Collection of app preference keys.
 */
public abstract class AppPreferenceKeys {

    // Policy

    /**
     * Privacy policy (PP) flag.
     */
    public static final Preferences.Key<Boolean> privacyPolicyKey = PreferencesKeys.booleanKey("pp");
    /**
     * Privacy policy version the user agreed to.
     */
    public static final Preferences.Key<String> agreedPpVersionKey = PreferencesKeys.stringKey("agreedPPVersion");
    /**
     * A version of privacy policy checked the last time.
     */
    public static final Preferences.Key<String> lastCheckedPpVersionKey = PreferencesKeys.stringKey("last_checked_pp_version");
    /**
     * A timestamp showing when PP got loaded last time.
     */
    public static final Preferences.Key<Long> lastPpLoadingTimeKey = PreferencesKeys.longKey("last_pp_loading_time");
    /**
     * Whether an app update is available.
     */
    public static final Preferences.Key<Boolean> appUpdateAvailableKey = PreferencesKeys.booleanKey("app_update_available");
    /**
     * A value of last app update check moment.
     */
    public static final Preferences.Key<Long> lastAppUpdateCheckTimeKey = PreferencesKeys.longKey("last_app_update_check_time");

    /**
     * Policy version parameter.
     */
    public static final Preferences.Key<Long> policyVersionKey = PreferencesKeys.longKey("policy_version");

    /**
     * Time of the last data loading.
     */
    public static final Preferences.Key<Long> lastDataLoadingTimeKey = PreferencesKeys.longKey("last_data_loading_time");
    /**
     * A duration parameter denoting data loading interval.
     */
    public static final Preferences.Key<Long> dataLoadingIntervalKey = PreferencesKeys.longKey("data_loading_interval");

    /**
     * Whether the intro screen has already been shown.
     */
    public static final Preferences.Key<String> introScreenShownKey = PreferencesKeys.stringKey("intro_screen_shown");

    /**
     * Currently selected location.
     */
    public static final Preferences.Key<String> currentSelectedLocationKey = PreferencesKeys.stringKey("current_selected_location");

    /**
     * Name of the paired watch.
     */
    public static final Preferences.Key<String> pairedWatchNameKey = PreferencesKeys.stringKey("paired_watch_name");

    /**
     * Whether the watch sleep detection screen has already been shown.
     */
    public static final Preferences.Key<String> watchSleepDetectionScreenShownKey = PreferencesKeys.stringKey("watch_sleep_detection_screen_show");

    // Door Lock

    /**
     * Door locks notified last.
     */
    public static final Preferences.Key<String> lastNotifiedDoorlocksKey = PreferencesKeys.stringKey("last_notified_doorlocks");

    // Key created without being stored.
    static {
        // The result of g.d is discarded, so no field here holds a key named "switch_status_map";
        // storedStatusMapKey uses "stored_status_map" instead. Anything needing this name has to
        // create its own key.
        PreferencesKeys.stringKey("switch_status_map");
    }

    // GPS

    /**
     * GPS ON dialog show flag
     */
    public static final Preferences.Key<String> gpsAlwaysOnDialogKey = PreferencesKeys.stringKey("gps_always_on_dialog");

    /**
     * Devices with the call setting enabled.
     */
    public static final Preferences.Key<String> enabledCallSettingDevicesKey = PreferencesKeys.stringKey("enabled_call_setting_devices");

    /**
     * Geofence transitions for the call widget.
     */
    public static final Preferences.Key<String> callWidgetGeofenceTransitionKey = PreferencesKeys.stringKey("call_widget_geofence_transition");

    /**
     * Last position of the widget.
     */
    public static final Preferences.Key<String> widgetLastPositionKey = PreferencesKeys.stringKey("widget_last_position");

    /**
     * All devices for the call setting.
     */
    public static final Preferences.Key<String> allCallSettingDevicesKey = PreferencesKeys.stringKey("all_call_setting_devices");

    /**
     * Stored status map.
     */
    public static final Preferences.Key<String> storedStatusMapKey = PreferencesKeys.stringKey("stored_status_map");

    /**
     * Time of the last status logging.
     */
    public static final Preferences.Key<Long> lastStatusLoggingTimeKey = PreferencesKeys.longKey("last_status_logging_time");

    // Key created without being stored.
    static {
        // Also discarded: no field exposes "recent_used_colors". The recent colors field below is
        // named "recent_colors", so the two names must not be confused when reading or writing
        // recent colors.
        PreferencesKeys.stringKey("recent_used_colors");
    }

    /**
     * Recently used colors.
     */
    public static final Preferences.Key<String> recentColorsKey = PreferencesKeys.stringKey("recent_colors");

    /**
     * Recently used color temperatures.
     */
    public static final Preferences.Key<String> recentTemperatureKey = PreferencesKeys.stringKey("recent_temperature");

    /**
     * Recently used colors and color temperatures.
     */
    public static final Preferences.Key<String> recentColorsAndTemperaturesKey = PreferencesKeys.stringKey("recent_colors_and_temperatures");

    /**
     * Devices for notifications.
     */
    public static final Preferences.Key<String> notificationDevicesKey = PreferencesKeys.stringKey("notification_devices");

    // Sleep Mode

    /**
     * Devices for sleep mode.
     */
    public static final Preferences.Key<String> sleepModeDevicesKey = new Preferences.Key<>("sleep_mode_devices");
    // Telemetry

    /**
     * Start of the current telemetry reporting period, in milliseconds as a string.
     */
    public static final Preferences.Key<String> randomTimeForReporting = PreferencesKeys.stringKey("random_time_for_reporting");

    /**
     * Login errors counted since the last telemetry report.
     */
    public static final Preferences.Key<Integer> operatorLoginErrorCounts = PreferencesKeys.intKey("operator_login_error_counts");
}

/*
 * Declares DataStore preference keys as static constants, each bound to its string name: one
 * string key for the server configuration and three boolean test-mode flags.
 */
package app.preferences.keys;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Preference keys for the IoT server configuration and test modes.
 */
public abstract class DebugPreferenceKeys {

    /**
     * DataStore finds stored values by this name, so renaming it drops access to values already
     * saved.
     */
    public static final Preferences.Key<String> iotServerConfigKey = PreferencesKeys.stringKey("iot_server_config");

    // SCPM

    public static final Preferences.Key<Boolean> scpmTestModeKey = PreferencesKeys.booleanKey("scpm_test_mode");

    // PP

    public static final Preferences.Key<Boolean> ppTestModeKey = PreferencesKeys.booleanKey("pp_test_mode");

    // Air Purifier

    public static final Preferences.Key<Boolean> airPurifierTestModeKey = PreferencesKeys.booleanKey("air_purifier_test_mode");
}

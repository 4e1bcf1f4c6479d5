package app.preferences.keys;

import androidx.datastore.preferences.core.e_2;
import androidx.datastore.preferences.core.g;

/**
 * Preference keys for the IoT server configuration and test modes.
 */
public abstract class DebugPreferenceKeys {

    /**
     * Created with g.d, while the three test mode keys below use g.a.
     */
    public static final e_2 iotServerConfigKey = g.d("iot_server_config");

    // SCPM

    public static final e_2 scpmTestModeKey = g.a("scpm_test_mode");

    // PP

    public static final e_2 ppTestModeKey = g.a("pp_test_mode");

    // Air Purifier

    public static final e_2 airPurifierTestModeKey = g.a("air_purifier_test_mode");
}

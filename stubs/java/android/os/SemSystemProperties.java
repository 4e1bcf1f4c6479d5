package android.os;

/**
 * Stand-in for the Samsung framework's SemSystemProperties: reads the device's system properties
 * (under Robolectric, those it was given). Only the members the app calls.
 */
public final class SemSystemProperties {
    private SemSystemProperties() {}

    public static String get(String key) {
        return SystemProperties.get(key, "");
    }

    public static String get(String key, String def) {
        return SystemProperties.get(key, def);
    }

    public static int getInt(String key, int def) {
        return SystemProperties.getInt(key, def);
    }

    public static String getSalesCode() {
        return get("ro.csc.sales_code");
    }

    public static String getCountryIso() {
        return get("ro.csc.countryiso_code");
    }
}

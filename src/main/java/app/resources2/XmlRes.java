/*
 * Holds int IDs for three XML resources, in ascending order with one value skipped.
 */
package app.resources2;

public abstract class XmlRes {
    public static final int debug_settings_preference = 2132017153;
    public static final int debug_settings_preference_user = 2132017154;
    public static final int preference_empty_screen = 2132017157;
}

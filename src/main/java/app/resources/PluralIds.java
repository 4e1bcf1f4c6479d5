/*
 * Names int constants after plural strings, alphabetically ordered with values rising in step and
 * several gaps between runs.
 */
package app.resources;

/**
 * Static final ints are compile-time constants, so reading classes get the value copied in and
 * must be recompiled to see a change.
 */
public abstract class PluralIds {

    /**
     * air_conditioners, projectors and tvs each have a base entry plus _off and _on, at
     * consecutive values such as 2131755008, 2131755009 and 2131755010.
     */
    public static final int air_conditioners = 2131755008;
    public static final int air_conditioners_off = 2131755009;
    public static final int air_conditioners_on = 2131755010;
    public static final int air_purifiers_off = 2131755011;
    public static final int air_purifiers_on = 2131755012;
    /**
     * The eleven control_ entries run from 2131755014 to 2131755024 without gaps; 2131755013 just
     * before them is absent.
     */
    public static final int control_air_conditioners = 2131755014;
    public static final int control_air_purifiers = 2131755015;
    public static final int control_lights = 2131755016;
    public static final int control_outlets = 2131755017;
    public static final int control_projectors = 2131755018;
    public static final int control_robot_cleaners = 2131755019;
    public static final int control_routines = 2131755020;
    public static final int control_speakers = 2131755021;
    public static final int control_switches = 2131755022;
    public static final int control_tvs = 2131755023;
    public static final int control_window_treatments = 2131755024;
    public static final int led_light_setting_on = 2131755029;
    public static final int lights_off = 2131755030;
    public static final int lights_on = 2131755031;
    public static final int outlets_off = 2131755033;
    public static final int outlets_on = 2131755034;
    public static final int projectors = 2131755035;
    public static final int projectors_off = 2131755036;
    public static final int projectors_on = 2131755037;
    public static final int refrigerators = 2131755038;
    public static final int robot_cleaners = 2131755039;
    /**
     * The five send_notification_ entries take 2131755040 to 2131755044, followed by a jump to
     * speakers at 2131755050.
     */
    public static final int send_notification_air_conditioner = 2131755040;
    public static final int send_notification_projector = 2131755041;
    public static final int send_notification_robot_vacuum_cleaner = 2131755042;
    public static final int send_notification_speaker = 2131755043;
    public static final int send_notification_tv = 2131755044;
    public static final int speakers = 2131755050;
    public static final int switches_off = 2131755051;
    public static final int switches_on = 2131755052;
    public static final int tvs = 2131755054;
    public static final int tvs_off = 2131755055;
    public static final int tvs_on = 2131755056;
    /**
     * window_treatments has _close and _open variants rather than _off and _on.
     */
    public static final int window_treatments_close = 2131755057;
    public static final int window_treatments_open = 2131755058;
}

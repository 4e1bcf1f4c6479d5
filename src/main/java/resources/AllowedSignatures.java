/*
 * Gives int resource identifiers fixed names as static final fields of an abstract class, which
 * cannot be instantiated directly, so callers read them by class and field name. Fields
 * initialized in their declaration are compile-time constants that the compiler copies into
 * reading classes. The three fields declared without a value get theirs in the static block and
 * are read at run time. Values climb with field order, and the three late-set ones fill the slots
 * between their neighbours.
 */
package resources;

public abstract class AllowedSignatures {
    public static final int air_conditioners = 2131755008;
    public static final int air_conditioners_off = 2131755009;
    public static final int air_conditioners_on = 2131755010;
    public static final int air_purifiers_off = 2131755011;
    public static final int air_purifiers_on = 2131755012;
    
    /**
     * Blank final, so not a constant expression and not usable as a switch case label; its
     * 2131755013 sits between air_purifiers_on (2131755012) and control_air_conditioners
     * (2131755014).
     */
    public static final int block_child_account;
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
    
    /**
     * Set to 2131755028 in the static block, between control_window_treatments (2131755024) and
     * led_light_setting_on (2131755029).
     */
    public static final int intro_health_heartrate_alert_description;
    public static final int led_light_setting_on = 2131755029;
    
    public static final int lights_off = 2131755030;
    public static final int lights_on = 2131755031;
    public static final int mtrl_badge_content_description = 2131755032;
    public static final int outlets_off = 2131755033;
    public static final int outlets_on = 2131755034;
    public static final int projectors = 2131755035;
    public static final int projectors_off = 2131755036;
    public static final int projectors_on = 2131755037;
    public static final int refrigerators = 2131755038;
    public static final int robot_cleaners = 2131755039;
    
    public static final int send_notification_air_conditioner = 2131755040;
    public static final int send_notification_projector = 2131755041;
    public static final int send_notification_robot_vacuum_cleaner = 2131755042;
    public static final int send_notification_speaker = 2131755043;
    public static final int send_notification_tv = 2131755044;
    public static final int shealth_sleep_time_alert_description;
    
    public static final int speakers = 2131755050;
    public static final int switches_off = 2131755051;
    public static final int switches_on = 2131755052;
    /**
     * Numbering skips 2131755053 between switches_on and this field.
     */
    public static final int tvs = 2131755054;
    public static final int tvs_off = 2131755055;
    public static final int tvs_on = 2131755056;
    public static final int window_treatments_close = 2131755057;
    public static final int window_treatments_open = 2131755058;

    static {
        // Each blank final must be assigned exactly once here, or the class fails to compile.
        block_child_account = 2131755013;
        intro_health_heartrate_alert_description = 2131755028;
        shealth_sleep_time_alert_description = 2131755049;
    }
}

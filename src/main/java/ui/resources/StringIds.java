/*
 * Holds named int constants for fan modes, calendar and notification texts, device names and
 * selection prompts, with values rising in name order. The class is abstract and has no methods,
 * so it serves only as a namespace. Because the fields are compile-time constants, they are
 * inlined into callers, and callers must be recompiled when a value changes.
 */
package ui.resources;

public abstract class StringIds {

    /**
     * The ac_fanmode_ constants run consecutively from 2131820571 to 2131820591 in alphabetical
     * name order, so value order does not follow fan speed. For example, ac_fanmode_one is above
     * ac_fanmode_nine, and ac_fanmode_two is the highest of the numbered modes.
     */
    public static final int ac_fanmode_auto = 2131820571;
    public static final int ac_fanmode_eight = 2131820572;
    public static final int ac_fanmode_five = 2131820573;
    public static final int ac_fanmode_four = 2131820574;
    public static final int ac_fanmode_high = 2131820575;
    public static final int ac_fanmode_low = 2131820576;
    public static final int ac_fanmode_max = 2131820577;
    public static final int ac_fanmode_medium = 2131820578;
    public static final int ac_fanmode_nine = 2131820579;
    public static final int ac_fanmode_one = 2131820580;
    public static final int ac_fanmode_pet = 2131820581;
    public static final int ac_fanmode_quiet = 2131820582;
    public static final int ac_fanmode_seven = 2131820583;
    public static final int ac_fanmode_six = 2131820584;
    public static final int ac_fanmode_sleep = 2131820585;
    public static final int ac_fanmode_smart = 2131820586;
    public static final int ac_fanmode_ten = 2131820587;
    public static final int ac_fanmode_three = 2131820588;
    public static final int ac_fanmode_turbo = 2131820589;
    public static final int ac_fanmode_two = 2131820590;
    public static final int ac_fanmode_windfree = 2131820591;
    public static final int androidx_startup = 2131820604;
    public static final int bedtime_default_notification_text = 2131820609;
    /**
     * calendar_projector_description through calendar_tv_description are consecutive.
     * calendar_air_conditioners_description sits lower and apart from them.
     */
    public static final int calendar_air_conditioners_description = 2131820617;
    public static final int calendar_projector_description = 2131820622;
    public static final int calendar_robot_cleaner_description = 2131820623;
    public static final int calendar_speaker_description = 2131820624;
    public static final int calendar_tv_description = 2131820625;
    /**
     * The device_name_ constants are 14 consecutive values in name order. A range check from
     * device_name_air_conditioner to device_name_window_treatment therefore matches exactly these
     * names among this class's constants.
     */
    public static final int device_name_air_conditioner = 2131820795;
    public static final int device_name_air_purifier = 2131820796;
    public static final int device_name_air_quality_sensor = 2131820797;
    public static final int device_name_family_hub = 2131820798;
    public static final int device_name_lighting = 2131820799;
    public static final int device_name_outlet = 2131820800;
    public static final int device_name_projector = 2131820801;
    public static final int device_name_robot_cleaner = 2131820802;
    public static final int device_name_smart_lock = 2131820803;
    public static final int device_name_speaker = 2131820804;
    public static final int device_name_stick_vacuum = 2131820805;
    public static final int device_name_switch = 2131820806;
    public static final int device_name_tv = 2131820807;
    public static final int device_name_window_treatment = 2131820808;
    public static final int empty = 2131820825;
    public static final int led_light_setting_title = 2131820933;
    public static final int not_defined = 2131821053;
    public static final int routine = 2131821093;
    public static final int run_routines_title = 2131821098;
    /**
     * The select_ constants rise in name order, but select_air_purifier and select_blinds are not
     * adjacent values. Code should not treat this group as one unbroken range.
     */
    public static final int select_air_conditioner = 2131821117;
    public static final int select_air_purifier = 2131821118;
    public static final int select_blinds = 2131821120;
    public static final int select_devices = 2131821121;
    public static final int select_lights = 2131821122;
    public static final int select_outlets = 2131821123;
    public static final int select_projector = 2131821124;
    public static final int select_refrigerator = 2131821125;
    public static final int select_speakers = 2131821126;
    public static final int select_switches = 2131821127;
    public static final int select_tv = 2131821128;
    public static final int select_vacuum = 2131821129;
    /**
     * The four shealth_ constants are consecutive, with projector before tv within both
     * heart_rate_alert and sleep_time.
     */
    public static final int shealth_heart_rate_alert_projector_description = 2131821273;
    public static final int shealth_heart_rate_alert_tv_description = 2131821274;
    public static final int shealth_sleep_time_projector_description = 2131821275;
    public static final int shealth_sleep_time_tv_description = 2131821276;
}

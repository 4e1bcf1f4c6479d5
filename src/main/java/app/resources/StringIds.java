/*
 * Names int constants after string resources, sorted by name with values increasing in the same
 * order. Long runs share a prefix such as abc_, ac_fanmode_, device_name_ and select_, and gaps
 * separate the runs.
 */
package app.resources;

/**
 * Abstract with only static final ints, it cannot be instantiated and acts as a namespace; javac
 * inlines each compile-time constant into classes that read it, so those must be rebuilt after a
 * value changes.
 */
public abstract class StringIds {

    /**
     * The 27 abc_ entries fill 2131820544 to 2131820570 with no gaps.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The 21 ac_fanmode_ entries fill 2131820571 to 2131820591 in alphabetical order, not speed
     * order: ac_fanmode_one is 2131820580 while ac_fanmode_eight is 2131820572, so no fan level
     * can be computed from a value.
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
    /**
     * After ac_fanmode_windfree the values jump by 13 to 2131820604 here.
     */
    public static final int androidx_startup = 2131820604;
    public static final int app_name = 2131820605;
    public static final int bedtime_default_notification_text = 2131820609;
    /**
     * The calendar_ entries are not contiguous: 2131820617, then 2131820622 to 2131820625.
     */
    public static final int calendar_air_conditioners_description = 2131820617;
    public static final int calendar_projector_description = 2131820622;
    public static final int calendar_robot_cleaner_description = 2131820623;
    public static final int calendar_speaker_description = 2131820624;
    public static final int calendar_tv_description = 2131820625;
    /**
     * The 14 device_name_ entries fill 2131820795 to 2131820808 with no gaps.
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
    /**
     * Values between runs are sparse: empty is 2131820825, 17 past device_name_window_treatment,
     * and led_light_setting_title at 2131820933 is 108 further on.
     */
    public static final int empty = 2131820825;
    public static final int led_light_setting_title = 2131820933;
    public static final int no_network_connection = 2131821050;
    public static final int not_defined = 2131821053;
    /**
     * notify_control_unsuccessfully and notify_network_error are adjacent at 2131821061 and
     * 2131821062.
     */
    public static final int notify_control_unsuccessfully = 2131821061;
    public static final int notify_network_error = 2131821062;
    /**
     * routine at 2131821093 and run_routines_title at 2131821098 are five apart, with none of the
     * values between them present in this class.
     */
    public static final int routine = 2131821093;
    public static final int run_routines_title = 2131821098;
    /**
     * search_menu_title at 2131821113 precedes the select_ run by four.
     */
    public static final int search_menu_title = 2131821113;
    /**
     * The select_ entries span 2131821117 to 2131821129 with 2131821119 absent, between
     * select_air_purifier and select_blinds.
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
     * The four shealth_ entries occupy 2131821273 to 2131821276, a projector and a tv variant for
     * each of two descriptions.
     */
    public static final int shealth_heart_rate_alert_projector_description = 2131821273;
    public static final int shealth_heart_rate_alert_tv_description = 2131821274;
    public static final int shealth_sleep_time_projector_description = 2131821275;
    public static final int shealth_sleep_time_tv_description = 2131821276;
    /**
     * st_core_host and st_core_scheme are adjacent at 2131821286 and 2131821287.
     */
    public static final int st_core_host = 2131821286;
    public static final int st_core_scheme = 2131821287;
    public static final int status_bar_notification_info_overflow = 2131821288;
    /**
     * status_disconnected closes the list at 2131821289, the highest value here.
     */
    public static final int status_disconnected = 2131821289;
}

/*
 * Maps 618 names to fixed int values and does nothing else: there are no methods, so the only path
 * data takes is from a field's initializer to any code that names the field. Each field is public
 * static final and set from a literal, which makes it a compile-time constant that javac copies
 * into the bytecode of every class that reads it. A new value therefore reaches a caller only
 * after that caller is recompiled as well. Values rise strictly from 2131820544 at the top to
 * 2131821330 at the bottom, so no two fields share a value and any of them can serve as a distinct
 * case label in one switch.
 */
package app.resources2;

/**
 * Abstract with no declared constructor, so new StringIds() does not compile, yet subclasses can
 * still be declared. Every member is static, so callers read each value as StringIds.name with no
 * instance. A subclass would inherit these names, but the values belong to this class alone.
 * Because each constant is inlined where it is used, reading one at run time does not trigger this
 * class's initialization.
 */
public abstract class StringIds {
    /**
     * Opens a block of 27 fields on consecutive integers, 2131820544 through 2131820570, ending at
     * abc_toolbar_collapse_description. Worked case: the 27th field is 2131820544 + 26 =
     * 2131820570. The values are literals, not offsets from this field, so changing this one
     * leaves all the others as they are.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    /**
     * abc_capital_off is exactly one below abc_capital_on (2131820550 and 2131820551). That
     * adjacency comes only from declaration order. Code that derives one value from the other by
     * adding 1 depends on this layout and would break silently if a field were inserted between
     * them.
     */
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
     * Twenty-one ac_fanmode_ fields hold the consecutive values 2131820571 through 2131820591.
     * They are ordered by spelling, not by the number words, so comparing values does not rank fan
     * levels. For example, ac_fanmode_eight (2131820572) is lower than ac_fanmode_two
     * (2131820590), and ac_fanmode_one (2131820580) sits above ac_fanmode_nine (2131820579).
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
     * Closes the first unbroken run. From 2131820544 to 2131820592 there are 49 values, one for
     * each of the 49 fields declared up to this point. Past this field the integers stop being
     * contiguous.
     */
    public static final int adjust_shade_level = 2131820592;
    /**
     * No field here holds 2131820593 through 2131820596, so this value sits 5 above the previous
     * one. A fresh run of 29 consecutive values, 2131820597 through 2131820625, continues to
     * calendar_tv_description.
     */
    public static final int allow_bt_scan_permission_dialog_message = 2131820597;
    public static final int allow_location_permission_dialog_message = 2131820598;
    public static final int allow_location_phone_permissions_dialog_message = 2131820599;
    public static final int allow_on_watch_option = 2131820600;
    public static final int allow_phone_permission_dialog_message = 2131820601;
    public static final int allow_sms_permission_dialog_message = 2131820602;
    public static final int allow_watch_permission_description = 2131820603;
    public static final int androidx_startup = 2131820604;
    /**
     * app_name is 2131820605, which is 61 above the first field in the class. Any switch or map
     * keyed on these ints must use the constant name and not this literal, so the code still
     * compiles if the value changes.
     */
    public static final int app_name = 2131820605;
    public static final int app_update_dialog_message = 2131820606;
    public static final int appbar_base_behavior = 2131820607;
    public static final int appbar_scrolling_view_behavior = 2131820608;
    public static final int bedtime_default_notification_text = 2131820609;
    public static final int bottom_sheet_behavior = 2131820610;
    public static final int bottomsheet_action_collapse = 2131820611;
    public static final int bottomsheet_action_expand = 2131820612;
    public static final int bottomsheet_action_expand_halfway = 2131820613;
    public static final int bottomsheet_drag_handle_clicked = 2131820614;
    public static final int bottomsheet_drag_handle_content_description = 2131820615;
    public static final int brighten_gradually = 2131820616;
    /**
     * The calendar_ fields here, from 2131820617 to 2131820625, run on without a break. Code that
     * walks them by adding 1 stays correct only while no field is declared between them.
     */
    public static final int calendar_air_conditioners_description = 2131820617;
    public static final int calendar_description = 2131820618;
    public static final int calendar_intro_back_click = 2131820619;
    public static final int calendar_intro_continue_click = 2131820620;
    public static final int calendar_intro_screen = 2131820621;
    public static final int calendar_projector_description = 2131820622;
    public static final int calendar_robot_cleaner_description = 2131820623;
    public static final int calendar_speaker_description = 2131820624;
    public static final int calendar_tv_description = 2131820625;
    /**
     * Values 2131820626 through 2131820628 belong to no field in this class. The
     * call_notification_ and call_setting entries fill 2131820629 through 2131820637, nine fields
     * in a row.
     */
    public static final int call_notification_answer_action = 2131820629;
    public static final int call_notification_answer_video_action = 2131820630;
    public static final int call_notification_decline_action = 2131820631;
    public static final int call_notification_hang_up_action = 2131820632;
    public static final int call_notification_incoming_text = 2131820633;
    public static final int call_notification_ongoing_text = 2131820634;
    public static final int call_notification_screening_text = 2131820635;
    public static final int call_setting_screen = 2131820636;
    public static final int call_settings_description = 2131820637;
    /**
     * call_widget_screen is 2131820648, eleven above call_settings_description at 2131820637. The
     * ten integers in between, 2131820638 to 2131820647, are not held by any field here.
     */
    public static final int call_widget_screen = 2131820648;
    /**
     * This is the widest step in the class: 2131820690 minus 2131820648 is 42, so 41 integers lie
     * between these neighbours with no field. capability_send_notification stands alone between
     * two breaks.
     */
    public static final int capability_send_notification = 2131820690;
    /**
     * The next value skips 2131820691 through 2131820698. From here eleven consecutive values,
     * 2131820699 through 2131820709, run down to the field named close.
     */
    public static final int character_counter_content_description = 2131820699;
    public static final int character_counter_overflowed_content_description = 2131820700;
    public static final int character_counter_pattern = 2131820701;
    public static final int clear_text_end_icon_content_description = 2131820702;
    public static final int clock_bedtime_description = 2131820703;
    public static final int clock_intro_back_click = 2131820704;
    public static final int clock_intro_continue_click = 2131820705;
    public static final int clock_intro_screen = 2131820706;
    public static final int clock_wakeup_description = 2131820707;
    public static final int clock_watch_sleep_description = 2131820708;
    public static final int close = 2131820709;
    /**
     * After close (2131820709), no field takes 2131820710 through 2131820723, a break of 14. A run
     * of 18 consecutive values, 2131820724 through 2131820741, follows.
     */
    public static final int common_google_play_services_enable_button = 2131820724;
    public static final int common_google_play_services_enable_text = 2131820725;
    public static final int common_google_play_services_enable_title = 2131820726;
    public static final int common_google_play_services_install_button = 2131820727;
    public static final int common_google_play_services_install_text = 2131820728;
    public static final int common_google_play_services_install_title = 2131820729;
    public static final int common_google_play_services_notification_channel_name = 2131820730;
    public static final int common_google_play_services_notification_ticker = 2131820731;
    public static final int common_google_play_services_unknown_issue = 2131820732;
    public static final int common_google_play_services_unsupported_text = 2131820733;
    public static final int common_google_play_services_update_button = 2131820734;
    public static final int common_google_play_services_update_text = 2131820735;
    public static final int common_google_play_services_update_title = 2131820736;
    public static final int common_google_play_services_updating_text = 2131820737;
    public static final int common_google_play_services_wear_update_text = 2131820738;
    public static final int common_open_on_phone = 2131820739;
    public static final int common_signin_button_text = 2131820740;
    public static final int common_signin_button_text_long = 2131820741;
    /**
     * A single integer, 2131820742, is skipped before this field. Then 47 consecutive values,
     * 2131820743 through 2131820789, run down to couldnot_load_data_try_again_later, the longest
     * run so far.
     */
    public static final int companion_app_detail_calendar_screen = 2131820743;
    public static final int companion_app_detail_calendar_setup = 2131820744;
    public static final int companion_app_detail_call_screen = 2131820745;
    public static final int companion_app_detail_call_setup = 2131820746;
    public static final int companion_app_detail_clock_screen = 2131820747;
    public static final int companion_app_detail_clock_setup = 2131820748;
    public static final int companion_app_detail_no_support_devices = 2131820749;
    public static final int companion_app_detail_routines_screen = 2131820750;
    public static final int companion_app_detail_routines_setup = 2131820751;
    public static final int companion_app_detail_shortcut_device_info_text = 2131820752;
    public static final int companion_app_detail_smart_view_screen = 2131820753;
    public static final int companion_app_detail_smart_view_setup = 2131820754;
    public static final int companion_app_detail_supported_devices = 2131820755;
    public static final int companion_app_detail_wallet_screen = 2131820756;
    public static final int companion_app_detail_wallet_setup = 2131820757;
    public static final int companion_app_detail_weather_screen = 2131820758;
    public static final int companion_app_detail_weather_setup = 2131820759;
    public static final int companion_apps = 2131820760;
    /**
     * Worked position inside the run: this field is 18 declarations after
     * companion_app_detail_calendar_screen, so its value is 2131820743 + 18 = 2131820761. That
     * arithmetic holds only within an unbroken run.
     */
    public static final int companion_apps_calendar_selection_event = 2131820761;
    public static final int companion_apps_calendar_summary = 2131820762;
    public static final int companion_apps_calendar_summary_for_chn = 2131820763;
    public static final int companion_apps_call_selection_event = 2131820764;
    public static final int companion_apps_call_summary = 2131820765;
    public static final int companion_apps_clock_selection_event = 2131820766;
    public static final int companion_apps_clock_summary_wakeup = 2131820767;
    public static final int companion_apps_health_summary = 2131820768;
    public static final int companion_apps_launch_app_button_text_general = 2131820769;
    public static final int companion_apps_launch_app_button_text_weather = 2131820770;
    public static final int companion_apps_routines_description_phone = 2131820771;
    public static final int companion_apps_routines_description_tablet = 2131820772;
    public static final int companion_apps_routines_selection_event = 2131820773;
    public static final int companion_apps_screen = 2131820774;
    public static final int companion_apps_screen_back = 2131820775;
    public static final int companion_apps_screen_description_text = 2131820776;
    public static final int companion_apps_smart_view_selection_event = 2131820777;
    public static final int companion_apps_smartview_summary = 2131820778;
    public static final int companion_apps_wallet_selection_event = 2131820779;
    public static final int companion_apps_wallet_summary = 2131820780;
    public static final int companion_apps_wallet_summary_kr = 2131820781;
    public static final int companion_apps_weather_selection_event = 2131820782;
    public static final int companion_apps_weather_summary = 2131820783;
    public static final int control_projector = 2131820784;
    public static final int control_robot_cleaner = 2131820785;
    public static final int control_speaker = 2131820786;
    public static final int control_tv = 2131820787;
    public static final int copy = 2131820788;
    public static final int couldnot_load_data_try_again_later = 2131820789;
    /**
     * The integers 2131820790 and 2131820791 are skipped. debug_settings starts a 17-value run,
     * 2131820792 through 2131820808.
     */
    public static final int debug_settings = 2131820792;
    public static final int default_location_text = 2131820793;
    public static final int default_summary = 2131820794;
    /**
     * The 14 device_name_ fields take consecutive values from 2131820795 to 2131820808.
     * Subtracting device_name_air_conditioner from any of them gives its position in declaration
     * order; for example, device_name_tv gives 2131820807 − 2131820795 = 12. Nothing here enforces
     * that spacing, so such arithmetic fails once a field is added between them.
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
     * Five integers, 2131820809 through 2131820813, have no field. The 12 fields from
     * dialog_signout_msg to empty take 2131820814 through 2131820825.
     */
    public static final int dialog_signout_msg = 2131820814;
    public static final int dim_gradually = 2131820815;
    public static final int done = 2131820816;
    public static final int dragndroplist_drag_move = 2131820817;
    public static final int dragndroplist_drag_release = 2131820818;
    public static final int dragndroplist_drag_start = 2131820819;
    public static final int dragndroplist_item_cannot_be_dragged = 2131820820;
    public static final int duration_ends_circadian_lighting = 2131820821;
    public static final int duration_ends_keep_light_on = 2131820822;
    public static final int duration_ends_set_adaptive_color = 2131820823;
    public static final int duration_ends_turn_off = 2131820824;
    /**
     * The field called empty holds the ordinary positive value 2131820825, not zero. Code that
     * tests a value against zero to detect "no entry" will never match this constant.
     */
    public static final int empty = 2131820825;
    /**
     * No field here takes 2131820826 or 2131820828, so error_a11y_label and
     * error_icon_content_description each follow a one-step break.
     */
    public static final int error_a11y_label = 2131820827;
    public static final int error_icon_content_description = 2131820829;
    /**
     * The 67 event_ fields take 2131820830 through 2131820896 with no break. They are part of a
     * longer run of 72 values, 2131820829 through 2131820900, that ends at
     * fab_transformation_sheet_behavior.
     */
    public static final int event_alarm_dismissed_select = 2131820830;
    public static final int event_calendar_device_setting = 2131820831;
    public static final int event_calendar_device_switch = 2131820832;
    public static final int event_calendar_list_item_selected = 2131820833;
    public static final int event_calendar_location_permission = 2131820834;
    public static final int event_calendar_location_selection = 2131820835;
    public static final int event_calendar_main_screen_back = 2131820836;
    public static final int event_calendar_run_scenes = 2131820837;
    public static final int event_call_back_click = 2131820838;
    public static final int event_call_device_select = 2131820839;
    public static final int event_call_widget_expand_close = 2131820840;
    public static final int event_call_widget_expand_move = 2131820841;
    public static final int event_call_widget_expand_mute = 2131820842;
    public static final int event_call_widget_expand_muteall = 2131820843;
    public static final int event_call_widget_maximize = 2131820844;
    public static final int event_call_widget_minimize = 2131820845;
    public static final int event_call_widget_shrink_close = 2131820846;
    public static final int event_call_widget_shrink_move = 2131820847;
    public static final int event_call_widget_shrink_muteall = 2131820848;
    /**
     * The clock families are not the same size. Bedtime has five fields (2131820849–2131820853),
     * sleeptime has four (2131820855–2131820858) because it has no location_selection, and wakeup
     * has five (2131820859–2131820863). A fixed stride between families therefore fails:
     * event_clock_wakeup_run_scenes − event_clock_bedtime_run_scenes is 10, not two family widths
     * of 5 each.
     */
    public static final int event_clock_bedtime_device_setting = 2131820849;
    public static final int event_clock_bedtime_device_switch = 2131820850;
    public static final int event_clock_bedtime_location_permission = 2131820851;
    public static final int event_clock_bedtime_location_selection = 2131820852;
    public static final int event_clock_bedtime_run_scenes = 2131820853;
    public static final int event_clock_main_screen_back = 2131820854;
    public static final int event_clock_sleeptime_device_setting = 2131820855;
    public static final int event_clock_sleeptime_device_switch = 2131820856;
    public static final int event_clock_sleeptime_location_permission = 2131820857;
    public static final int event_clock_sleeptime_run_scenes = 2131820858;
    public static final int event_clock_wakeup_device_setting = 2131820859;
    public static final int event_clock_wakeup_device_switch = 2131820860;
    public static final int event_clock_wakeup_location_permission = 2131820861;
    public static final int event_clock_wakeup_location_selection = 2131820862;
    public static final int event_clock_wakeup_run_scenes = 2131820863;
    /**
     * The health emergency alert family has five fields (2131820864–2131820868). The sleep-time
     * alert family that follows has four (2131820869–2131820872) because it has no device_setting,
     * so the first sleep-time field is device_switch, not device_setting.
     */
    public static final int event_health_emergency_alert_device_setting = 2131820864;
    public static final int event_health_emergency_alert_device_switch = 2131820865;
    public static final int event_health_emergency_alert_location_permission = 2131820866;
    public static final int event_health_emergency_alert_location_selection = 2131820867;
    public static final int event_health_emergency_alert_run_scenes = 2131820868;
    public static final int event_health_sleep_time_alert_device_switch = 2131820869;
    public static final int event_health_sleep_time_alert_location_permission = 2131820870;
    public static final int event_health_sleep_time_alert_location_selection = 2131820871;
    public static final int event_health_sleep_time_alert_run_scenes = 2131820872;
    public static final int event_led_light_setting_screen_item_selected = 2131820873;
    public static final int event_led_light_setting_screen_switch = 2131820874;
    public static final int event_led_status_light_main_screen_switch = 2131820875;
    /**
     * Because of spelling order, the lone event_routines_control_bratelor_location_selection
     * (2131820876) sits before the three event_routines_mode_control_bratelor_ fields
     * (2131820877–2131820879). Its value is therefore lower than theirs, not grouped after them.
     */
    public static final int event_routines_control_bratelor_location_selection = 2131820876;
    public static final int event_routines_mode_control_bratelor_device_setting = 2131820877;
    public static final int event_routines_mode_control_bratelor_device_switch = 2131820878;
    public static final int event_routines_mode_control_bratelor_run_scenes = 2131820879;
    public static final int event_routines_mode_end_device_setting = 2131820880;
    public static final int event_routines_mode_end_device_switch = 2131820881;
    public static final int event_routines_mode_end_location_selection = 2131820882;
    public static final int event_routines_mode_end_run_scenes = 2131820883;
    public static final int event_routines_mode_start_device_setting = 2131820884;
    public static final int event_routines_mode_start_device_switch = 2131820885;
    public static final int event_routines_mode_start_location_selection = 2131820886;
    public static final int event_routines_mode_start_run_scenes = 2131820887;
    public static final int event_smart_view_device_setting = 2131820888;
    public static final int event_smart_view_device_switch = 2131820889;
    public static final int event_smart_view_location_permission = 2131820890;
    public static final int event_smart_view_location_selection = 2131820891;
    public static final int event_smart_view_main_screen_back = 2131820892;
    public static final int event_smart_view_run_scenes = 2131820893;
    public static final int event_watch_permission_card_allow = 2131820894;
    public static final int event_watch_permission_card_not_now = 2131820895;
    public static final int event_watch_sleep_select = 2131820896;
    public static final int expand_button_title = 2131820897;
    public static final int exposed_dropdown_menu_content_description = 2131820898;
    public static final int fab_transformation_scrim_behavior = 2131820899;
    public static final int fab_transformation_sheet_behavior = 2131820900;
    /**
     * galaxy, at 2131820902, follows a one-integer break at 2131820901. health_description, at
     * 2131820905, follows a break of two, 2131820903 and 2131820904.
     */
    public static final int galaxy = 2131820902;
    public static final int health_description = 2131820905;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820906;
    public static final int icon_content_description = 2131820907;
    /**
     * 2131820908 is skipped. The 21 fields from intro_calendar_description through later take
     * 2131820909 through 2131820929 without a break.
     */
    public static final int intro_calendar_description = 2131820909;
    public static final int intro_calendar_title = 2131820910;
    public static final int intro_clock_sleepwell_description = 2131820911;
    public static final int intro_clock_sleepwell_title = 2131820912;
    public static final int intro_clock_wakeup_description = 2131820913;
    public static final int intro_clock_wakeup_title = 2131820914;
    public static final int intro_health_bedtime_wakeup_description = 2131820915;
    public static final int intro_health_bedtime_wakeup_title = 2131820916;
    public static final int intro_health_heartrate_alert_title = 2131820917;
    public static final int intro_health_sleeptime_description = 2131820918;
    public static final int intro_health_sleeptime_title = 2131820919;
    public static final int intro_routines_description_phone = 2131820920;
    public static final int intro_routines_description_tablet = 2131820921;
    public static final int intro_routines_title = 2131820922;
    public static final int intro_shealth_wakeup_title = 2131820923;
    public static final int intro_smartview_description = 2131820924;
    public static final int intro_smartview_title = 2131820925;
    public static final int item_view_role_description = 2131820926;
    public static final int keep_location_turned_on_message = 2131820927;
    public static final int keep_location_turned_on_title = 2131820928;
    public static final int later = 2131820929;
    /**
     * No field holds 2131820930 through 2131820932. led_light_setting_title through
     * location_accuracy_info_dialog_title fill the four values 2131820933 to 2131820936.
     */
    public static final int led_light_setting_title = 2131820933;
    public static final int location = 2131820934;
    public static final int location_accuracy_info_dialog_msg = 2131820935;
    public static final int location_accuracy_info_dialog_title = 2131820936;
    /**
     * Five integers, 2131820937 through 2131820941, are skipped. location_text starts 40
     * consecutive values, 2131820942 through 2131820981, that run through the last
     * material_timepicker_ field.
     */
    public static final int location_text = 2131820942;
    public static final int location_text_template = 2131820943;
    /**
     * Sixteen m3_ fields take 2131820944 through 2131820959, and the 22 material_ fields after
     * them take 2131820960 through 2131820981. The values continue across the change of prefix.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131820944;
    public static final int m3_ref_typeface_brand_medium = 2131820945;
    public static final int m3_ref_typeface_brand_regular = 2131820946;
    public static final int m3_ref_typeface_plain_medium = 2131820947;
    public static final int m3_ref_typeface_plain_regular = 2131820948;
    public static final int m3_sys_motion_easing_emphasized = 2131820949;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131820950;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131820951;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131820952;
    public static final int m3_sys_motion_easing_legacy = 2131820953;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131820954;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131820955;
    public static final int m3_sys_motion_easing_linear = 2131820956;
    public static final int m3_sys_motion_easing_standard = 2131820957;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131820958;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131820959;
    public static final int material_clock_display_divider = 2131820960;
    public static final int material_clock_toggle_content_description = 2131820961;
    public static final int material_hour_24h_suffix = 2131820962;
    public static final int material_hour_selection = 2131820963;
    public static final int material_hour_suffix = 2131820964;
    public static final int material_minute_selection = 2131820965;
    public static final int material_minute_suffix = 2131820966;
    public static final int material_motion_easing_accelerated = 2131820967;
    public static final int material_motion_easing_decelerated = 2131820968;
    public static final int material_motion_easing_emphasized = 2131820969;
    public static final int material_motion_easing_linear = 2131820970;
    public static final int material_motion_easing_standard = 2131820971;
    public static final int material_slider_range_end = 2131820972;
    public static final int material_slider_range_start = 2131820973;
    public static final int material_slider_value = 2131820974;
    public static final int material_timepicker_am = 2131820975;
    public static final int material_timepicker_clock_mode_description = 2131820976;
    public static final int material_timepicker_hour = 2131820977;
    public static final int material_timepicker_minute = 2131820978;
    public static final int material_timepicker_pm = 2131820979;
    public static final int material_timepicker_select_time = 2131820980;
    public static final int material_timepicker_text_input_mode_description = 2131820981;
    /**
     * 2131820982 through 2131820984 have no field. The mtrl_ fields and
     * near_by_device_enable_dialog_message then fill 63 consecutive values, 2131820985 through
     * 2131821047.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820985;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131820986;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131820987;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131820988;
    public static final int mtrl_checkbox_button_icon_path_name = 2131820989;
    public static final int mtrl_checkbox_button_path_checked = 2131820990;
    public static final int mtrl_checkbox_button_path_group_name = 2131820991;
    public static final int mtrl_checkbox_button_path_name = 2131820992;
    public static final int mtrl_checkbox_button_path_unchecked = 2131820993;
    public static final int mtrl_checkbox_state_description_checked = 2131820994;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131820995;
    public static final int mtrl_checkbox_state_description_unchecked = 2131820996;
    public static final int mtrl_chip_close_icon_content_description = 2131820997;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820998;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820999;
    /**
     * The 37 mtrl_picker_ fields are contiguous, from 2131821000 to 2131821036.
     * mtrl_picker_toggle_to_year_selection minus mtrl_picker_a11y_next_month is 36, one less than
     * the count because both ends are included.
     */
    public static final int mtrl_picker_a11y_next_month = 2131821000;
    public static final int mtrl_picker_a11y_prev_month = 2131821001;
    public static final int mtrl_picker_announce_current_range_selection = 2131821002;
    public static final int mtrl_picker_announce_current_selection = 2131821003;
    public static final int mtrl_picker_announce_current_selection_none = 2131821004;
    public static final int mtrl_picker_cancel = 2131821005;
    public static final int mtrl_picker_confirm = 2131821006;
    public static final int mtrl_picker_date_header_selected = 2131821007;
    public static final int mtrl_picker_date_header_title = 2131821008;
    public static final int mtrl_picker_date_header_unselected = 2131821009;
    public static final int mtrl_picker_day_of_week_column_header = 2131821010;
    public static final int mtrl_picker_end_date_description = 2131821011;
    public static final int mtrl_picker_invalid_format = 2131821012;
    public static final int mtrl_picker_invalid_format_example = 2131821013;
    public static final int mtrl_picker_invalid_format_use = 2131821014;
    public static final int mtrl_picker_invalid_range = 2131821015;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131821016;
    public static final int mtrl_picker_navigate_to_year_description = 2131821017;
    public static final int mtrl_picker_out_of_range = 2131821018;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821019;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821020;
    public static final int mtrl_picker_range_header_selected = 2131821021;
    public static final int mtrl_picker_range_header_title = 2131821022;
    public static final int mtrl_picker_range_header_unselected = 2131821023;
    public static final int mtrl_picker_save = 2131821024;
    public static final int mtrl_picker_start_date_description = 2131821025;
    public static final int mtrl_picker_text_input_date_hint = 2131821026;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821027;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821028;
    public static final int mtrl_picker_text_input_day_abbr = 2131821029;
    public static final int mtrl_picker_text_input_month_abbr = 2131821030;
    public static final int mtrl_picker_text_input_year_abbr = 2131821031;
    public static final int mtrl_picker_today_description = 2131821032;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821033;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821034;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821035;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821036;
    public static final int mtrl_switch_thumb_group_name = 2131821037;
    public static final int mtrl_switch_thumb_path_checked = 2131821038;
    public static final int mtrl_switch_thumb_path_morphing = 2131821039;
    public static final int mtrl_switch_thumb_path_name = 2131821040;
    public static final int mtrl_switch_thumb_path_pressed = 2131821041;
    public static final int mtrl_switch_thumb_path_unchecked = 2131821042;
    public static final int mtrl_switch_track_decoration_path = 2131821043;
    public static final int mtrl_switch_track_path = 2131821044;
    public static final int mtrl_timepicker_cancel = 2131821045;
    public static final int mtrl_timepicker_confirm = 2131821046;
    public static final int near_by_device_enable_dialog_message = 2131821047;
    /**
     * From here to password_toggle_content_description the values move in short steps. The breaks
     * are 2131821048–2131821049, 2131821051–2131821052, 2131821056–2131821057,
     * 2131821059–2131821060, 2131821063–2131821064 and 2131821066, so neighbouring fields often
     * differ by 2 or 3 rather than 1.
     */
    public static final int no_network_connection = 2131821050;
    public static final int not_defined = 2131821053;
    public static final int not_now = 2131821054;
    public static final int not_set = 2131821055;
    public static final int notification_setting_screen = 2131821058;
    public static final int notify_control_unsuccessfully = 2131821061;
    public static final int notify_network_error = 2131821062;
    public static final int open = 2131821065;
    /**
     * The eight fields from password_toggle_content_description through preference_copied take
     * consecutive values, 2131821067 through 2131821074.
     */
    public static final int password_toggle_content_description = 2131821067;
    public static final int path_password_eye = 2131821068;
    public static final int path_password_eye_mask_strike_through = 2131821069;
    public static final int path_password_eye_mask_visible = 2131821070;
    public static final int path_password_strike_through = 2131821071;
    public static final int permission_allow_only = 2131821072;
    public static final int permission_detect_in_same_location_as_devices = 2131821073;
    public static final int preference_copied = 2131821074;
    /**
     * This is the second-widest step: 2131821093 − 2131821074 is 19, leaving 18 integers with no
     * field. A run of 26 values, 2131821093 through 2131821118, continues to select_air_purifier.
     */
    public static final int routine = 2131821093;
    public static final int routine_control_bratelor_description = 2131821094;
    public static final int routine_mode_end_description = 2131821095;
    public static final int routine_mode_start_description = 2131821096;
    public static final int routine_sleep_mode_start_description = 2131821097;
    public static final int run_routines_title = 2131821098;
    public static final int samsung = 2131821099;
    public static final int samsung_connect = 2131821100;
    public static final int samsung_pay = 2131821101;
    /**
     * The eleven screen_ fields take consecutive values from 2131821102 to 2131821112. Their order
     * is by spelling, with the clock families bedtime, sleeptime and wakeup placed between
     * calendar and health.
     */
    public static final int screen_calendar_main_screen = 2131821102;
    public static final int screen_clock_bedtime_main_screen = 2131821103;
    public static final int screen_clock_sleeptime_main_screen = 2131821104;
    public static final int screen_clock_wakeup_main_screen = 2131821105;
    public static final int screen_health_emergency_alert_main_screen = 2131821106;
    public static final int screen_health_sleep_time_alert_main_screen = 2131821107;
    public static final int screen_led_light_setting_screen = 2131821108;
    public static final int screen_routines_mode_control_bratelor_main_screen = 2131821109;
    public static final int screen_routines_mode_end_main_screen = 2131821110;
    public static final int screen_routines_mode_start_main_screen = 2131821111;
    public static final int screen_smart_view_main_screen = 2131821112;
    public static final int search_menu_title = 2131821113;
    public static final int searchbar_scrolling_view_behavior = 2131821114;
    public static final int searchview_clear_text_content_description = 2131821115;
    public static final int searchview_navigation_content_description = 2131821116;
    /**
     * The select_ values have a hole: 2131821119 lies between select_air_purifier (2131821118) and
     * select_blinds (2131821120). So select_vacuum − select_air_conditioner is 2131821129 −
     * 2131821117 = 12 across twelve fields, where a contiguous set would give 11.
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
     * The sesl_ fields begin a run of 28 values, 2131821120 through 2131821147, counted from
     * select_blinds. After sesl_capital_on, nine integers, 2131821148 through 2131821156, have no
     * field.
     */
    public static final int sesl_action_bar_home_description = 2131821130;
    public static final int sesl_action_bar_home_description_format = 2131821131;
    public static final int sesl_action_bar_home_subtitle_description_format = 2131821132;
    public static final int sesl_action_bar_up_description = 2131821133;
    public static final int sesl_action_menu_overflow_badge_description = 2131821134;
    public static final int sesl_action_menu_overflow_badge_text_n = 2131821135;
    public static final int sesl_action_menu_overflow_description = 2131821136;
    public static final int sesl_action_mode_done = 2131821137;
    public static final int sesl_activity_chooser_view_see_all = 2131821138;
    public static final int sesl_activitychooserview_choose_application = 2131821139;
    public static final int sesl_appbar_suggest_all_dismissed = 2131821140;
    public static final int sesl_appbar_suggest_dismiss = 2131821141;
    public static final int sesl_appbar_suggest_dismissed = 2131821142;
    public static final int sesl_appbar_suggest_pagination = 2131821143;
    public static final int sesl_blur_header_behavior = 2131821144;
    public static final int sesl_blur_scroll1ing_behavior = 2131821145;
    public static final int sesl_capital_off = 2131821146;
    public static final int sesl_capital_on = 2131821147;
    /**
     * The sesl_font_family_ fields and those after them take 2131821157 through 2131821168. Then
     * 2131821169 through 2131821171 are skipped before the value 2131821172 used at
     * sesl_preferecne_badge_description.
     */
    public static final int sesl_font_family_bold = 2131821157;
    public static final int sesl_font_family_light = 2131821158;
    public static final int sesl_font_family_medium = 2131821159;
    public static final int sesl_font_family_regular = 2131821160;
    public static final int sesl_immersive_scrolling_behavior = 2131821161;
    public static final int sesl_index_assistant_text = 2131821162;
    public static final int sesl_index_scrollbar = 2131821163;
    public static final int sesl_index_section = 2131821164;
    public static final int sesl_index_selected = 2131821165;
    public static final int sesl_material_badge_description = 2131821166;
    public static final int sesl_material_overflow_badge_text_n = 2131821167;
    public static final int sesl_more_item_label = 2131821168;
    public static final int sesl_preferecne_badge_description = 2131821172;
    /**
     * sesl_preference_off (2131821173) is one below sesl_preference_on (2131821174), the same
     * off-then-on layout as the abc_capital_ pair. The adjacency depends on spelling order, not on
     * any rule in the code.
     */
    public static final int sesl_preference_off = 2131821173;
    public static final int sesl_preference_on = 2131821174;
    public static final int sesl_preferencecategory_added_title = 2131821175;
    public static final int sesl_search_hint = 2131821176;
    public static final int sesl_search_menu_title = 2131821177;
    public static final int sesl_searchview_description_clear = 2131821178;
    public static final int sesl_searchview_description_clear_field = 2131821179;
    public static final int sesl_searchview_description_query = 2131821180;
    public static final int sesl_searchview_description_search = 2131821181;
    public static final int sesl_searchview_description_submit = 2131821182;
    public static final int sesl_searchview_description_voice = 2131821183;
    public static final int sesl_shareactionprovider_share_with = 2131821184;
    public static final int sesl_shareactionprovider_share_with_application = 2131821185;
    /**
     * Thirteen integers, 2131821186 through 2131821198, lie between
     * sesl_shareactionprovider_share_with_application and sesl_switch_off with no field, the
     * third-widest step. sesl_switch_off and sesl_switch_on take 2131821199 and 2131821200.
     */
    public static final int sesl_switch_off = 2131821199;
    public static final int sesl_switch_on = 2131821200;
    public static final int sesl_switchbar_off_text = 2131821201;
    public static final int sesl_switchbar_on_text = 2131821202;
    public static final int sesl_text_style_medium = 2131821203;
    /**
     * After a break at 2131821204 through 2131821206, this field starts the longest unbroken run
     * in the class. It has 86 values, 2131821207 through 2131821292, ending at string_sms.
     */
    public static final int sesl_toolbar_collapse_description = 2131821207;
    /**
     * The 63 setting_status_ fields take 2131821208 through 2131821270. Their family sizes are
     * calendar 4, each of the three clock families 8, each of the three routines families 10, and
     * smart_view 5, which adds up to 63.
     */
    public static final int setting_status_calendar_air_conditioner_set_value = 2131821208;
    public static final int setting_status_calendar_robot_cleaner_set_value = 2131821209;
    public static final int setting_status_calendar_run_scenes = 2131821210;
    public static final int setting_status_calendar_speaker_set_value = 2131821211;
    public static final int setting_status_clock_bedtime_air_conditioner_set_value = 2131821212;
    public static final int setting_status_clock_bedtime_air_purifier_set_value = 2131821213;
    public static final int setting_status_clock_bedtime_blind_set_value = 2131821214;
    public static final int setting_status_clock_bedtime_light_set_value = 2131821215;
    public static final int setting_status_clock_bedtime_outlet_set_value = 2131821216;
    public static final int setting_status_clock_bedtime_run_scenes = 2131821217;
    public static final int setting_status_clock_bedtime_switch_set_value = 2131821218;
    public static final int setting_status_clock_bedtime_tv_set_value = 2131821219;
    /**
     * Within the clock families a stride of 8 holds because all three share the same member set.
     * For example, setting_status_clock_sleeptime_tv_set_value −
     * setting_status_clock_bedtime_tv_set_value = 2131821227 − 2131821219 = 8, and the wakeup
     * value 2131821235 adds 8 again. The stride lasts only while all three families change
     * together.
     */
    public static final int setting_status_clock_sleeptime_air_conditioner_set_value = 2131821220;
    public static final int setting_status_clock_sleeptime_air_purifier_set_value = 2131821221;
    public static final int setting_status_clock_sleeptime_blind_set_value = 2131821222;
    public static final int setting_status_clock_sleeptime_light_set_value = 2131821223;
    public static final int setting_status_clock_sleeptime_outlet_set_value = 2131821224;
    public static final int setting_status_clock_sleeptime_run_scenes = 2131821225;
    public static final int setting_status_clock_sleeptime_switch_set_value = 2131821226;
    public static final int setting_status_clock_sleeptime_tv_set_value = 2131821227;
    public static final int setting_status_clock_wakeup_air_conditioner_set_value = 2131821228;
    public static final int setting_status_clock_wakeup_air_purifier_set_value = 2131821229;
    public static final int setting_status_clock_wakeup_blind_set_value = 2131821230;
    public static final int setting_status_clock_wakeup_light_set_value = 2131821231;
    public static final int setting_status_clock_wakeup_outlet_set_value = 2131821232;
    public static final int setting_status_clock_wakeup_run_scenes = 2131821233;
    public static final int setting_status_clock_wakeup_switch_set_value = 2131821234;
    public static final int setting_status_clock_wakeup_tv_set_value = 2131821235;
    /**
     * Spelling order puts ends before not_defined before starts, so each routines_ends value is
     * lower than its routines_starts counterpart. The stride between these families is 10; for
     * example, setting_status_routines_starts_tv_set_value −
     * setting_status_routines_not_defined_tv_set_value = 2131821265 − 2131821255 = 10.
     */
    public static final int setting_status_routines_ends_air_conditioner_set_value = 2131821236;
    public static final int setting_status_routines_ends_air_purifier_set_value = 2131821237;
    public static final int setting_status_routines_ends_blind_set_value = 2131821238;
    public static final int setting_status_routines_ends_light_set_value = 2131821239;
    public static final int setting_status_routines_ends_outlet_set_value = 2131821240;
    public static final int setting_status_routines_ends_robot_cleaner_set_value = 2131821241;
    public static final int setting_status_routines_ends_run_scenes = 2131821242;
    public static final int setting_status_routines_ends_speaker_set_value = 2131821243;
    public static final int setting_status_routines_ends_switch_set_value = 2131821244;
    public static final int setting_status_routines_ends_tv_set_value = 2131821245;
    public static final int setting_status_routines_not_defined_air_conditioner_set_value = 2131821246;
    public static final int setting_status_routines_not_defined_air_purifier_set_value = 2131821247;
    public static final int setting_status_routines_not_defined_blind_set_value = 2131821248;
    public static final int setting_status_routines_not_defined_light_set_value = 2131821249;
    public static final int setting_status_routines_not_defined_outlet_set_value = 2131821250;
    public static final int setting_status_routines_not_defined_robot_cleaner_set_value = 2131821251;
    public static final int setting_status_routines_not_defined_run_scenes = 2131821252;
    public static final int setting_status_routines_not_defined_speaker_set_value = 2131821253;
    public static final int setting_status_routines_not_defined_switch_set_value = 2131821254;
    public static final int setting_status_routines_not_defined_tv_set_value = 2131821255;
    public static final int setting_status_routines_starts_air_conditioner_set_value = 2131821256;
    public static final int setting_status_routines_starts_air_purifier_set_value = 2131821257;
    public static final int setting_status_routines_starts_blind_set_value = 2131821258;
    public static final int setting_status_routines_starts_light_set_value = 2131821259;
    public static final int setting_status_routines_starts_outlet_set_value = 2131821260;
    public static final int setting_status_routines_starts_robot_cleaner_set_value = 2131821261;
    public static final int setting_status_routines_starts_run_scenes = 2131821262;
    public static final int setting_status_routines_starts_speaker_set_value = 2131821263;
    public static final int setting_status_routines_starts_switch_set_value = 2131821264;
    public static final int setting_status_routines_starts_tv_set_value = 2131821265;
    /**
     * The smart_view family has five fields (2131821266–2131821270). It has no air_conditioner,
     * air_purifier or tv member, so its offsets do not match those of the clock or routines
     * families.
     */
    public static final int setting_status_smart_view_blind_set_value = 2131821266;
    public static final int setting_status_smart_view_light_set_value = 2131821267;
    public static final int setting_status_smart_view_outlet_set_value = 2131821268;
    public static final int setting_status_smart_view_run_scenes = 2131821269;
    public static final int setting_status_smart_view_switch_set_value = 2131821270;
    public static final int settings = 2131821271;
    /**
     * The six shealth_ fields take 2131821272 through 2131821277, still inside the 86-value run
     * that began at sesl_toolbar_collapse_description.
     */
    public static final int shealth_emergency_alert_description = 2131821272;
    public static final int shealth_heart_rate_alert_projector_description = 2131821273;
    public static final int shealth_heart_rate_alert_tv_description = 2131821274;
    public static final int shealth_sleep_time_projector_description = 2131821275;
    public static final int shealth_sleep_time_tv_description = 2131821276;
    public static final int shealth_sleeptime_bedtime_description = 2131821277;
    public static final int side_sheet_accessibility_pane_title = 2131821278;
    public static final int side_sheet_behavior = 2131821279;
    public static final int sign_in = 2131821280;
    public static final int smart_things = 2131821281;
    public static final int smart_view_intro_back_click = 2131821282;
    public static final int smart_view_intro_continue_click = 2131821283;
    public static final int smart_view_intro_screen = 2131821284;
    public static final int smartview_description = 2131821285;
    public static final int st_core_host = 2131821286;
    public static final int st_core_scheme = 2131821287;
    public static final int status_bar_notification_info_overflow = 2131821288;
    public static final int status_disconnected = 2131821289;
    public static final int string_nearby_devices = 2131821290;
    public static final int string_phone = 2131821291;
    public static final int string_sms = 2131821292;
    /**
     * 2131821293 is skipped. The nine fields from summary_collapsed_preference_list through the
     * last supported_devices_dialog_ entry take 2131821294 through 2131821302.
     */
    public static final int summary_collapsed_preference_list = 2131821294;
    public static final int supported_devices_dialog_alarm_sleep_well_title = 2131821295;
    public static final int supported_devices_dialog_alarm_wakeup_title = 2131821296;
    public static final int supported_devices_dialog_calendar_title = 2131821297;
    public static final int supported_devices_dialog_phone_title = 2131821298;
    public static final int supported_devices_dialog_routines_title = 2131821299;
    public static final int supported_devices_dialog_shealth_alerts_title = 2131821300;
    public static final int supported_devices_dialog_shealth_title = 2131821301;
    public static final int supported_devices_dialog_smart_view_title = 2131821302;
    /**
     * No field holds 2131821303 through 2131821305. The fifteen toast_message_ fields take
     * 2131821306 through 2131821320, and turn_off, turn_on and turn_on_location continue the run
     * to 2131821323.
     */
    public static final int toast_message_error_permission_not_available = 2131821306;
    public static final int toast_message_need_bt_scan_location_permissions = 2131821307;
    public static final int toast_message_need_bt_scan_permission = 2131821308;
    public static final int toast_message_need_bt_scan_phone_location_permissions = 2131821309;
    public static final int toast_message_need_bt_scan_phone_permissions = 2131821310;
    public static final int toast_message_need_location_permission = 2131821311;
    public static final int toast_message_need_location_permission_for_ce_notification = 2131821312;
    public static final int toast_message_need_location_phone_permissions_for_ce_notification = 2131821313;
    public static final int toast_message_need_location_phone_sms_permissions_for_ce_notification = 2131821314;
    public static final int toast_message_need_location_sms_permissions_for_ce_notification = 2131821315;
    public static final int toast_message_need_phone_location_permissions = 2131821316;
    public static final int toast_message_need_phone_permission = 2131821317;
    public static final int toast_message_need_phone_permission_for_ce_notification = 2131821318;
    public static final int toast_message_need_phone_sms_permissions_for_ce_notification = 2131821319;
    public static final int toast_message_need_sms_permission_for_ce_notification = 2131821320;
    /**
     * turn_off (2131821321) sits one below turn_on (2131821322), which matches the off-below-on
     * pattern of the other paired names in the class.
     */
    public static final int turn_off = 2131821321;
    public static final int turn_on = 2131821322;
    public static final int turn_on_location = 2131821323;
    /**
     * After a break at 2131821324 and 2131821325, the final five fields take 2131821326 through
     * 2131821330. The class spans 2131821330 − 2131820544 = 786, which is 787 integers for 618
     * fields, so 169 integers in that range belong to no field.
     */
    public static final int update = 2131821326;
    /**
     * v7_preference_off and v7_preference_on follow the same pattern as the other on/off pairs,
     * with off first (2131821327) and on one higher (2131821328).
     */
    public static final int v7_preference_off = 2131821327;
    public static final int v7_preference_on = 2131821328;
    public static final int warning_increase_window_size_to_use = 2131821329;
    /**
     * The highest value in the class, 2131821330, is 15662317 below Integer.MAX_VALUE
     * (2147483647). A few more fields can be added above it without overflowing int, though adding
     * 15662318 or more to it would wrap to a negative number.
     */
    public static final int warning_rooted_device_msg = 2131821330;
}

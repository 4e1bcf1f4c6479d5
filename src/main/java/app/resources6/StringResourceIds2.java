/*
 * Holds a fixed set of named int identifiers that other code reads by name; the class has no
 * methods and only stores these values. The fields come in two kinds. Fields given a literal in
 * their declaration are compile-time constants, and Java copies their values into each class that
 * reads them. Blank finals get their values once, from the static initializer at the end; reads of
 * them stay ordinary field reads and trigger initialization of this class. Across both kinds, the
 * values rise with the field names in character order, so a name's sorted position and its number
 * agree.
 */
package app.resources6;

/**
 * The class is abstract and declares no constructor, so it gets the implicit public no-argument
 * constructor but cannot be created with new. Only a subclass could be instantiated, and it would
 * gain nothing but simple-name access to these static fields, because there is no instance state.
 * Every member is a static final, so nothing changes after class initialization. Once
 * initialization completes, all threads see the same values.
 */
public abstract class StringResourceIds2 {
    /**
     * Smallest value in the file, 2131820544. It and every field through
     * abc_toolbar_collapse_description form a run of 27 names holding 2131820544 to 2131820570,
     * each one above its predecessor. Because the initializer is a literal, this is a constant
     * variable: javac copies 2131820544 into classes that read it. Changing the number here
     * therefore leaves stale copies in any dependent class that is not recompiled.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    /**
     * abc_capital_off (2131820550) precedes abc_capital_on (2131820551) because, after the shared
     * o, the letter f sorts before n. Text comparison, not meaning, fixes each position in this
     * list, as with sesl_capital_off and sesl_capital_on at 2131821146 and 2131821147.
     */
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    /**
     * The nine abc_menu_ shortcut label names run alt, ctrl, delete, enter, function, meta, shift,
     * space, sym, with values 2131820552 through 2131820560, which is plain alphabetical order of
     * the middle word.
     */
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    /**
     * abc_prepend_shortcut_label (2131820561) follows the whole abc_menu_ block because p sorts
     * after m, and abc_search_hint (2131820562) follows it because s sorts after p.
     */
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    /**
     * Five abc_searchview_description_ names take 2131820563 to 2131820567 in the order clear,
     * query, search, submit, voice; search precedes submit because e sorts before u.
     */
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    /**
     * abc_shareactionprovider_share_with (2131820568) sorts before the same name with _application
     * appended (2131820569), because a name that is a prefix of another always sorts first under
     * character comparison.
     */
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The 21 ac_fanmode_ names hold 2131820571 to 2131820591. They are ordered as text, not by the
     * speed or level a word suggests: eight (2131820572) comes before five, and one (2131820580)
     * is larger than nine (2131820579). Code that needs a fan-speed order cannot derive it from
     * these values.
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
     * A blank final: its value, 2131820592, is assigned in the static initializer, so it is not a
     * constant variable. Reading it from another class goes through the field and first
     * initializes this class. It cannot serve as a switch case label or an annotation element,
     * because both need constant expressions. In value, as in name, it sits between
     * ac_fanmode_windfree (2131820591) and allow_on_watch_option (2131820600).
     */
    public static final int adjust_shade_level;
    /**
     * Here the two declaration kinds interleave in value. The static initializer supplies
     * 2131820597, 2131820598 and 2131820599 to the three allow_ dialog messages that sort first,
     * and this field holds 2131820600. The allow_phone and allow_sms dialog messages take
     * 2131820601 and 2131820602, and allow_watch_permission_description holds 2131820603. Value
     * order therefore cannot be read from either declaration group alone.
     */
    public static final int allow_on_watch_option = 2131820600;
    public static final int allow_watch_permission_description = 2131820603;
    /**
     * androidx_startup (2131820604) precedes app_name (2131820605) because d sorts before p.
     * app_update_dialog_message (2131820606) precedes appbar_base_behavior (2131820607) because
     * the underscore, character code 95, sorts before lowercase b, code 98. Since names are
     * compared by character code, an underscore comes ahead of every lowercase letter.
     */
    public static final int androidx_startup = 2131820604;
    public static final int appbar_base_behavior = 2131820607;
    public static final int appbar_scrolling_view_behavior = 2131820608;
    public static final int bedtime_default_notification_text = 2131820609;
    /**
     * bottom_sheet_behavior (2131820610) precedes the bottomsheet_ names (2131820611 to
     * 2131820615) by the same underscore rule: at the seventh character, the underscore sorts
     * before s.
     */
    public static final int bottom_sheet_behavior = 2131820610;
    public static final int bottomsheet_action_collapse = 2131820611;
    public static final int bottomsheet_action_expand = 2131820612;
    public static final int bottomsheet_action_expand_halfway = 2131820613;
    public static final int bottomsheet_drag_handle_clicked = 2131820614;
    public static final int bottomsheet_drag_handle_content_description = 2131820615;
    /**
     * The calendar_ names are split across both groups. calendar_air_conditioners_description
     * holds 2131820617. The static initializer supplies calendar_description and the three
     * calendar_intro_ names as 2131820618 to 2131820621, and calendar_projector_description
     * resumes at 2131820622. Sorting puts air, description, intro, projector, robot, speaker, tv
     * in that order.
     */
    public static final int calendar_air_conditioners_description = 2131820617;
    public static final int calendar_projector_description = 2131820622;
    public static final int calendar_robot_cleaner_description = 2131820623;
    public static final int calendar_speaker_description = 2131820624;
    public static final int calendar_tv_description = 2131820625;
    /**
     * Seven call_notification_ names hold 2131820629 to 2131820635; answer_action precedes
     * answer_video_action because a sorts before v. The blank finals call_setting_screen,
     * call_settings_description and call_widget_screen follow at 2131820636, 2131820637 and
     * 2131820648.
     */
    public static final int call_notification_answer_action = 2131820629;
    public static final int call_notification_answer_video_action = 2131820630;
    public static final int call_notification_decline_action = 2131820631;
    public static final int call_notification_hang_up_action = 2131820632;
    public static final int call_notification_incoming_text = 2131820633;
    public static final int call_notification_ongoing_text = 2131820634;
    public static final int call_notification_screening_text = 2131820635;
    /**
     * Neighbouring declarations can differ by more than one. The previous literal-initialized
     * field holds 2131820635 and this one holds 2131820699, with 2131820636, 2131820637,
     * 2131820648 and 2131820690 from the static initializer lying between. The three
     * character_counter_ names take 2131820699 to 2131820701, and
     * clear_text_end_icon_content_description follows at 2131820702.
     */
    public static final int character_counter_content_description = 2131820699;
    public static final int character_counter_overflowed_content_description = 2131820700;
    public static final int character_counter_pattern = 2131820701;
    public static final int clear_text_end_icon_content_description = 2131820702;
    /**
     * Eighteen names starting with common_ take 2131820724 to 2131820741 without a break. Within
     * them, the button, text and title variants of each action sort in that order, because b comes
     * before t and, after te, the ti form follows.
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
     * copy (2131820788) is placed by successive character comparisons. Names starting common_ sort
     * before companion_ (m before p), and companion_ sorts before control_ (m before n). The
     * control_ names (2131820784 to 2131820787) sort before copy (n before p), and copy sorts
     * before couldnot_load_data_try_again_later at 2131820789 (p before u).
     */
    public static final int copy = 2131820788;
    public static final int default_location_text = 2131820793;
    /**
     * Fourteen device_name_ names take 2131820795 to 2131820808 in alphabetical order of the
     * device word; device_name_switch precedes device_name_tv because s sorts before t.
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
     * The four dragndroplist_ names (2131820817 to 2131820820) are bracketed by blank finals: done
     * at 2131820816 just below, and the four duration_ends_ names at 2131820821 to 2131820824 just
     * above, since dr sorts between do and du.
     */
    public static final int dragndroplist_drag_move = 2131820817;
    public static final int dragndroplist_drag_release = 2131820818;
    public static final int dragndroplist_drag_start = 2131820819;
    public static final int dragndroplist_item_cannot_be_dragged = 2131820820;
    /**
     * error_a11y_label (2131820827) sorts before error_icon_content_description (2131820829)
     * because a precedes i; the first event_ blank final, at 2131820830, follows them.
     */
    public static final int error_a11y_label = 2131820827;
    public static final int error_icon_content_description = 2131820829;
    /**
     * expand_button_title (2131820897) is one above the last event_ blank final,
     * event_watch_sleep_select at 2131820896, because ev sorts before ex.
     * exposed_dropdown_menu_content_description follows at 2131820898 because a precedes o.
     */
    public static final int expand_button_title = 2131820897;
    public static final int exposed_dropdown_menu_content_description = 2131820898;
    /**
     * The two fab_transformation_ names hold 2131820899 and 2131820900; scrim precedes sheet
     * because c sorts before h.
     */
    public static final int fab_transformation_scrim_behavior = 2131820899;
    public static final int fab_transformation_sheet_behavior = 2131820900;
    public static final int galaxy = 2131820902;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820906;
    public static final int icon_content_description = 2131820907;
    /**
     * The only intro_ field with a literal initializer. Its value, 2131820923, falls between
     * intro_routines_title (2131820922) and the next intro_ name at 2131820924, because r sorts
     * before sh and sh sorts before sm.
     */
    public static final int intro_shealth_wakeup_title = 2131820923;
    /**
     * item_view_role_description (2131820926) is followed in value by the blank finals
     * keep_location_turned_on_message, keep_location_turned_on_title and later, at 2131820927 to
     * 2131820929; message comes before title because m precedes t.
     */
    public static final int item_view_role_description = 2131820926;
    /**
     * led_light_setting_title (2131820933) and location (2131820934) are adjacent. The bare word
     * location sorts ahead of every longer name it begins: location_accuracy_info_dialog_msg and
     * its _title form (2131820935, 2131820936), then location_text and location_text_template
     * (2131820942, 2131820943).
     */
    public static final int led_light_setting_title = 2131820933;
    public static final int location = 2131820934;
    /**
     * Sixteen m3_ names hold 2131820944 to 2131820959. They come before the material_ names
     * because the digit 3, code 51, sorts before any lowercase letter. Within them, exceed
     * precedes the ref_typeface entries, which precede sys, by e, r, s.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131820944;
    public static final int m3_ref_typeface_brand_medium = 2131820945;
    public static final int m3_ref_typeface_brand_regular = 2131820946;
    public static final int m3_ref_typeface_plain_medium = 2131820947;
    public static final int m3_ref_typeface_plain_regular = 2131820948;
    /**
     * Within the m3_sys_motion_easing_ names, a bare style name sorts before its longer forms. For
     * example, emphasized is 2131820949, emphasized_accelerate 2131820950, emphasized_decelerate
     * 2131820951 and emphasized_path_data 2131820952.
     */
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
    /**
     * Twenty-two material_ names take 2131820960 to 2131820981 in one unbroken run.
     * material_hour_24h_suffix (2131820962) precedes material_hour_selection because the digit 2
     * sorts before s.
     */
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
    /**
     * Among the material_timepicker_ names, am (2131820975) and pm (2131820979) are separated by
     * clock_mode_description, hour and minute, since only character order decides placement.
     */
    public static final int material_timepicker_am = 2131820975;
    public static final int material_timepicker_clock_mode_description = 2131820976;
    public static final int material_timepicker_hour = 2131820977;
    public static final int material_timepicker_minute = 2131820978;
    public static final int material_timepicker_pm = 2131820979;
    public static final int material_timepicker_select_time = 2131820980;
    public static final int material_timepicker_text_input_mode_description = 2131820981;
    /**
     * Sixty-two mtrl_ names hold 2131820985 to 2131821046 with neighbours always one apart. mtrl_
     * follows material_ because, at the second character, t sorts after a.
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
     * mtrl_picker_a11y_next_month (2131821000) precedes mtrl_picker_a11y_prev_month (2131821001)
     * because n sorts before p.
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
    /**
     * The five mtrl_picker_range_header_ names run from only_end_selected (2131821019) through
     * only_start_selected, selected and title to unselected (2131821023). only_end sorts before
     * only_start (e before s), and the whole only_ pair sorts before selected.
     */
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
    /**
     * The six mtrl_switch_thumb_ names (2131821037 to 2131821042) precede the two
     * mtrl_switch_track_ names (2131821043, 2131821044) because h sorts before r. Within thumb,
     * group_name precedes every path_ entry.
     */
    public static final int mtrl_switch_thumb_group_name = 2131821037;
    public static final int mtrl_switch_thumb_path_checked = 2131821038;
    public static final int mtrl_switch_thumb_path_morphing = 2131821039;
    public static final int mtrl_switch_thumb_path_name = 2131821040;
    public static final int mtrl_switch_thumb_path_pressed = 2131821041;
    public static final int mtrl_switch_thumb_path_unchecked = 2131821042;
    public static final int mtrl_switch_track_decoration_path = 2131821043;
    public static final int mtrl_switch_track_path = 2131821044;
    /**
     * mtrl_timepicker_cancel (2131821045) precedes mtrl_timepicker_confirm (2131821046) because,
     * after the shared c, a sorts before o.
     */
    public static final int mtrl_timepicker_cancel = 2131821045;
    public static final int mtrl_timepicker_confirm = 2131821046;
    /**
     * The last mtrl_ value is 2131821046. near_by_device_enable_dialog_message, from the static
     * initializer, takes 2131821047, and no_network_connection holds 2131821050; ne sorts before
     * no.
     */
    public static final int no_network_connection = 2131821050;
    /**
     * not_defined (2131821053), the blank final not_now (2131821054) and not_set (2131821055)
     * follow the letters d, n, s after the shared not_ prefix.
     */
    public static final int not_defined = 2131821053;
    public static final int not_set = 2131821055;
    /**
     * The blank final notification_setting_screen (2131821058) precedes the notify_ names
     * (2131821061, 2131821062) because, at the sixth character, i sorts before y.
     */
    public static final int notify_control_unsuccessfully = 2131821061;
    public static final int notify_network_error = 2131821062;
    /**
     * password_toggle_content_description (2131821067) precedes the four path_ names (2131821068
     * to 2131821071) because s sorts before t. The blank final open, at 2131821065, lies just
     * below it.
     */
    public static final int password_toggle_content_description = 2131821067;
    public static final int path_password_eye = 2131821068;
    public static final int path_password_eye_mask_strike_through = 2131821069;
    public static final int path_password_eye_mask_visible = 2131821070;
    public static final int path_password_strike_through = 2131821071;
    /**
     * The two permission_ names hold 2131821072 and 2131821073, and preference_copied follows at
     * 2131821074, because e sorts before r at the second character.
     */
    public static final int permission_allow_only = 2131821072;
    public static final int permission_detect_in_same_location_as_devices = 2131821073;
    public static final int preference_copied = 2131821074;
    /**
     * routine (2131821093) is followed by four blank finals beginning routine_ (2131821094 to
     * 2131821097) and then run_routines_title (2131821098). A prefix sorts before its extensions,
     * and routine_ sorts before run_ because o precedes u.
     */
    public static final int routine = 2131821093;
    public static final int run_routines_title = 2131821098;
    /**
     * The three names from here hold 2131821099 to 2131821101; the first is a prefix of the other
     * two, so it takes the smallest value.
     */
    public static final int samsung = 2131821099;
    public static final int samsung_connect = 2131821100;
    public static final int samsung_pay = 2131821101;
    /**
     * The eleven screen_ blank finals fill 2131821102 to 2131821112, just below search_menu_title
     * at 2131821113, because c sorts before e. search_ then precedes searchbar_ (2131821114) and
     * searchview_ (2131821115, 2131821116), because the underscore sorts before letters and b
     * sorts before v.
     */
    public static final int search_menu_title = 2131821113;
    public static final int searchbar_scrolling_view_behavior = 2131821114;
    public static final int searchview_clear_text_content_description = 2131821115;
    public static final int searchview_navigation_content_description = 2131821116;
    /**
     * The select_ names run from 2131821117 to 2131821129. air_conditioner precedes air_purifier
     * because c sorts before p, and select_devices follows select_blinds because b precedes d.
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
     * The sesl_ names start at 2131821130 and end at 2131821207: fifty declarations over a range
     * of 78 numbers, so neighbours are not always one apart. sesl_capital_on holds 2131821147, and
     * the next declared, sesl_font_family_bold, holds 2131821157.
     */
    public static final int sesl_action_bar_home_description = 2131821130;
    /**
     * sesl_action_bar_home_description (2131821130) precedes this name (2131821131) as its prefix.
     * Both precede sesl_action_bar_home_subtitle_description_format (2131821132) because d sorts
     * before s.
     */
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
    /**
     * Holds 2131821172, one below sesl_preference_off, because the two names agree through
     * sesl_prefere and then c sorts before n. It sits above sesl_more_item_label at 2131821168.
     */
    public static final int sesl_preferecne_badge_description = 2131821172;
    /**
     * sesl_preference_off and sesl_preference_on (2131821173, 2131821174) precede
     * sesl_preferencecategory_added_title (2131821175) because the underscore sorts before c.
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
     * sesl_switch_off and sesl_switch_on (2131821199, 2131821200) come before
     * sesl_switchbar_off_text and sesl_switchbar_on_text (2131821201, 2131821202) by the
     * underscore rule.
     */
    public static final int sesl_switch_off = 2131821199;
    public static final int sesl_switch_on = 2131821200;
    public static final int sesl_switchbar_off_text = 2131821201;
    public static final int sesl_switchbar_on_text = 2131821202;
    public static final int sesl_text_style_medium = 2131821203;
    public static final int sesl_toolbar_collapse_description = 2131821207;
    /**
     * side_sheet_accessibility_pane_title (2131821278) and side_sheet_behavior (2131821279) come
     * after three blocks: the setting_status_ blank finals (2131821208 to 2131821270), settings
     * (2131821271) and the shealth_ names (2131821272 to 2131821277). This follows because se
     * sorts before sh, and sh before si.
     */
    public static final int side_sheet_accessibility_pane_title = 2131821278;
    public static final int side_sheet_behavior = 2131821279;
    /**
     * st_core_host (2131821286) and st_core_scheme (2131821287) follow the names beginning sm,
     * which end at 2131821285; sm sorts before st, and host sorts before scheme.
     */
    public static final int st_core_host = 2131821286;
    public static final int st_core_scheme = 2131821287;
    /**
     * status_bar_notification_info_overflow (2131821288), status_disconnected (2131821289) and the
     * three string_ names (2131821290 to 2131821292) continue one apart, because stat sorts before
     * stri.
     */
    public static final int status_bar_notification_info_overflow = 2131821288;
    public static final int status_disconnected = 2131821289;
    public static final int string_nearby_devices = 2131821290;
    public static final int string_phone = 2131821291;
    public static final int string_sms = 2131821292;
    /**
     * summary_collapsed_preference_list holds 2131821294. The eight supported_devices_dialog_
     * blank finals follow at 2131821295 to 2131821302, because m sorts before p.
     */
    public static final int summary_collapsed_preference_list = 2131821294;
    /**
     * Declared among the literal-initialized fields but left blank; its value, 2131821326, is
     * assigned near the end of the static initializer. Declaration position does not decide the
     * kind: a field is a constant variable only when its own declaration carries a constant
     * initializer. This field therefore behaves like the blank finals below.
     */
    public static final int update;
    /**
     * v7_preference_off and v7_preference_on hold 2131821327 and 2131821328, just above update,
     * because u sorts before v.
     */
    public static final int v7_preference_off = 2131821327;
    public static final int v7_preference_on = 2131821328;
    /**
     * The last literal-initialized field, at 2131821329. warning_rooted_device_msg, assigned
     * 2131821330 in the static initializer, is the largest value in the file, because i sorts
     * before r. That maximum is 15662317 below Integer.MAX_VALUE (2147483647), and the file's
     * values span 787 numbers starting at 2131820544.
     */
    public static final int warning_increase_window_size_to_use = 2131821329;

    /**
     * From here, each declaration lacks an initializer except the four shealth_ fields with
     * projector or tv in their names. The static initializer assigns the rest in this same
     * alphabetical order. Java's definite-assignment check requires each blank final to be
     * assigned exactly once there. Dropping an assignment or adding a second one fails
     * compilation, rather than leaving a zero or overwriting a value.
     */
    public static final int allow_bt_scan_permission_dialog_message;
    public static final int allow_location_permission_dialog_message;
    public static final int allow_location_phone_permissions_dialog_message;
    public static final int allow_phone_permission_dialog_message;
    public static final int allow_sms_permission_dialog_message;
    /**
     * app_name gets 2131820605 from the static initializer. Because it is not a constant variable,
     * other classes that read it resolve the field at run time, so its number can change here
     * without recompiling those readers.
     */
    public static final int app_name;
    public static final int app_update_dialog_message;
    public static final int brighten_gradually;
    public static final int calendar_description;
    public static final int calendar_intro_back_click;
    public static final int calendar_intro_continue_click;
    public static final int calendar_intro_screen;
    public static final int call_setting_screen;
    public static final int call_settings_description;
    public static final int call_widget_screen;
    public static final int capability_send_notification;
    public static final int clock_bedtime_description;
    public static final int clock_intro_back_click;
    public static final int clock_intro_continue_click;
    public static final int clock_intro_screen;
    public static final int clock_wakeup_description;
    public static final int clock_watch_sleep_description;
    public static final int close;
    public static final int companion_app_detail_calendar_screen;
    public static final int companion_app_detail_calendar_setup;
    public static final int companion_app_detail_call_screen;
    public static final int companion_app_detail_call_setup;
    public static final int companion_app_detail_clock_screen;
    public static final int companion_app_detail_clock_setup;
    public static final int companion_app_detail_routines_screen;
    public static final int companion_app_detail_routines_setup;
    public static final int companion_app_detail_smart_view_screen;
    public static final int companion_app_detail_smart_view_setup;
    public static final int companion_app_detail_wallet_screen;
    public static final int companion_app_detail_wallet_setup;
    public static final int companion_app_detail_weather_screen;
    public static final int companion_app_detail_weather_setup;
    /**
     * The companion_apps_ blank finals are not one apart: calendar is 2131820761, call 2131820764,
     * clock 2131820766 and routines 2131820773. companion_apps_screen and
     * companion_apps_screen_back then sit at 2131820774 and 2131820775, the bare form first.
     */
    public static final int companion_apps_calendar_selection_event;
    public static final int companion_apps_call_selection_event;
    public static final int companion_apps_clock_selection_event;
    public static final int companion_apps_routines_selection_event;
    public static final int companion_apps_screen;
    public static final int companion_apps_screen_back;
    public static final int companion_apps_smart_view_selection_event;
    public static final int companion_apps_wallet_selection_event;
    public static final int companion_apps_weather_selection_event;
    public static final int control_projector;
    public static final int control_robot_cleaner;
    public static final int control_speaker;
    public static final int control_tv;
    public static final int couldnot_load_data_try_again_later;
    public static final int dialog_signout_msg;
    public static final int dim_gradually;
    public static final int done;
    public static final int duration_ends_circadian_lighting;
    public static final int duration_ends_keep_light_on;
    public static final int duration_ends_set_adaptive_color;
    public static final int duration_ends_turn_off;
    public static final int empty;
    /**
     * The 67 event_ names, from event_alarm_dismissed_select through event_watch_sleep_select,
     * hold the unbroken run 2131820830 to 2131820896. Their declaration order here and their
     * assignment order in the static initializer both match value order.
     */
    public static final int event_alarm_dismissed_select;
    public static final int event_calendar_device_setting;
    public static final int event_calendar_device_switch;
    public static final int event_calendar_list_item_selected;
    public static final int event_calendar_location_permission;
    public static final int event_calendar_location_selection;
    public static final int event_calendar_main_screen_back;
    public static final int event_calendar_run_scenes;
    public static final int event_call_back_click;
    public static final int event_call_device_select;
    public static final int event_call_widget_expand_close;
    public static final int event_call_widget_expand_move;
    public static final int event_call_widget_expand_mute;
    public static final int event_call_widget_expand_muteall;
    public static final int event_call_widget_maximize;
    public static final int event_call_widget_minimize;
    public static final int event_call_widget_shrink_close;
    public static final int event_call_widget_shrink_move;
    public static final int event_call_widget_shrink_muteall;
    public static final int event_clock_bedtime_device_setting;
    public static final int event_clock_bedtime_device_switch;
    public static final int event_clock_bedtime_location_permission;
    public static final int event_clock_bedtime_location_selection;
    public static final int event_clock_bedtime_run_scenes;
    public static final int event_clock_main_screen_back;
    public static final int event_clock_sleeptime_device_setting;
    public static final int event_clock_sleeptime_device_switch;
    public static final int event_clock_sleeptime_location_permission;
    public static final int event_clock_sleeptime_run_scenes;
    public static final int event_clock_wakeup_device_setting;
    public static final int event_clock_wakeup_device_switch;
    public static final int event_clock_wakeup_location_permission;
    public static final int event_clock_wakeup_location_selection;
    public static final int event_clock_wakeup_run_scenes;
    public static final int event_health_emergency_alert_device_setting;
    public static final int event_health_emergency_alert_device_switch;
    public static final int event_health_emergency_alert_location_permission;
    public static final int event_health_emergency_alert_location_selection;
    public static final int event_health_emergency_alert_run_scenes;
    public static final int event_health_sleep_time_alert_device_switch;
    public static final int event_health_sleep_time_alert_location_permission;
    public static final int event_health_sleep_time_alert_location_selection;
    public static final int event_health_sleep_time_alert_run_scenes;
    public static final int event_led_light_setting_screen_item_selected;
    public static final int event_led_light_setting_screen_switch;
    public static final int event_led_status_light_main_screen_switch;
    public static final int event_routines_control_bratelor_location_selection;
    public static final int event_routines_mode_control_bratelor_device_setting;
    public static final int event_routines_mode_control_bratelor_device_switch;
    public static final int event_routines_mode_control_bratelor_run_scenes;
    public static final int event_routines_mode_end_device_setting;
    public static final int event_routines_mode_end_device_switch;
    public static final int event_routines_mode_end_location_selection;
    public static final int event_routines_mode_end_run_scenes;
    public static final int event_routines_mode_start_device_setting;
    public static final int event_routines_mode_start_device_switch;
    public static final int event_routines_mode_start_location_selection;
    public static final int event_routines_mode_start_run_scenes;
    public static final int event_smart_view_device_setting;
    public static final int event_smart_view_device_switch;
    public static final int event_smart_view_location_permission;
    public static final int event_smart_view_location_selection;
    public static final int event_smart_view_main_screen_back;
    public static final int event_smart_view_run_scenes;
    public static final int event_watch_permission_card_allow;
    public static final int event_watch_permission_card_not_now;
    public static final int event_watch_sleep_select;
    /**
     * These sixteen intro_ blank finals, together with the one literal-initialized intro_ field
     * above, fill the 17 numbers from 2131820909 to 2131820925 without a break.
     */
    public static final int intro_calendar_description;
    public static final int intro_calendar_title;
    public static final int intro_clock_sleepwell_description;
    public static final int intro_clock_sleepwell_title;
    public static final int intro_clock_wakeup_description;
    public static final int intro_clock_wakeup_title;
    public static final int intro_health_bedtime_wakeup_description;
    public static final int intro_health_bedtime_wakeup_title;
    public static final int intro_health_heartrate_alert_title;
    public static final int intro_health_sleeptime_description;
    public static final int intro_health_sleeptime_title;
    public static final int intro_routines_description_phone;
    public static final int intro_routines_description_tablet;
    public static final int intro_routines_title;
    public static final int intro_smartview_description;
    public static final int intro_smartview_title;
    public static final int keep_location_turned_on_message;
    public static final int keep_location_turned_on_title;
    public static final int later;
    public static final int location_accuracy_info_dialog_msg;
    public static final int location_accuracy_info_dialog_title;
    public static final int location_text;
    public static final int location_text_template;
    public static final int near_by_device_enable_dialog_message;
    public static final int not_now;
    public static final int notification_setting_screen;
    public static final int open;
    public static final int routine_control_bratelor_description;
    public static final int routine_mode_end_description;
    public static final int routine_mode_start_description;
    public static final int routine_sleep_mode_start_description;
    public static final int screen_calendar_main_screen;
    public static final int screen_clock_bedtime_main_screen;
    public static final int screen_clock_sleeptime_main_screen;
    public static final int screen_clock_wakeup_main_screen;
    public static final int screen_health_emergency_alert_main_screen;
    public static final int screen_health_sleep_time_alert_main_screen;
    public static final int screen_led_light_setting_screen;
    public static final int screen_routines_mode_control_bratelor_main_screen;
    public static final int screen_routines_mode_end_main_screen;
    public static final int screen_routines_mode_start_main_screen;
    public static final int screen_smart_view_main_screen;
    /**
     * The 63 setting_status_ names hold 2131821208 to 2131821270, one apart. Within a prefix such
     * as setting_status_clock_bedtime_, the device words sort air_conditioner, air_purifier,
     * blind, light, outlet, run_scenes, switch, tv. As a result, run_scenes falls between outlet
     * and switch rather than at the end.
     */
    public static final int setting_status_calendar_air_conditioner_set_value;
    public static final int setting_status_calendar_robot_cleaner_set_value;
    public static final int setting_status_calendar_run_scenes;
    public static final int setting_status_calendar_speaker_set_value;
    public static final int setting_status_clock_bedtime_air_conditioner_set_value;
    public static final int setting_status_clock_bedtime_air_purifier_set_value;
    public static final int setting_status_clock_bedtime_blind_set_value;
    public static final int setting_status_clock_bedtime_light_set_value;
    public static final int setting_status_clock_bedtime_outlet_set_value;
    public static final int setting_status_clock_bedtime_run_scenes;
    public static final int setting_status_clock_bedtime_switch_set_value;
    public static final int setting_status_clock_bedtime_tv_set_value;
    public static final int setting_status_clock_sleeptime_air_conditioner_set_value;
    public static final int setting_status_clock_sleeptime_air_purifier_set_value;
    public static final int setting_status_clock_sleeptime_blind_set_value;
    public static final int setting_status_clock_sleeptime_light_set_value;
    public static final int setting_status_clock_sleeptime_outlet_set_value;
    public static final int setting_status_clock_sleeptime_run_scenes;
    public static final int setting_status_clock_sleeptime_switch_set_value;
    public static final int setting_status_clock_sleeptime_tv_set_value;
    public static final int setting_status_clock_wakeup_air_conditioner_set_value;
    public static final int setting_status_clock_wakeup_air_purifier_set_value;
    public static final int setting_status_clock_wakeup_blind_set_value;
    public static final int setting_status_clock_wakeup_light_set_value;
    public static final int setting_status_clock_wakeup_outlet_set_value;
    public static final int setting_status_clock_wakeup_run_scenes;
    public static final int setting_status_clock_wakeup_switch_set_value;
    public static final int setting_status_clock_wakeup_tv_set_value;
    /**
     * The routines_ends_ set (2131821236 to 2131821245) precedes routines_not_defined_ (2131821246
     * to 2131821255) and routines_starts_ (2131821256 to 2131821265), by e, n, s. Each of the
     * three sets has ten names in the same inner order.
     */
    public static final int setting_status_routines_ends_air_conditioner_set_value;
    public static final int setting_status_routines_ends_air_purifier_set_value;
    public static final int setting_status_routines_ends_blind_set_value;
    public static final int setting_status_routines_ends_light_set_value;
    public static final int setting_status_routines_ends_outlet_set_value;
    public static final int setting_status_routines_ends_robot_cleaner_set_value;
    public static final int setting_status_routines_ends_run_scenes;
    public static final int setting_status_routines_ends_speaker_set_value;
    public static final int setting_status_routines_ends_switch_set_value;
    public static final int setting_status_routines_ends_tv_set_value;
    public static final int setting_status_routines_not_defined_air_conditioner_set_value;
    public static final int setting_status_routines_not_defined_air_purifier_set_value;
    public static final int setting_status_routines_not_defined_blind_set_value;
    public static final int setting_status_routines_not_defined_light_set_value;
    public static final int setting_status_routines_not_defined_outlet_set_value;
    public static final int setting_status_routines_not_defined_robot_cleaner_set_value;
    public static final int setting_status_routines_not_defined_run_scenes;
    public static final int setting_status_routines_not_defined_speaker_set_value;
    public static final int setting_status_routines_not_defined_switch_set_value;
    public static final int setting_status_routines_not_defined_tv_set_value;
    public static final int setting_status_routines_starts_air_conditioner_set_value;
    public static final int setting_status_routines_starts_air_purifier_set_value;
    public static final int setting_status_routines_starts_blind_set_value;
    public static final int setting_status_routines_starts_light_set_value;
    public static final int setting_status_routines_starts_outlet_set_value;
    public static final int setting_status_routines_starts_robot_cleaner_set_value;
    public static final int setting_status_routines_starts_run_scenes;
    public static final int setting_status_routines_starts_speaker_set_value;
    public static final int setting_status_routines_starts_switch_set_value;
    public static final int setting_status_routines_starts_tv_set_value;
    public static final int setting_status_smart_view_blind_set_value;
    public static final int setting_status_smart_view_light_set_value;
    public static final int setting_status_smart_view_outlet_set_value;
    public static final int setting_status_smart_view_run_scenes;
    public static final int setting_status_smart_view_switch_set_value;
    public static final int settings;
    public static final int shealth_emergency_alert_description;
    /**
     * These four fields carry literals although they sit among blank finals. Unlike their
     * neighbours, they are constant variables, usable as switch case labels and copied into
     * readers at compile time. Their values, 2131821273 to 2131821276, fit exactly between
     * shealth_emergency_alert_description (2131821272) and shealth_sleeptime_bedtime_description
     * (2131821277).
     */
    public static final int shealth_heart_rate_alert_projector_description = 2131821273;
    public static final int shealth_heart_rate_alert_tv_description = 2131821274;
    public static final int shealth_sleep_time_projector_description = 2131821275;
    public static final int shealth_sleep_time_tv_description = 2131821276;
    /**
     * shealth_sleeptime_bedtime_description (2131821277) follows the two shealth_sleep_time_ names
     * because, comparing sleep_ with sleept, the underscore sorts first.
     */
    public static final int shealth_sleeptime_bedtime_description;
    public static final int sign_in;
    public static final int smart_things;
    public static final int smart_view_intro_back_click;
    public static final int smart_view_intro_continue_click;
    public static final int smart_view_intro_screen;
    public static final int smartview_description;
    public static final int supported_devices_dialog_alarm_sleep_well_title;
    public static final int supported_devices_dialog_alarm_wakeup_title;
    public static final int supported_devices_dialog_calendar_title;
    public static final int supported_devices_dialog_phone_title;
    public static final int supported_devices_dialog_routines_title;
    public static final int supported_devices_dialog_shealth_alerts_title;
    public static final int supported_devices_dialog_shealth_title;
    public static final int supported_devices_dialog_smart_view_title;
    /**
     * Fifteen toast_message_ names take 2131821306 to 2131821320, one apart.
     * error_permission_not_available comes first, as e precedes n. The need_bt_scan_ names
     * (2131821307 to 2131821310) come before the need_location_ names starting at 2131821311,
     * which come before need_phone_ and need_sms_.
     */
    public static final int toast_message_error_permission_not_available;
    public static final int toast_message_need_bt_scan_location_permissions;
    public static final int toast_message_need_bt_scan_permission;
    public static final int toast_message_need_bt_scan_phone_location_permissions;
    public static final int toast_message_need_bt_scan_phone_permissions;
    public static final int toast_message_need_location_permission;
    public static final int toast_message_need_location_permission_for_ce_notification;
    public static final int toast_message_need_location_phone_permissions_for_ce_notification;
    public static final int toast_message_need_location_phone_sms_permissions_for_ce_notification;
    public static final int toast_message_need_location_sms_permissions_for_ce_notification;
    public static final int toast_message_need_phone_location_permissions;
    public static final int toast_message_need_phone_permission;
    public static final int toast_message_need_phone_permission_for_ce_notification;
    public static final int toast_message_need_phone_sms_permissions_for_ce_notification;
    public static final int toast_message_need_sms_permission_for_ce_notification;
    /**
     * turn_off, turn_on and turn_on_location take 2131821321 to 2131821323. off precedes on
     * because f sorts before n, and turn_on precedes turn_on_location as its prefix.
     */
    public static final int turn_off;
    public static final int turn_on;
    public static final int turn_on_location;
    public static final int warning_rooted_device_msg;

    static {
        // Runs once, when the class is first initialized, and sets every blank final before
        // another class can read one; its statements execute in text order. Each right-hand side
        // is a literal and none reads another field, so reordering these statements changes no
        // value, and nothing here can throw. It begins with adjust_shade_level, declared in the
        // other group, because statements follow name order, not declaration group.
        adjust_shade_level = 2131820592;
        allow_bt_scan_permission_dialog_message = 2131820597;
        allow_location_permission_dialog_message = 2131820598;
        allow_location_phone_permissions_dialog_message = 2131820599;
        allow_phone_permission_dialog_message = 2131820601;
        allow_sms_permission_dialog_message = 2131820602;
        app_name = 2131820605;
        app_update_dialog_message = 2131820606;
        brighten_gradually = 2131820616;
        calendar_description = 2131820618;
        calendar_intro_back_click = 2131820619;
        calendar_intro_continue_click = 2131820620;
        calendar_intro_screen = 2131820621;
        call_setting_screen = 2131820636;
        call_settings_description = 2131820637;
        call_widget_screen = 2131820648;
        capability_send_notification = 2131820690;
        clock_bedtime_description = 2131820703;
        clock_intro_back_click = 2131820704;
        clock_intro_continue_click = 2131820705;
        clock_intro_screen = 2131820706;
        clock_wakeup_description = 2131820707;
        clock_watch_sleep_description = 2131820708;
        close = 2131820709;
        // The companion_app_detail_ assignments come in a _screen and _setup pair for each name,
        // with screen one below setup because c sorts before e. For example, calendar holds
        // 2131820743 and 2131820744, and weather holds 2131820758 and 2131820759.
        companion_app_detail_calendar_screen = 2131820743;
        companion_app_detail_calendar_setup = 2131820744;
        companion_app_detail_call_screen = 2131820745;
        companion_app_detail_call_setup = 2131820746;
        companion_app_detail_clock_screen = 2131820747;
        companion_app_detail_clock_setup = 2131820748;
        companion_app_detail_routines_screen = 2131820750;
        companion_app_detail_routines_setup = 2131820751;
        companion_app_detail_smart_view_screen = 2131820753;
        companion_app_detail_smart_view_setup = 2131820754;
        companion_app_detail_wallet_screen = 2131820756;
        companion_app_detail_wallet_setup = 2131820757;
        companion_app_detail_weather_screen = 2131820758;
        companion_app_detail_weather_setup = 2131820759;
        companion_apps_calendar_selection_event = 2131820761;
        companion_apps_call_selection_event = 2131820764;
        companion_apps_clock_selection_event = 2131820766;
        companion_apps_routines_selection_event = 2131820773;
        companion_apps_screen = 2131820774;
        companion_apps_screen_back = 2131820775;
        companion_apps_smart_view_selection_event = 2131820777;
        companion_apps_wallet_selection_event = 2131820779;
        companion_apps_weather_selection_event = 2131820782;
        control_projector = 2131820784;
        control_robot_cleaner = 2131820785;
        control_speaker = 2131820786;
        control_tv = 2131820787;
        couldnot_load_data_try_again_later = 2131820789;
        dialog_signout_msg = 2131820814;
        dim_gradually = 2131820815;
        done = 2131820816;
        duration_ends_circadian_lighting = 2131820821;
        duration_ends_keep_light_on = 2131820822;
        duration_ends_set_adaptive_color = 2131820823;
        duration_ends_turn_off = 2131820824;
        empty = 2131820825;
        event_alarm_dismissed_select = 2131820830;
        event_calendar_device_setting = 2131820831;
        event_calendar_device_switch = 2131820832;
        event_calendar_list_item_selected = 2131820833;
        event_calendar_location_permission = 2131820834;
        event_calendar_location_selection = 2131820835;
        event_calendar_main_screen_back = 2131820836;
        event_calendar_run_scenes = 2131820837;
        event_call_back_click = 2131820838;
        event_call_device_select = 2131820839;
        // Among the event_call_widget_ names, expand_mute (2131820842) precedes expand_muteall
        // (2131820843) as its prefix. The expand_ entries precede maximize and minimize, which in
        // turn precede the shrink_ entries, by e, m, s.
        event_call_widget_expand_close = 2131820840;
        event_call_widget_expand_move = 2131820841;
        event_call_widget_expand_mute = 2131820842;
        event_call_widget_expand_muteall = 2131820843;
        event_call_widget_maximize = 2131820844;
        event_call_widget_minimize = 2131820845;
        event_call_widget_shrink_close = 2131820846;
        event_call_widget_shrink_move = 2131820847;
        event_call_widget_shrink_muteall = 2131820848;
        event_clock_bedtime_device_setting = 2131820849;
        event_clock_bedtime_device_switch = 2131820850;
        event_clock_bedtime_location_permission = 2131820851;
        event_clock_bedtime_location_selection = 2131820852;
        event_clock_bedtime_run_scenes = 2131820853;
        event_clock_main_screen_back = 2131820854;
        event_clock_sleeptime_device_setting = 2131820855;
        event_clock_sleeptime_device_switch = 2131820856;
        event_clock_sleeptime_location_permission = 2131820857;
        event_clock_sleeptime_run_scenes = 2131820858;
        event_clock_wakeup_device_setting = 2131820859;
        event_clock_wakeup_device_switch = 2131820860;
        event_clock_wakeup_location_permission = 2131820861;
        event_clock_wakeup_location_selection = 2131820862;
        event_clock_wakeup_run_scenes = 2131820863;
        event_health_emergency_alert_device_setting = 2131820864;
        event_health_emergency_alert_device_switch = 2131820865;
        event_health_emergency_alert_location_permission = 2131820866;
        event_health_emergency_alert_location_selection = 2131820867;
        event_health_emergency_alert_run_scenes = 2131820868;
        event_health_sleep_time_alert_device_switch = 2131820869;
        event_health_sleep_time_alert_location_permission = 2131820870;
        event_health_sleep_time_alert_location_selection = 2131820871;
        event_health_sleep_time_alert_run_scenes = 2131820872;
        event_led_light_setting_screen_item_selected = 2131820873;
        event_led_light_setting_screen_switch = 2131820874;
        event_led_status_light_main_screen_switch = 2131820875;
        event_routines_control_bratelor_location_selection = 2131820876;
        event_routines_mode_control_bratelor_device_setting = 2131820877;
        event_routines_mode_control_bratelor_device_switch = 2131820878;
        event_routines_mode_control_bratelor_run_scenes = 2131820879;
        event_routines_mode_end_device_setting = 2131820880;
        event_routines_mode_end_device_switch = 2131820881;
        event_routines_mode_end_location_selection = 2131820882;
        event_routines_mode_end_run_scenes = 2131820883;
        event_routines_mode_start_device_setting = 2131820884;
        event_routines_mode_start_device_switch = 2131820885;
        event_routines_mode_start_location_selection = 2131820886;
        event_routines_mode_start_run_scenes = 2131820887;
        event_smart_view_device_setting = 2131820888;
        event_smart_view_device_switch = 2131820889;
        event_smart_view_location_permission = 2131820890;
        event_smart_view_location_selection = 2131820891;
        event_smart_view_main_screen_back = 2131820892;
        event_smart_view_run_scenes = 2131820893;
        event_watch_permission_card_allow = 2131820894;
        event_watch_permission_card_not_now = 2131820895;
        event_watch_sleep_select = 2131820896;
        intro_calendar_description = 2131820909;
        intro_calendar_title = 2131820910;
        intro_clock_sleepwell_description = 2131820911;
        intro_clock_sleepwell_title = 2131820912;
        intro_clock_wakeup_description = 2131820913;
        intro_clock_wakeup_title = 2131820914;
        intro_health_bedtime_wakeup_description = 2131820915;
        intro_health_bedtime_wakeup_title = 2131820916;
        intro_health_heartrate_alert_title = 2131820917;
        intro_health_sleeptime_description = 2131820918;
        intro_health_sleeptime_title = 2131820919;
        intro_routines_description_phone = 2131820920;
        intro_routines_description_tablet = 2131820921;
        intro_routines_title = 2131820922;
        intro_smartview_description = 2131820924;
        intro_smartview_title = 2131820925;
        keep_location_turned_on_message = 2131820927;
        keep_location_turned_on_title = 2131820928;
        later = 2131820929;
        location_accuracy_info_dialog_msg = 2131820935;
        location_accuracy_info_dialog_title = 2131820936;
        location_text = 2131820942;
        location_text_template = 2131820943;
        near_by_device_enable_dialog_message = 2131821047;
        not_now = 2131821054;
        notification_setting_screen = 2131821058;
        open = 2131821065;
        routine_control_bratelor_description = 2131821094;
        routine_mode_end_description = 2131821095;
        routine_mode_start_description = 2131821096;
        routine_sleep_mode_start_description = 2131821097;
        screen_calendar_main_screen = 2131821102;
        screen_clock_bedtime_main_screen = 2131821103;
        screen_clock_sleeptime_main_screen = 2131821104;
        screen_clock_wakeup_main_screen = 2131821105;
        screen_health_emergency_alert_main_screen = 2131821106;
        screen_health_sleep_time_alert_main_screen = 2131821107;
        screen_led_light_setting_screen = 2131821108;
        screen_routines_mode_control_bratelor_main_screen = 2131821109;
        screen_routines_mode_end_main_screen = 2131821110;
        screen_routines_mode_start_main_screen = 2131821111;
        screen_smart_view_main_screen = 2131821112;
        // The calendar set has four entries, air_conditioner, robot_cleaner, run_scenes and
        // speaker, at 2131821208 to 2131821211; robot precedes run because o sorts before u.
        setting_status_calendar_air_conditioner_set_value = 2131821208;
        setting_status_calendar_robot_cleaner_set_value = 2131821209;
        setting_status_calendar_run_scenes = 2131821210;
        setting_status_calendar_speaker_set_value = 2131821211;
        setting_status_clock_bedtime_air_conditioner_set_value = 2131821212;
        setting_status_clock_bedtime_air_purifier_set_value = 2131821213;
        setting_status_clock_bedtime_blind_set_value = 2131821214;
        setting_status_clock_bedtime_light_set_value = 2131821215;
        setting_status_clock_bedtime_outlet_set_value = 2131821216;
        setting_status_clock_bedtime_run_scenes = 2131821217;
        setting_status_clock_bedtime_switch_set_value = 2131821218;
        setting_status_clock_bedtime_tv_set_value = 2131821219;
        setting_status_clock_sleeptime_air_conditioner_set_value = 2131821220;
        setting_status_clock_sleeptime_air_purifier_set_value = 2131821221;
        setting_status_clock_sleeptime_blind_set_value = 2131821222;
        setting_status_clock_sleeptime_light_set_value = 2131821223;
        setting_status_clock_sleeptime_outlet_set_value = 2131821224;
        setting_status_clock_sleeptime_run_scenes = 2131821225;
        setting_status_clock_sleeptime_switch_set_value = 2131821226;
        setting_status_clock_sleeptime_tv_set_value = 2131821227;
        setting_status_clock_wakeup_air_conditioner_set_value = 2131821228;
        setting_status_clock_wakeup_air_purifier_set_value = 2131821229;
        setting_status_clock_wakeup_blind_set_value = 2131821230;
        setting_status_clock_wakeup_light_set_value = 2131821231;
        setting_status_clock_wakeup_outlet_set_value = 2131821232;
        setting_status_clock_wakeup_run_scenes = 2131821233;
        setting_status_clock_wakeup_switch_set_value = 2131821234;
        setting_status_clock_wakeup_tv_set_value = 2131821235;
        setting_status_routines_ends_air_conditioner_set_value = 2131821236;
        setting_status_routines_ends_air_purifier_set_value = 2131821237;
        setting_status_routines_ends_blind_set_value = 2131821238;
        setting_status_routines_ends_light_set_value = 2131821239;
        setting_status_routines_ends_outlet_set_value = 2131821240;
        setting_status_routines_ends_robot_cleaner_set_value = 2131821241;
        setting_status_routines_ends_run_scenes = 2131821242;
        setting_status_routines_ends_speaker_set_value = 2131821243;
        setting_status_routines_ends_switch_set_value = 2131821244;
        setting_status_routines_ends_tv_set_value = 2131821245;
        setting_status_routines_not_defined_air_conditioner_set_value = 2131821246;
        setting_status_routines_not_defined_air_purifier_set_value = 2131821247;
        setting_status_routines_not_defined_blind_set_value = 2131821248;
        setting_status_routines_not_defined_light_set_value = 2131821249;
        setting_status_routines_not_defined_outlet_set_value = 2131821250;
        setting_status_routines_not_defined_robot_cleaner_set_value = 2131821251;
        setting_status_routines_not_defined_run_scenes = 2131821252;
        setting_status_routines_not_defined_speaker_set_value = 2131821253;
        setting_status_routines_not_defined_switch_set_value = 2131821254;
        setting_status_routines_not_defined_tv_set_value = 2131821255;
        setting_status_routines_starts_air_conditioner_set_value = 2131821256;
        setting_status_routines_starts_air_purifier_set_value = 2131821257;
        setting_status_routines_starts_blind_set_value = 2131821258;
        setting_status_routines_starts_light_set_value = 2131821259;
        setting_status_routines_starts_outlet_set_value = 2131821260;
        setting_status_routines_starts_robot_cleaner_set_value = 2131821261;
        setting_status_routines_starts_run_scenes = 2131821262;
        setting_status_routines_starts_speaker_set_value = 2131821263;
        setting_status_routines_starts_switch_set_value = 2131821264;
        setting_status_routines_starts_tv_set_value = 2131821265;
        setting_status_smart_view_blind_set_value = 2131821266;
        setting_status_smart_view_light_set_value = 2131821267;
        setting_status_smart_view_outlet_set_value = 2131821268;
        setting_status_smart_view_run_scenes = 2131821269;
        setting_status_smart_view_switch_set_value = 2131821270;
        settings = 2131821271;
        // Assigns 2131821272 here and 2131821277 in the next statement. The four numbers between
        // are skipped because those fields received literals at their declarations.
        shealth_emergency_alert_description = 2131821272;
        shealth_sleeptime_bedtime_description = 2131821277;
        sign_in = 2131821280;
        smart_things = 2131821281;
        smart_view_intro_back_click = 2131821282;
        smart_view_intro_continue_click = 2131821283;
        smart_view_intro_screen = 2131821284;
        smartview_description = 2131821285;
        supported_devices_dialog_alarm_sleep_well_title = 2131821295;
        supported_devices_dialog_alarm_wakeup_title = 2131821296;
        supported_devices_dialog_calendar_title = 2131821297;
        supported_devices_dialog_phone_title = 2131821298;
        supported_devices_dialog_routines_title = 2131821299;
        supported_devices_dialog_shealth_alerts_title = 2131821300;
        supported_devices_dialog_shealth_title = 2131821301;
        supported_devices_dialog_smart_view_title = 2131821302;
        toast_message_error_permission_not_available = 2131821306;
        toast_message_need_bt_scan_location_permissions = 2131821307;
        toast_message_need_bt_scan_permission = 2131821308;
        toast_message_need_bt_scan_phone_location_permissions = 2131821309;
        toast_message_need_bt_scan_phone_permissions = 2131821310;
        toast_message_need_location_permission = 2131821311;
        toast_message_need_location_permission_for_ce_notification = 2131821312;
        toast_message_need_location_phone_permissions_for_ce_notification = 2131821313;
        toast_message_need_location_phone_sms_permissions_for_ce_notification = 2131821314;
        toast_message_need_location_sms_permissions_for_ce_notification = 2131821315;
        toast_message_need_phone_location_permissions = 2131821316;
        toast_message_need_phone_permission = 2131821317;
        toast_message_need_phone_permission_for_ce_notification = 2131821318;
        toast_message_need_phone_sms_permissions_for_ce_notification = 2131821319;
        toast_message_need_sms_permission_for_ce_notification = 2131821320;
        turn_off = 2131821321;
        turn_on = 2131821322;
        turn_on_location = 2131821323;
        // update is assigned here, between turn_on_location (2131821323) and
        // warning_rooted_device_msg, so statement order tracks value order even though the field
        // was declared in the other group.
        update = 2131821326;
        // The final statement and the largest value in the file. When it completes, initialization
        // of the class finishes, and any thread waiting on that initialization proceeds.
        warning_rooted_device_msg = 2131821330;
    }
}

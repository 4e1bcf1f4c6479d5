/*
 * Holds a fixed table of named int identifiers, one per string entry, for other code to pass
 * wherever such an identifier is expected. Nothing here computes, looks up or resolves anything.
 * Most constants get a literal in their declaration, so they are compile-time constants that the
 * Java compiler copies into each class that reads them. The last five are blank finals, assigned
 * once in the static initializer and read from this class at run time. Values rise strictly in
 * declaration order, and the static-initializer values fill gaps in that order, so every value in
 * the table is distinct.
 */
package app.resources3;

/**
 * The class is abstract and declares no constructor, so it cannot be created with new but can
 * still be subclassed through its implicit constructor. It holds no instance state, so its members
 * are reached through the class name or a subclass. Every identifier is a plain int, so the
 * compiler accepts any of them, or any other int, wherever one is expected, and a constant from
 * the wrong group is not caught at compile time.
 */
public abstract class StringResources {
    /**
     * Declarations from here through ac_fanmode_windfree form one unbroken run: 48 declarations
     * take the 48 consecutive values 2131820544 to 2131820591, so ac_fanmode_auto, the 28th, is
     * 2131820544 + 27 = 2131820571. Each is a constant variable, so a class compiled against this
     * one holds the literal itself, and editing a number here has no effect there until that class
     * is recompiled.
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
     * The fan-mode names are listed alphabetically, not in any speed order, and each takes the
     * next value after the one above it. For example, ac_fanmode_eight is 2131820572 while
     * ac_fanmode_one is 2131820580, so comparing these ints gives name order, not a ranking of
     * modes.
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
     * The run breaks here. ac_fanmode_windfree ends at 2131820591 and this starts at 2131820604,
     * leaving the 12 values 2131820592 to 2131820603 unused by literals. Four of them, 2131820593
     * to 2131820596, are taken by the air-quality constants set in the static initializer.
     */
    public static final int androidx_startup = 2131820604;
    public static final int app_name = 2131820605;
    /**
     * A one-value gap: app_name is 2131820605 and this is 2131820607, so 2131820606 appears
     * nowhere in the class.
     */
    public static final int appbar_base_behavior = 2131820607;
    public static final int appbar_scrolling_view_behavior = 2131820608;
    public static final int bedtime_default_notification_text = 2131820609;
    public static final int bottom_sheet_behavior = 2131820610;
    public static final int bottomsheet_action_collapse = 2131820611;
    public static final int bottomsheet_action_expand = 2131820612;
    public static final int bottomsheet_action_expand_halfway = 2131820613;
    public static final int bottomsheet_drag_handle_clicked = 2131820614;
    public static final int bottomsheet_drag_handle_content_description = 2131820615;
    /**
     * From here the steps widen more often, for example 2131820615 to 2131820617 and then
     * 2131820617 to 2131820622. Ascending order still holds, but adjacent declarations cannot be
     * assumed to be one apart.
     */
    public static final int calendar_air_conditioners_description = 2131820617;
    public static final int calendar_projector_description = 2131820622;
    public static final int calendar_robot_cleaner_description = 2131820623;
    public static final int calendar_speaker_description = 2131820624;
    public static final int calendar_tv_description = 2131820625;
    public static final int call_notification_answer_action = 2131820629;
    public static final int call_notification_answer_video_action = 2131820630;
    public static final int call_notification_decline_action = 2131820631;
    public static final int call_notification_hang_up_action = 2131820632;
    public static final int call_notification_incoming_text = 2131820633;
    public static final int call_notification_ongoing_text = 2131820634;
    public static final int call_notification_screening_text = 2131820635;
    /**
     * A wide gap: call_notification_screening_text is 2131820635 and this is 2131820699, leaving
     * 63 values with no constant between them. The four declarations from here hold 2131820699 to
     * 2131820702 back to back.
     */
    public static final int character_counter_content_description = 2131820699;
    public static final int character_counter_overflowed_content_description = 2131820700;
    public static final int character_counter_pattern = 2131820701;
    public static final int clear_text_end_icon_content_description = 2131820702;
    /**
     * Fourteen device-name constants take the consecutive values 2131820795 to 2131820808 in
     * alphabetical order of their names. Within this run, a name's position and its value differ
     * by a fixed offset, so device_name_tv, the 13th, is 2131820795 + 12 = 2131820807.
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
    public static final int dragndroplist_drag_move = 2131820817;
    public static final int dragndroplist_drag_release = 2131820818;
    public static final int dragndroplist_drag_start = 2131820819;
    public static final int dragndroplist_item_cannot_be_dragged = 2131820820;
    /**
     * Three isolated values follow, 2131820825, 2131820827 and 2131820829, each two apart, with
     * 2131820826 and 2131820828 unused here.
     */
    public static final int empty = 2131820825;
    public static final int error_a11y_label = 2131820827;
    public static final int error_icon_content_description = 2131820829;
    public static final int exposed_dropdown_menu_content_description = 2131820898;
    public static final int fab_transformation_scrim_behavior = 2131820899;
    public static final int fab_transformation_sheet_behavior = 2131820900;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820906;
    public static final int icon_content_description = 2131820907;
    public static final int item_view_role_description = 2131820926;
    public static final int led_light_setting_title = 2131820933;
    /**
     * Another unbroken run: 38 declarations from here to
     * material_timepicker_text_input_mode_description hold 2131820944 to 2131820981.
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
     * This is the longest run in the class. Sixty-two declarations through mtrl_timepicker_confirm
     * hold the consecutive values 2131820985 to 2131821046, so mtrl_picker_cancel, the 21st of
     * them, is 2131820985 + 20 = 2131821005.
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
    /**
     * Four short, uneven steps follow: 2131821050, 2131821053, 2131821061 and 2131821062.
     */
    public static final int no_network_connection = 2131821050;
    public static final int not_defined = 2131821053;
    public static final int notify_control_unsuccessfully = 2131821061;
    public static final int notify_network_error = 2131821062;
    public static final int password_toggle_content_description = 2131821067;
    public static final int path_password_eye = 2131821068;
    public static final int path_password_eye_mask_strike_through = 2131821069;
    public static final int path_password_eye_mask_visible = 2131821070;
    public static final int path_password_strike_through = 2131821071;
    /**
     * These two stand alone, between 2131821071 below and 2131821113 above.
     */
    public static final int routine = 2131821093;
    public static final int run_routines_title = 2131821098;
    /**
     * The search entries and the select_ entries continue one value apart from 2131821113, except
     * for the single skip noted below.
     */
    public static final int search_menu_title = 2131821113;
    public static final int searchbar_scrolling_view_behavior = 2131821114;
    public static final int searchview_clear_text_content_description = 2131821115;
    public static final int searchview_navigation_content_description = 2131821116;
    public static final int select_air_conditioner = 2131821117;
    public static final int select_air_purifier = 2131821118;
    /**
     * select_air_purifier is 2131821118 and this is 2131821120, so the select_ run skips
     * 2131821119.
     */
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
     * Eighteen declarations from here through sesl_capital_on hold 2131821130 to 2131821147 back
     * to back. They continue straight on from select_vacuum at 2131821129 with no gap.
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
     * After nine unused values above 2131821147, twelve declarations through sesl_more_item_label
     * hold 2131821157 to 2131821168.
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
     * Eleven declarations from here through sesl_shareactionprovider_share_with_application hold
     * 2131821175 to 2131821185 consecutively.
     */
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
     * Five consecutive values, 2131821199 to 2131821203, then sesl_toolbar_collapse_description
     * steps to 2131821207.
     */
    public static final int sesl_switch_off = 2131821199;
    public static final int sesl_switch_on = 2131821200;
    public static final int sesl_switchbar_off_text = 2131821201;
    public static final int sesl_switchbar_on_text = 2131821202;
    public static final int sesl_text_style_medium = 2131821203;
    public static final int sesl_toolbar_collapse_description = 2131821207;
    /**
     * Another wide gap: sesl_toolbar_collapse_description is 2131821207 and this is 2131821273.
     * The four declarations from here run to 2131821276.
     */
    public static final int shealth_heart_rate_alert_projector_description = 2131821273;
    public static final int shealth_heart_rate_alert_tv_description = 2131821274;
    public static final int shealth_sleep_time_projector_description = 2131821275;
    public static final int shealth_sleep_time_tv_description = 2131821276;
    public static final int side_sheet_accessibility_pane_title = 2131821278;
    public static final int side_sheet_behavior = 2131821279;
    /**
     * The last four literal initializers hold 2131821286 to 2131821289. These are the highest
     * values assigned in a declaration.
     */
    public static final int st_core_host = 2131821286;
    public static final int st_core_scheme = 2131821287;
    public static final int status_bar_notification_info_overflow = 2131821288;
    public static final int status_disconnected = 2131821289;
    /**
     * These five are blank finals, so they are not constant variables. Other classes read them
     * from this class at run time, and the first such read runs the static initializer. None of
     * them can serve as a switch case label or as an annotation element value. The compiler
     * requires each to be assigned exactly once by the end of the static initializer, which the
     * block below does.
     */
    public static final int air_quality_bad;
    public static final int air_quality_good;
    public static final int air_quality_moderate;
    public static final int air_quality_very_bad;
    /**
     * Declared last among the fields, yet its value, set below, is the largest in the class:
     * 2131821293, four above status_disconnected at 2131821289.
     */
    public static final int summary_air_quality;

    static {
        // The four air-quality values are consecutive and sit inside the gap between
        // ac_fanmode_windfree (2131820591) and androidx_startup (2131820604). This keeps them
        // distinct from every literal in the declarations, with 2131820592 and 2131820597 to
        // 2131820603 still unused.
        air_quality_bad = 2131820593;
        air_quality_good = 2131820594;
        air_quality_moderate = 2131820595;
        air_quality_very_bad = 2131820596;
        // Any read of these five blank finals that happens while this block is still running, as
        // in a cyclic class initialization on the same thread, sees 0 instead of the value
        // assigned here. After the block completes, all five keep their values for good.
        summary_air_quality = 2131821293;
    }
}

/*
 * Table of int ids for layouts, stored as static final fields whose values strictly increase in
 * the same order as the names, which are sorted by character code. Because the order is strict, no
 * two fields share a value. Most fields are compile-time constants set where they are declared.
 * The rest are blank finals that get their values in the static block. The two kinds behave
 * differently under Java rules: reading a constant from another class uses a value copied in at
 * compile time and does not load this class, while the first read of a blank final triggers class
 * initialization.
 */
package com.samsung.android.service.stplatform.ui.configuration;

/**
 * Abstract and made only of static fields, so nothing ever needs an instance; every value is read
 * straight from the class.
 */
public abstract class LayoutResources {
    /**
     * The abc_ fields form a run of eight consecutive values, 2131492864 through 2131492871; for
     * example, abc_activity_chooser_view_list_item is the first value plus one.
     */
    public static final int abc_activity_chooser_view = 2131492864;
    public static final int abc_activity_chooser_view_list_item = 2131492865;
    public static final int abc_alert_dialog_button_bar_material = 2131492866;
    public static final int abc_alert_dialog_material = 2131492867;
    public static final int abc_alert_dialog_title_material = 2131492868;
    public static final int abc_expanded_menu_layout = 2131492869;
    public static final int abc_list_menu_item_icon = 2131492870;
    public static final int abc_popup_menu_item_layout = 2131492871;
    /**
     * Blank final: the static block sets it to 2131492873, which keeps it above
     * abc_popup_menu_item_layout (2131492871) and below activity_main (2131492875). Because it is
     * not a constant variable, it cannot be used as a switch case label or an annotation value.
     */
    public static final int activity_configuration;
    public static final int activity_main = 2131492875;
    public static final int activity_main_no_appbar = 2131492876;
    /**
     * Set in the static block to 2131492877, between activity_main_no_appbar (2131492876) and
     * activity_oauth (2131492878); the first read of this field runs that block if the class is
     * not yet initialized.
     */
    public static final int activity_notification_setting;
    public static final int activity_oauth = 2131492878;
    /**
     * The eleven blank finals from here through common_dialog_item take the consecutive values
     * 2131492879 to 2131492889 in the static block.
     */
    public static final int advance_lighting_color_preference;
    public static final int basic_list_dialog;
    public static final int calendar_item_layout;
    public static final int checkbox_item_preference_layout;
    public static final int color_capability_preference_layout;
    public static final int color_picker_dialog;
    public static final int color_picker_layout;
    public static final int color_temperature_dialog;
    public static final int color_temperature_layout;
    public static final int common_description_preference_layout;
    public static final int common_dialog_item;
    /**
     * custom_dialog (2131492892) and the twelve design_ fields after it (2131492893 to 2131492904)
     * are constants, so callers elsewhere compile the literal into their own code.
     */
    public static final int custom_dialog = 2131492892;
    public static final int design_bottom_sheet_dialog = 2131492893;
    public static final int design_layout_snackbar = 2131492894;
    public static final int design_layout_snackbar_include = 2131492895;
    public static final int design_menu_item_action_area = 2131492896;
    public static final int design_navigation_item = 2131492897;
    public static final int design_navigation_item_header = 2131492898;
    public static final int design_navigation_item_separator = 2131492899;
    public static final int design_navigation_item_subheader = 2131492900;
    public static final int design_navigation_menu = 2131492901;
    public static final int design_navigation_menu_item = 2131492902;
    public static final int design_text_input_end_icon = 2131492903;
    public static final int design_text_input_start_icon = 2131492904;
    /**
     * Four blank finals whose values, 2131492905 to 2131492908, fit between
     * design_text_input_start_icon and empty_dialog_layout.
     */
    public static final int device_group_header_preference_layout;
    public static final int device_on_off_radio_button_layout;
    public static final int dialog_item;
    public static final int dialog_location_list_item;
    /**
     * Constants 2131492909 and 2131492910; the next names, the fragment_ pair, start at
     * 2131492915.
     */
    public static final int empty_dialog_layout = 2131492909;
    public static final int expand_button = 2131492910;
    /**
     * fragment_configuration_controller and fragment_intro are blank finals set to 2131492915 and
     * 2131492916.
     */
    public static final int fragment_configuration_controller;
    public static final int fragment_intro;
    /**
     * image_frame and the two ime_ fields run 2131492917 to 2131492919 as constants.
     */
    public static final int image_frame = 2131492917;
    public static final int ime_base_split_test_activity = 2131492918;
    public static final int ime_secondary_split_test_activity = 2131492919;
    /**
     * loading_preference_layout (2131492920) and location_list_dialog (2131492921) are blank
     * finals. location_permission_view, which sorts right after them, is a constant at 2131492922.
     */
    public static final int loading_preference_layout;
    public static final int location_list_dialog;
    public static final int location_permission_view = 2131492922;
    /**
     * The m3_ and material_ fields make one run of nineteen constants;
     * material_timepicker_textinput_display is 2131492923 + 18 = 2131492941.
     */
    public static final int m3_alert_dialog = 2131492923;
    public static final int m3_alert_dialog_actions = 2131492924;
    public static final int m3_alert_dialog_title = 2131492925;
    public static final int m3_auto_complete_simple_item = 2131492926;
    public static final int m3_side_sheet_dialog = 2131492927;
    public static final int material_chip_input_combo = 2131492928;
    public static final int material_clock_display = 2131492929;
    public static final int material_clock_display_divider = 2131492930;
    public static final int material_clock_period_toggle = 2131492931;
    public static final int material_clock_period_toggle_land = 2131492932;
    public static final int material_clockface_textview = 2131492933;
    public static final int material_clockface_view = 2131492934;
    public static final int material_radial_view_group = 2131492935;
    public static final int material_textinput_timepicker = 2131492936;
    public static final int material_time_chip = 2131492937;
    public static final int material_time_input = 2131492938;
    public static final int material_timepicker = 2131492939;
    public static final int material_timepicker_dialog = 2131492940;
    public static final int material_timepicker_textinput_display = 2131492941;
    /**
     * Blank final set to 2131492942, one above the last material_ field and one below
     * mtrl_alert_dialog.
     */
    public static final int minutes_picker_dialog_layout;
    /**
     * The mtrl_ run covers thirty-two constants, 2131492943 through 2131492974, in the same order
     * as their names.
     */
    public static final int mtrl_alert_dialog = 2131492943;
    public static final int mtrl_alert_dialog_actions = 2131492944;
    public static final int mtrl_alert_dialog_title = 2131492945;
    public static final int mtrl_alert_select_dialog_item = 2131492946;
    public static final int mtrl_alert_select_dialog_multichoice = 2131492947;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131492948;
    public static final int mtrl_auto_complete_simple_item = 2131492949;
    public static final int mtrl_calendar_day = 2131492950;
    public static final int mtrl_calendar_day_of_week = 2131492951;
    public static final int mtrl_calendar_days_of_week = 2131492952;
    public static final int mtrl_calendar_horizontal = 2131492953;
    public static final int mtrl_calendar_month = 2131492954;
    public static final int mtrl_calendar_month_labeled = 2131492955;
    public static final int mtrl_calendar_month_navigation = 2131492956;
    public static final int mtrl_calendar_months = 2131492957;
    public static final int mtrl_calendar_vertical = 2131492958;
    public static final int mtrl_calendar_year = 2131492959;
    public static final int mtrl_layout_snackbar = 2131492960;
    public static final int mtrl_layout_snackbar_include = 2131492961;
    public static final int mtrl_navigation_rail_item = 2131492962;
    public static final int mtrl_picker_actions = 2131492963;
    public static final int mtrl_picker_dialog = 2131492964;
    public static final int mtrl_picker_fullscreen = 2131492965;
    public static final int mtrl_picker_header_dialog = 2131492966;
    public static final int mtrl_picker_header_fullscreen = 2131492967;
    public static final int mtrl_picker_header_selection_text = 2131492968;
    public static final int mtrl_picker_header_title_text = 2131492969;
    public static final int mtrl_picker_header_toggle = 2131492970;
    public static final int mtrl_picker_text_input_date = 2131492971;
    public static final int mtrl_picker_text_input_date_range = 2131492972;
    public static final int mtrl_search_bar = 2131492973;
    public static final int mtrl_search_view = 2131492974;
    /**
     * Five constants from 2131492975 to 2131492979, ending with notification_action_tombstone.
     */
    public static final int multiple_permission_view = 2131492975;
    public static final int multiwindow_warning_dialog_layout = 2131492976;
    public static final int nearby_devices_permission_view = 2131492977;
    public static final int notification_action = 2131492978;
    public static final int notification_action_tombstone = 2131492979;
    /**
     * Blank finals 2131492980 and 2131492981; since 's' sorts before 't', they fall ahead of the
     * notification_template_ constants that start at 2131492982.
     */
    public static final int notification_message_preference;
    public static final int notification_setting_animation_layout;
    public static final int notification_template_custom_big = 2131492982;
    public static final int notification_template_icon_group = 2131492983;
    public static final int notification_template_part_chronometer = 2131492984;
    public static final int notification_template_part_time = 2131492985;
    /**
     * Blank final 2131492986; it sorts before phone_permission_view (2131492987) because the
     * underscore has a lower character code than any lowercase letter.
     */
    public static final int p_p_web_view_layout;
    public static final int phone_permission_view = 2131492987;
    /**
     * The ten preference_ constants run 2131492988 to 2131492997.
     */
    public static final int preference = 2131492988;
    public static final int preference_category_material = 2131492989;
    public static final int preference_dialog_edittext = 2131492990;
    public static final int preference_dropdown_material = 2131492991;
    public static final int preference_information = 2131492992;
    public static final int preference_information_material = 2131492993;
    public static final int preference_list_fragment = 2131492994;
    public static final int preference_material = 2131492995;
    public static final int preference_widget_checkbox = 2131492996;
    public static final int preference_widget_seekbar_material = 2131492997;
    /**
     * Six blank finals, from range_input_dialog_layout to seekbar_layout, take 2131492998 to
     * 2131493003 in the static block; the run crosses from 2131492999 to 2131493000 with no gap.
     */
    public static final int range_input_dialog_layout;
    public static final int range_seekbar_dialog;
    public static final int recent_color_item;
    public static final int recent_color_picker_layout;
    public static final int seekbar_dialog;
    public static final int seekbar_layout;
    /**
     * The sesl_ run holds eighty-seven constants, 2131493004 through 2131493090; for example,
     * sesl_tooltip is 2131493004 + 85.
     */
    public static final int sesl_action_bar_title_item = 2131493004;
    public static final int sesl_action_menu_item_badge = 2131493005;
    public static final int sesl_action_menu_item_layout = 2131493006;
    public static final int sesl_action_menu_layout = 2131493007;
    public static final int sesl_action_mode_bar = 2131493008;
    public static final int sesl_action_mode_close_item = 2131493009;
    public static final int sesl_alert_dialog = 2131493010;
    public static final int sesl_alert_dialog_button_bar = 2131493011;
    public static final int sesl_alert_dialog_progress = 2131493012;
    public static final int sesl_app_bar = 2131493013;
    public static final int sesl_app_bar_suggest = 2131493014;
    public static final int sesl_app_bar_suggest_center_layout = 2131493015;
    public static final int sesl_app_bar_suggest_in_viewpager = 2131493016;
    public static final int sesl_app_bar_viewpager = 2131493017;
    public static final int sesl_bed_time_wakeup_time_top_bottom_layout = 2131493018;
    public static final int sesl_bottom_navigation_badge_layout = 2131493019;
    public static final int sesl_bottom_navigation_item = 2131493020;
    public static final int sesl_bottom_navigation_item_checkbox = 2131493021;
    public static final int sesl_bottom_navigation_item_text = 2131493022;
    public static final int sesl_cascading_menu_item_layout = 2131493023;
    public static final int sesl_custom_toast_layout = 2131493024;
    public static final int sesl_date_picker = 2131493025;
    public static final int sesl_date_picker_dialog = 2131493026;
    public static final int sesl_date_picker_spinner = 2131493027;
    public static final int sesl_dialog_title = 2131493028;
    public static final int sesl_expandable_container = 2131493029;
    public static final int sesl_layout_snackbar_suggest_include = 2131493030;
    public static final int sesl_layout_tab_icon = 2131493031;
    public static final int sesl_layout_tab_sub_text = 2131493032;
    public static final int sesl_layout_tab_text = 2131493033;
    public static final int sesl_list_menu_item_badge = 2131493034;
    public static final int sesl_list_menu_item_checkbox = 2131493035;
    public static final int sesl_list_menu_item_layout = 2131493036;
    public static final int sesl_list_menu_item_radio = 2131493037;
    public static final int sesl_material_action_mode_view_stub = 2131493038;
    public static final int sesl_navigation_bar_badge_layout = 2131493039;
    public static final int sesl_number_picker_spinner = 2131493040;
    public static final int sesl_people_picker_layout = 2131493041;
    public static final int sesl_popup_menu_header_item_layout = 2131493042;
    public static final int sesl_popup_menu_item_layout = 2131493043;
    public static final int sesl_popup_sub_menu_item_layout = 2131493044;
    public static final int sesl_preference = 2131493045;
    public static final int sesl_preference_category = 2131493046;
    public static final int sesl_preference_category_empty = 2131493047;
    public static final int sesl_preference_dialog_edittext = 2131493048;
    public static final int sesl_preference_dialog_seekbar = 2131493049;
    public static final int sesl_preference_dropdown = 2131493050;
    public static final int sesl_preference_recyclerview = 2131493051;
    public static final int sesl_preference_switch = 2131493052;
    public static final int sesl_preference_switch_screen = 2131493053;
    public static final int sesl_preference_widget_checkbox = 2131493054;
    public static final int sesl_preference_widget_seekbar = 2131493055;
    public static final int sesl_preference_widget_switch = 2131493056;
    public static final int sesl_progress_dialog = 2131493057;
    public static final int sesl_progress_dialog_circle = 2131493058;
    public static final int sesl_screen_content_include = 2131493059;
    public static final int sesl_screen_simple = 2131493060;
    public static final int sesl_screen_simple_overlay_action_mode = 2131493061;
    public static final int sesl_screen_toolbar = 2131493062;
    public static final int sesl_search_dropdown_item_icons_2line = 2131493063;
    public static final int sesl_search_view = 2131493064;
    public static final int sesl_select_dialog = 2131493065;
    public static final int sesl_select_dialog_item = 2131493066;
    public static final int sesl_select_dialog_multichoice = 2131493067;
    public static final int sesl_select_dialog_singlechoice = 2131493068;
    public static final int sesl_sleep_time_picker = 2131493069;
    public static final int sesl_sleep_time_picker_layout = 2131493070;
    public static final int sesl_spinner_narrow_item = 2131493071;
    public static final int sesl_spinning_date_picker = 2131493072;
    public static final int sesl_spinning_date_picker_calendar = 2131493073;
    public static final int sesl_spinning_date_picker_multipane = 2131493074;
    public static final int sesl_spinning_date_picker_phone = 2131493075;
    public static final int sesl_spinning_date_picker_spinner = 2131493076;
    public static final int sesl_spinning_datepicker_time_picker_spinner = 2131493077;
    public static final int sesl_spinning_datepicker_time_picker_spinner_multipane = 2131493078;
    public static final int sesl_spinning_datepicker_time_picker_spinner_phone = 2131493079;
    public static final int sesl_spl_action_mode_view_stub = 2131493080;
    public static final int sesl_suggestive_dialog = 2131493081;
    public static final int sesl_suggestive_dialog_button_bar = 2131493082;
    public static final int sesl_switch_preference_screen_widget_divider = 2131493083;
    public static final int sesl_switchbar = 2131493084;
    public static final int sesl_tabs_main_tab_layout = 2131493085;
    public static final int sesl_tabs_sub_tab_layout = 2131493086;
    public static final int sesl_time_picker_spinner = 2131493087;
    public static final int sesl_time_picker_spinner_dialog = 2131493088;
    public static final int sesl_tooltip = 2131493089;
    public static final int sesl_transient_notification = 2131493090;
    /**
     * Three constants from 2131493091 to 2131493093; support_simple_spinner_dropdown_item sorts
     * before supported_devices_dialog because the underscore comes before 'e'.
     */
    public static final int show_loading_dialog_layout = 2131493091;
    public static final int sms_permission_view = 2131493092;
    public static final int support_simple_spinner_dropdown_item = 2131493093;
    /**
     * Blank finals 2131493094 to 2131493096, set in the static block.
     */
    public static final int supported_devices_dialog;
    public static final int text_description_preference_layout;
    public static final int time_picker_dialog_layout;
    /**
     * A constant at 2131493097; watch_permission_error_badge below it holds the highest value in
     * the table, 2131493098.
     */
    public static final int watch_permission_card = 2131493097;
    public static final int watch_permission_error_badge;

    static {
        // Runs once, when the class is initialized. Java's definite-assignment rules require every
        // blank final above to be assigned exactly once here, so adding a declaration without its
        // assignment, or assigning one twice, fails to compile. The thirty-five assignments are
        // listed in the same ascending order as the fields.
        activity_configuration = 2131492873;
        activity_notification_setting = 2131492877;
        advance_lighting_color_preference = 2131492879;
        basic_list_dialog = 2131492880;
        calendar_item_layout = 2131492881;
        checkbox_item_preference_layout = 2131492882;
        color_capability_preference_layout = 2131492883;
        color_picker_dialog = 2131492884;
        color_picker_layout = 2131492885;
        color_temperature_dialog = 2131492886;
        color_temperature_layout = 2131492887;
        common_description_preference_layout = 2131492888;
        common_dialog_item = 2131492889;
        device_group_header_preference_layout = 2131492905;
        device_on_off_radio_button_layout = 2131492906;
        dialog_item = 2131492907;
        dialog_location_list_item = 2131492908;
        fragment_configuration_controller = 2131492915;
        fragment_intro = 2131492916;
        loading_preference_layout = 2131492920;
        location_list_dialog = 2131492921;
        minutes_picker_dialog_layout = 2131492942;
        notification_message_preference = 2131492980;
        notification_setting_animation_layout = 2131492981;
        p_p_web_view_layout = 2131492986;
        range_input_dialog_layout = 2131492998;
        range_seekbar_dialog = 2131492999;
        recent_color_item = 2131493000;
        recent_color_picker_layout = 2131493001;
        seekbar_dialog = 2131493002;
        seekbar_layout = 2131493003;
        supported_devices_dialog = 2131493094;
        text_description_preference_layout = 2131493095;
        time_picker_dialog_layout = 2131493096;
        watch_permission_error_badge = 2131493098;
    }
}

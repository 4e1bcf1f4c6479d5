/*
 * Maps layout names to fixed int IDs held as static constants in an abstract holder, so they are
 * read without an instance. Each value is distinct, and the values rise strictly in the
 * alphabetical order of the names. Being constant variables, they can serve as switch case labels.
 * Code that reads them gets the value copied in, so a changed value only reaches that code once it
 * is rebuilt.
 */
package app.resources2;

public abstract class LayoutRes {
    /**
     * These eight values run without a break from 2131492864 to 2131492871, so each one is the
     * previous plus one.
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
     * The run breaks here: 2131492872 is followed by 2131492874, and 2131492876 by 2131492878. An
     * ID therefore cannot be found by adding a position offset to the first one.
     */
    public static final int activity_companion_app_detail = 2131492872;
    public static final int activity_debug_settings = 2131492874;
    public static final int activity_main = 2131492875;
    public static final int activity_main_no_appbar = 2131492876;
    public static final int activity_oauth = 2131492878;
    /**
     * Values jump from 2131492878 to 2131492888 and then skip 2131492889. Consecutive names here
     * are not consecutive numbers.
     */
    public static final int common_description_preference_layout = 2131492888;
    public static final int companion_app_animation_layout = 2131492890;
    public static final int companion_app_detail_bottom_layout = 2131492891;
    public static final int custom_dialog = 2131492892;
    /**
     * These ten design_ entries run without a break from 2131492893 to 2131492902. The two text
     * input icons follow directly at 2131492903 and 2131492904.
     */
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
     * Another jump, from 2131492904 to 2131492909, then a single step to 2131492910 and a jump to
     * 2131492917.
     */
    public static final int empty_dialog_layout = 2131492909;
    public static final int expand_button = 2131492910;
    public static final int image_frame = 2131492917;
    /**
     * The two split test entries are adjacent, 2131492918 and 2131492919, with base sorting before
     * secondary.
     */
    public static final int ime_base_split_test_activity = 2131492918;
    public static final int ime_secondary_split_test_activity = 2131492919;
    public static final int location_permission_view = 2131492922;
    /**
     * The m3_ entries follow 2131492922 with no break, and the material_ run continues straight on
     * until 2131492941.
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
    /**
     * The _land variant sits directly after its base name because "material_clock_period_toggle"
     * is a prefix of it. The numbers follow the same order, 2131492931 then 2131492932.
     */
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
     * After 2131492941 the value 2131492942 is skipped, and the mtrl_ run then goes without a
     * break from 2131492943 to 2131492974.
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
    /**
     * "days_of_week" sorts after "day_of_week" because "_" comes before "s", which gives
     * 2131492951 then 2131492952.
     */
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
     * The multiple and multiwindow permission and dialog names continue the run at 2131492975 and
     * 2131492976, with "multip" sorting before "multiw".
     */
    public static final int multiple_permission_view = 2131492975;
    public static final int multiwindow_warning_dialog_layout = 2131492976;
    public static final int nearby_devices_permission_view = 2131492977;
    /**
     * The run breaks after 2131492979, with the next value 2131492982, and again after 2131492985,
     * with the next value 2131492987.
     */
    public static final int notification_action = 2131492978;
    public static final int notification_action_tombstone = 2131492979;
    public static final int notification_template_custom_big = 2131492982;
    public static final int notification_template_icon_group = 2131492983;
    public static final int notification_template_part_chronometer = 2131492984;
    public static final int notification_template_part_time = 2131492985;
    public static final int phone_permission_view = 2131492987;
    /**
     * The plain preference_ entries run without a break from 2131492988 to 2131492997.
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
     * The sesl_ block starts at 2131493004, after a gap of six from 2131492997. Within it the
     * values skip at 2131493018, between 2131493024 and 2131493027, between 2131493069 and
     * 2131493070, and between 2131493072 and 2131493079.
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
    /**
     * 2131493018 is skipped between sesl_app_bar_viewpager and the bottom navigation entries.
     */
    public static final int sesl_bottom_navigation_badge_layout = 2131493019;
    public static final int sesl_bottom_navigation_item = 2131493020;
    public static final int sesl_bottom_navigation_item_checkbox = 2131493021;
    public static final int sesl_bottom_navigation_item_text = 2131493022;
    public static final int sesl_cascading_menu_item_layout = 2131493023;
    /**
     * Values jump from 2131493023 to 2131493028 here.
     */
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
    public static final int sesl_people_picker_layout = 2131493041;
    public static final int sesl_popup_menu_header_item_layout = 2131493042;
    public static final int sesl_popup_menu_item_layout = 2131493043;
    public static final int sesl_popup_sub_menu_item_layout = 2131493044;
    /**
     * The sesl_preference entries run without a break from 2131493045 to 2131493056, followed by
     * the two progress dialogs.
     */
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
    /**
     * The spinner value 2131493071 is followed by 2131493080, the largest gap inside the sesl_
     * block.
     */
    public static final int sesl_spinner_narrow_item = 2131493071;
    public static final int sesl_spl_action_mode_view_stub = 2131493080;
    public static final int sesl_suggestive_dialog = 2131493081;
    public static final int sesl_suggestive_dialog_button_bar = 2131493082;
    public static final int sesl_switch_preference_screen_widget_divider = 2131493083;
    public static final int sesl_switchbar = 2131493084;
    public static final int sesl_tabs_main_tab_layout = 2131493085;
    public static final int sesl_tabs_sub_tab_layout = 2131493086;
    /**
     * The tooltip is at 2131493089, skipping two values after the tab layouts.
     */
    public static final int sesl_tooltip = 2131493089;
    public static final int sesl_transient_notification = 2131493090;
    public static final int show_loading_dialog_layout = 2131493091;
    public static final int sms_permission_view = 2131493092;
    public static final int support_simple_spinner_dropdown_item = 2131493093;
    /**
     * The last and highest value, 2131493097, comes after a gap of four from 2131493093.
     */
    public static final int watch_permission_card = 2131493097;
}

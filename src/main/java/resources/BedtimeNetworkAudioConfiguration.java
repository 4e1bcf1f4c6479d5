/*
 * Maps each layout name to a fixed int identifier through static final fields of an abstract
 * class, read by name from elsewhere. Fields set inline are compile-time constants that the
 * compiler copies into reading classes, so changing one means recompiling those classes. The
 * twelve fields declared without a value are blank finals assigned in the static block and read at
 * run time. Values are not sorted by position in the file: the groups jump back and forth, and the
 * AppCompat block starts at 2131492864, below the activity fields above it.
 */
package resources;

// Layout resources
public abstract class BedtimeNetworkAudioConfiguration {
    // Activity layouts
    public static final int activity_main;
    /**
     * Its 2131492876 directly follows activity_main's 2131492875 from the static block; as blank
     * finals, neither can appear where Java demands a constant, such as a switch case label or an
     * annotation element.
     */
    public static final int activity_main_no_appbar;
    /**
     * Unlike the activity fields around it, this one is initialized inline, so it is a
     * compile-time constant; 2131492878 skips 2131492877 after activity_main_no_appbar.
     */
    public static final int activity_oauth = 2131492878;
    
    /**
     * Blank final set to 2131492888 in the static block; readers get the value when this class is
     * initialized, not copied in at compile time.
     */
    public static final int common_description_preference_layout;
    
    /**
     * Gets 2131492909 at class initialization, one below expand_button's 2131492910 further down.
     */
    public static final int empty_dialog_layout;
    /**
     * Gets 2131492922, one below m3_alert_dialog's 2131492923, so the static-block values
     * interleave with the inline groups rather than forming their own range.
     */
    public static final int location_permission_view;
    
    /**
     * This field and the next two get 2131492975, 2131492976 and 2131492977 in the static block,
     * right after mtrl_search_view's 2131492974 and before notification_action's 2131492978.
     */
    public static final int multiple_permission_view;
    public static final int multiwindow_warning_dialog_layout;
    public static final int nearby_devices_permission_view;
    /**
     * Set to 2131492987, one below preference's 2131492988.
     */
    public static final int phone_permission_view;
    /**
     * Together with sms_permission_view this gets 2131493091 and 2131493092, between
     * sesl_transient_notification (2131493090) and support_simple_spinner_dropdown_item
     * (2131493093).
     */
    public static final int show_loading_dialog_layout;
    public static final int sms_permission_view;
    /**
     * Gets 2131493097, the highest value in the class, above
     * support_simple_spinner_dropdown_item's 2131493093.
     */
    public static final int watch_permission_card;
    
    // AppCompat layouts
    public static final int abc_activity_chooser_view = 2131492864;
    /**
     * The AppCompat group runs 2131492864 to 2131492871 with each value one above the last, and
     * holds the lowest values in the class.
     */
    public static final int abc_activity_chooser_view_list_item = 2131492865;
    public static final int abc_alert_dialog_button_bar_material = 2131492866;
    public static final int abc_alert_dialog_material = 2131492867;
    public static final int abc_alert_dialog_title_material = 2131492868;
    public static final int abc_expanded_menu_layout = 2131492869;
    public static final int abc_list_menu_item_icon = 2131492870;
    public static final int abc_popup_menu_item_layout = 2131492871;
    
    /**
     * These four sit outside any longer run: 2131492910, then 2131492917 to 2131492919, with the
     * values in between skipped.
     */
    public static final int expand_button = 2131492910;
    public static final int image_frame = 2131492917;
    public static final int ime_base_split_test_activity = 2131492918;
    public static final int ime_secondary_split_test_activity = 2131492919;
    
    // Material widget layouts
    public static final int m3_alert_dialog = 2131492923;
    /**
     * The m3_ and material_ fields run one apart from 2131492923 to 2131492941.
     */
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
     * The numbering skips 2131492942 before this field; from here the mtrl_ fields run unbroken to
     * mtrl_search_view at 2131492974.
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
    
    // Notification layouts
    public static final int notification_action = 2131492978;
    public static final int notification_action_tombstone = 2131492979;
    /**
     * Values 2131492980 and 2131492981 are skipped between the previous field and this one.
     */
    public static final int notification_template_custom_big = 2131492982;
    public static final int notification_template_icon_group = 2131492983;
    public static final int notification_template_part_chronometer = 2131492984;
    public static final int notification_template_part_time = 2131492985;
    
    // Preference layouts
    public static final int preference = 2131492988;
    /**
     * Preference values run one apart from 2131492988 to 2131492997; phone_permission_view's
     * 2131492987 sits just before the first.
     */
    public static final int preference_category_material = 2131492989;
    public static final int preference_dialog_edittext = 2131492990;
    public static final int preference_dropdown_material = 2131492991;
    public static final int preference_information = 2131492992;
    public static final int preference_information_material = 2131492993;
    public static final int preference_list_fragment = 2131492994;
    public static final int preference_material = 2131492995;
    public static final int preference_widget_checkbox = 2131492996;
    public static final int preference_widget_seekbar_material = 2131492997;
    
    // Samsung specific layouts
    public static final int sesl_action_bar_title_item = 2131493004;
    /**
     * The sesl_ group starts at 2131493004 and runs one apart at first, but several values are
     * skipped further on.
     */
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
     * The numbering skips 2131493018 before this field.
     */
    public static final int sesl_bottom_navigation_badge_layout = 2131493019;
    public static final int sesl_bottom_navigation_item = 2131493020;
    public static final int sesl_bottom_navigation_item_checkbox = 2131493021;
    public static final int sesl_bottom_navigation_item_text = 2131493022;
    public static final int sesl_cascading_menu_item_layout = 2131493023;
    /**
     * Values 2131493024 to 2131493027 are skipped before this field.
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
    /**
     * The numbering skips 2131493040 before this field.
     */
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
    /**
     * Values 2131493069 and 2131493070 are skipped before this field.
     */
    public static final int sesl_spinner_narrow_item = 2131493071;
    /**
     * Values 2131493072 to 2131493079 are skipped before this field.
     */
    public static final int sesl_spl_action_mode_view_stub = 2131493080;
    public static final int sesl_suggestive_dialog = 2131493081;
    public static final int sesl_suggestive_dialog_button_bar = 2131493082;
    public static final int sesl_switch_preference_screen_widget_divider = 2131493083;
    public static final int sesl_switchbar = 2131493084;
    public static final int sesl_tabs_main_tab_layout = 2131493085;
    public static final int sesl_tabs_sub_tab_layout = 2131493086;
    /**
     * Values 2131493087 and 2131493088 are skipped before this field.
     */
    public static final int sesl_tooltip = 2131493089;
    public static final int sesl_transient_notification = 2131493090;
    /**
     * Last inline value, 2131493093; 2131493091 and 2131493092 belong to the static-block fields
     * show_loading_dialog_layout and sms_permission_view.
     */
    public static final int support_simple_spinner_dropdown_item = 2131493093;

    static {
        // Runs once when the class is initialized, before any reader sees these twelve fields;
        // each blank final must be assigned exactly once here or the class does not compile.
        activity_main = 2131492875;
        activity_main_no_appbar = 2131492876;
        common_description_preference_layout = 2131492888;
        empty_dialog_layout = 2131492909;
        location_permission_view = 2131492922;
        multiple_permission_view = 2131492975;
        multiwindow_warning_dialog_layout = 2131492976;
        nearby_devices_permission_view = 2131492977;
        phone_permission_view = 2131492987;
        show_loading_dialog_layout = 2131493091;
        sms_permission_view = 2131493092;
        watch_permission_card = 2131493097;
    }
}

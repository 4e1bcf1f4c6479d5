/*
 * Maps view id names to integer resource ids as public static final fields, sorted by the
 * character codes of their names, with values rising in the same order. Two entries,
 * progressSpinner and webView, are blank finals set in the static block. Code that switches over
 * view ids cannot list those two as case labels and reads them at run time instead.
 */
package com.bratelor.smartclient;

/**
 * Declared abstract so it cannot be created with new; every member is static, so the class is used
 * only through its fields.
 */
public abstract class ViewIds {
    /**
     * accessibility_action_clickable_span and the 32 accessibility_custom_action ids after it hold
     * 33 consecutive values, 2131296277 through 2131296309.
     */
    public static final int accessibility_action_clickable_span = 2131296277;
    public static final int accessibility_custom_action_0 = 2131296278;
    public static final int accessibility_custom_action_1 = 2131296279;
    /**
     * The custom action names sort as text, not by number, so _10 (2131296280) comes before _2
     * (2131296290). The id for action n is therefore not the _0 value plus n: _2 is 2131296290,
     * not 2131296280.
     */
    public static final int accessibility_custom_action_10 = 2131296280;
    public static final int accessibility_custom_action_11 = 2131296281;
    public static final int accessibility_custom_action_12 = 2131296282;
    public static final int accessibility_custom_action_13 = 2131296283;
    public static final int accessibility_custom_action_14 = 2131296284;
    public static final int accessibility_custom_action_15 = 2131296285;
    public static final int accessibility_custom_action_16 = 2131296286;
    public static final int accessibility_custom_action_17 = 2131296287;
    public static final int accessibility_custom_action_18 = 2131296288;
    public static final int accessibility_custom_action_19 = 2131296289;
    public static final int accessibility_custom_action_2 = 2131296290;
    public static final int accessibility_custom_action_20 = 2131296291;
    public static final int accessibility_custom_action_21 = 2131296292;
    public static final int accessibility_custom_action_22 = 2131296293;
    public static final int accessibility_custom_action_23 = 2131296294;
    public static final int accessibility_custom_action_24 = 2131296295;
    public static final int accessibility_custom_action_25 = 2131296296;
    public static final int accessibility_custom_action_26 = 2131296297;
    public static final int accessibility_custom_action_27 = 2131296298;
    public static final int accessibility_custom_action_28 = 2131296299;
    public static final int accessibility_custom_action_29 = 2131296300;
    public static final int accessibility_custom_action_3 = 2131296301;
    public static final int accessibility_custom_action_30 = 2131296302;
    public static final int accessibility_custom_action_31 = 2131296303;
    public static final int accessibility_custom_action_4 = 2131296304;
    public static final int accessibility_custom_action_5 = 2131296305;
    public static final int accessibility_custom_action_6 = 2131296306;
    public static final int accessibility_custom_action_7 = 2131296307;
    public static final int accessibility_custom_action_8 = 2131296308;
    public static final int accessibility_custom_action_9 = 2131296309;
    /**
     * action_bar through action_bar_title run consecutively from 2131296313 to 2131296319, but
     * action_container then jumps to 2131296360. Because of gaps like this, ids are best
     * referenced by name rather than derived from one another by offset.
     */
    public static final int action_bar = 2131296313;
    public static final int action_bar_activity_content = 2131296314;
    public static final int action_bar_container = 2131296315;
    public static final int action_bar_root = 2131296316;
    public static final int action_bar_spinner = 2131296317;
    public static final int action_bar_subtitle = 2131296318;
    public static final int action_bar_title = 2131296319;
    public static final int action_container = 2131296360;
    public static final int action_context_bar = 2131296361;
    public static final int action_divider = 2131296362;
    public static final int action_image = 2131296363;
    public static final int action_menu_divider = 2131296364;
    public static final int action_menu_presenter = 2131296365;
    public static final int action_mode_bar = 2131296366;
    public static final int action_mode_bar_stub = 2131296367;
    public static final int action_mode_close_button = 2131296368;
    public static final int action_text = 2131296400;
    public static final int actions = 2131296421;
    public static final int activity_chooser_view_content = 2131296422;
    public static final int add = 2131296423;
    public static final int alertTitle = 2131296430;
    public static final int async = 2131296450;
    public static final int blocking = 2131296474;
    public static final int bottom = 2131296476;
    public static final int buttonPanel = 2131296485;
    /**
     * checkbox and checked are adjacent values, while chronometer skips one (2131296510 to
     * 2131296512).
     */
    public static final int checkbox = 2131296509;
    public static final int checked = 2131296510;
    public static final int chronometer = 2131296512;
    public static final int content = 2131296557;
    public static final int contentPanel = 2131296558;
    public static final int custom = 2131296575;
    public static final int customPanel = 2131296576;
    public static final int decor_content_parent = 2131296584;
    public static final int default_activity_button = 2131296586;
    public static final int dialog_button = 2131296599;
    public static final int edit_query = 2131296628;
    public static final int end = 2131296633;
    public static final int expand_activities_button = 2131296642;
    public static final int expanded_menu = 2131296644;
    public static final int forever = 2131296678;
    public static final int fragment_container_view_tag = 2131296679;
    public static final int group_divider = 2131296688;
    public static final int home = 2131296695;
    public static final int icon = 2131296702;
    public static final int icon_group = 2131296704;
    public static final int image = 2131296709;
    public static final int info = 2131296714;
    public static final int italic = 2131296723;
    public static final int item_touch_helper_previous_elevation = 2131296726;
    public static final int left = 2131296736;
    /**
     * line1 and line3 hold the adjacent values 2131296743 and 2131296744.
     */
    public static final int line1 = 2131296743;
    public static final int line3 = 2131296744;
    public static final int listMode = 2131296746;
    public static final int list_item = 2131296747;
    public static final int message = 2131296790;
    public static final int multiply = 2131296831;
    public static final int none = 2131296854;
    public static final int normal = 2131296855;
    /**
     * notification_main_column comes two values after notification_background (2131296858 to
     * 2131296860), and notification_main_column_container follows it directly.
     */
    public static final int notification_background = 2131296858;
    public static final int notification_main_column = 2131296860;
    public static final int notification_main_column_container = 2131296861;
    public static final int off = 2131296866;
    public static final int on = 2131296867;
    public static final int parentPanel = 2131296893;
    /**
     * Assigned in the static block rather than here; its value 2131296921 sits directly below
     * progress_circular (2131296922), matching its place in the name order.
     */
    public static final int progressSpinner;
    public static final int progress_circular = 2131296922;
    public static final int progress_horizontal = 2131296923;
    public static final int radio = 2131296927;
    public static final int right = 2131296942;
    public static final int right_icon = 2131296944;
    public static final int right_side = 2131296945;
    public static final int screen = 2131296963;
    public static final int scrollIndicatorDown = 2131296965;
    public static final int scrollIndicatorUp = 2131296966;
    public static final int scrollView = 2131296967;
    /**
     * search_badge through search_mag_icon are consecutive (2131296970 to 2131296976), then
     * search_plate skips one value to 2131296978.
     */
    public static final int search_badge = 2131296970;
    public static final int search_bar = 2131296971;
    public static final int search_button = 2131296972;
    public static final int search_close_btn = 2131296973;
    public static final int search_edit_frame = 2131296974;
    public static final int search_go_btn = 2131296975;
    public static final int search_mag_icon = 2131296976;
    public static final int search_plate = 2131296978;
    public static final int search_src_text = 2131296979;
    public static final int search_voice_btn = 2131296980;
    public static final int select_dialog_listview = 2131296987;
    public static final int shortcut = 2131297050;
    public static final int spacer = 2131297098;
    public static final int special_effects_controller_view_tag = 2131297099;
    public static final int split_action_bar = 2131297103;
    /**
     * src_atop, src_in and src_over hold the consecutive values 2131297108 to 2131297110.
     */
    public static final int src_atop = 2131297108;
    public static final int src_in = 2131297109;
    public static final int src_over = 2131297110;
    public static final int start = 2131297113;
    public static final int submenuarrow = 2131297125;
    public static final int submit_area = 2131297126;
    public static final int tabMode = 2131297138;
    /**
     * The 13 tag_ ids occupy the consecutive values 2131297139 through 2131297151.
     */
    public static final int tag_accessibility_actions = 2131297139;
    public static final int tag_accessibility_clickable_spans = 2131297140;
    public static final int tag_accessibility_heading = 2131297141;
    public static final int tag_accessibility_pane_title = 2131297142;
    public static final int tag_on_apply_window_listener = 2131297143;
    public static final int tag_on_receive_content_listener = 2131297144;
    public static final int tag_on_receive_content_mime_types = 2131297145;
    public static final int tag_screen_reader_focusable = 2131297146;
    public static final int tag_state_description = 2131297147;
    public static final int tag_transition_group = 2131297148;
    public static final int tag_unhandled_key_event_manager = 2131297149;
    public static final int tag_unhandled_key_listeners = 2131297150;
    public static final int tag_window_insets_animation_callback = 2131297151;
    public static final int text = 2131297154;
    public static final int text2 = 2131297155;
    public static final int textSpacerNoButtons = 2131297157;
    public static final int textSpacerNoTitle = 2131297158;
    public static final int time = 2131297172;
    public static final int title = 2131297178;
    public static final int titleDividerNoCustom = 2131297179;
    public static final int title_template = 2131297182;
    public static final int top = 2131297186;
    public static final int topPanel = 2131297187;
    public static final int unchecked = 2131297197;
    public static final int uniform = 2131297198;
    public static final int up = 2131297203;
    /**
     * The four view_tree_ ids are consecutive, 2131297210 to 2131297213.
     */
    public static final int view_tree_lifecycle_owner = 2131297210;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297211;
    public static final int view_tree_saved_state_registry_owner = 2131297212;
    public static final int view_tree_view_model_store_owner = 2131297213;
    public static final int visible_removing_fragment_view_tag = 2131297215;
    /**
     * webView, like progressSpinner, is a blank final whose value comes from the static block, so
     * any code that reads it triggers class initialization first.
     */
    public static final int webView;
    public static final int wrap_content = 2131297234;

    static {
        // These are the only writes to the two blank finals. Java requires each to be assigned
        // exactly once before the initializer ends, so removing either line stops the class from
        // compiling.
        progressSpinner = 2131296921;
        webView = 2131297225;
    }
}

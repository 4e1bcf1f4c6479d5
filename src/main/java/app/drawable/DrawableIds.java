/*
 * Maps drawable names to fixed int values, held as public static final fields that other code
 * reads by name. Most fields get their value in their own declaration and so are compile-time
 * constants; the other 21 are blank finals filled in by the static block at the end. Across both
 * kinds the values rise strictly in declaration order, so no two fields share a value. Runs do
 * skip numbers: nothing here holds 2131230807 through 2131230835, for example. Nothing in the code
 * checks that order, so a repeated or out-of-order value would still compile.
 */
package app.drawable;

/**
 * Abstract and with only static fields, it works as a namespace and is never built with new
 * DrawableIds().
 */
public abstract class DrawableIds {
    /**
     * As an inline constant, 2131230794 is copied by javac into each class that reads
     * arrow_enabled_down, so a changed number here reaches those callers only after they are
     * recompiled.
     */
    public static final int arrow_enabled_down = 2131230794;
    public static final int arrow_enabled_up = 2131230795;
    /**
     * The avd_ pair at 2131230796 and 2131230797 is separate from the m3_avd_ pair at 2131230877
     * and 2131230878; the names differ only by prefix, so pick the field by its full name.
     */
    public static final int avd_hide_password = 2131230796;
    public static final int avd_show_password = 2131230797;
    public static final int chip_close_icon = 2131230804;
    public static final int chip_close_icon_mask = 2131230805;
    public static final int chip_minus_icon = 2131230806;
    public static final int design_fab_background = 2131230836;
    public static final int design_ic_visibility = 2131230837;
    public static final int design_ic_visibility_off = 2131230838;
    /**
     * Declared without a value and given 2131230839 in the static block, which fits between
     * design_ic_visibility_off at 2131230838 and design_snackbar_background at 2131230840. Because
     * it is not a constant expression, it cannot be used as a switch case label or as an
     * annotation value.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131230840;
    public static final int down_up_transition = 2131230841;
    /**
     * The ic_ entries jump from 2131230846 to 2131230855, so the eight values between the back
     * arrow and the clear icon belong to no field.
     */
    public static final int ic_arrow_back_black_24 = 2131230846;
    public static final int ic_clear_black_24 = 2131230855;
    public static final int ic_clock_black_24dp = 2131230856;
    public static final int ic_keyboard_black_24dp = 2131230857;
    public static final int ic_m3_chip_check = 2131230860;
    public static final int ic_m3_chip_checked_circle = 2131230861;
    public static final int ic_m3_chip_close = 2131230862;
    public static final int ic_mtrl_checked_circle = 2131230863;
    public static final int ic_mtrl_chip_checked_black = 2131230864;
    public static final int ic_mtrl_chip_checked_circle = 2131230865;
    public static final int ic_mtrl_chip_close_circle = 2131230866;
    public static final int ic_search_black_24 = 2131230867;
    /**
     * The m3_ entries form one unbroken run of eleven values, 2131230877 to 2131230887, each one
     * more than the last, ending just before material_cursor_drawable at 2131230888.
     */
    public static final int m3_avd_hide_password = 2131230877;
    public static final int m3_avd_show_password = 2131230878;
    public static final int m3_bottom_sheet_drag_handle = 2131230879;
    public static final int m3_password_eye = 2131230880;
    public static final int m3_popupmenu_background_overlay = 2131230881;
    public static final int m3_radiobutton_ripple = 2131230882;
    public static final int m3_selection_control_ripple = 2131230883;
    public static final int m3_tabs_background = 2131230884;
    public static final int m3_tabs_line_indicator = 2131230885;
    public static final int m3_tabs_rounded_line_indicator = 2131230886;
    public static final int m3_tabs_transparent_background = 2131230887;
    public static final int material_cursor_drawable = 2131230888;
    /**
     * Assigned 2131230889 in the static block. Together with material_ic_edit_black_24dp at
     * 2131230891, it interleaves with the inline 2131230890, so the values stay ascending even
     * though the two kinds of field alternate.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131230890;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230892;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230893;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230894;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230895;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230896;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230897;
    public static final int mtrl_bottomsheet_drag_handle = 2131230898;
    /**
     * These three are blank finals that get 2131230899, 2131230900 and 2131230901 from the static
     * block. Reading any of them forces DrawableIds to be initialized first, while the inline
     * neighbours are read without that step.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131230902;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131230903;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131230904;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131230905;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131230906;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131230907;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131230908;
    public static final int mtrl_dialog_background = 2131230909;
    /**
     * mtrl_dropdown_arrow takes 2131230910 and mtrl_ic_cancel takes 2131230913 from the static
     * block. Each fills a one-value hole in the inline run, the first between 2131230909 and
     * 2131230911 and the second between 2131230912 and 2131230914.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 2131230911;
    public static final int mtrl_ic_arrow_drop_up = 2131230912;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 2131230914;
    public static final int mtrl_ic_checkbox_checked = 2131230915;
    public static final int mtrl_ic_checkbox_unchecked = 2131230916;
    public static final int mtrl_ic_error = 2131230917;
    public static final int mtrl_ic_indeterminate = 2131230918;
    public static final int mtrl_navigation_bar_item_background = 2131230919;
    public static final int mtrl_popupmenu_background = 2131230920;
    public static final int mtrl_popupmenu_background_overlay = 2131230921;
    /**
     * The ten mtrl_switch_thumb entries take 2131230922 through 2131230931 in a row, and the two
     * track entries follow at 2131230932 and 2131230933.
     */
    public static final int mtrl_switch_thumb = 2131230922;
    public static final int mtrl_switch_thumb_checked = 2131230923;
    public static final int mtrl_switch_thumb_checked_pressed = 2131230924;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131230925;
    public static final int mtrl_switch_thumb_pressed = 2131230926;
    public static final int mtrl_switch_thumb_pressed_checked = 2131230927;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131230928;
    public static final int mtrl_switch_thumb_unchecked = 2131230929;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131230930;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131230931;
    public static final int mtrl_switch_track = 2131230932;
    public static final int mtrl_switch_track_decoration = 2131230933;
    /**
     * Gets 2131230935 in the static block. No field holds 2131230934, and after this value the
     * sequence jumps to 2131231007.
     */
    public static final int navigation_empty_icon;
    /**
     * The three sem_ entries are consecutive, 2131231007 to 2131231009, and every sesl_ entry
     * below sits above them, starting at 2131231027.
     */
    public static final int sem_snackbar_action_button_background = 2131231007;
    public static final int sem_snackbar_action_frame_mtrl = 2131231008;
    public static final int sem_snackbar_frame_mtrl = 2131231009;
    /**
     * Sixteen bottom navigation entries run without a gap from 2131231027 to 2131231042.
     */
    public static final int sesl_bottom_nav_show_button_shapes_background = 2131231027;
    public static final int sesl_bottom_nav_show_button_shapes_shape = 2131231028;
    public static final int sesl_bottom_navigation_background_dark = 2131231029;
    public static final int sesl_bottom_navigation_background_light = 2131231030;
    public static final int sesl_bottom_navigation_background_text_dark = 2131231031;
    public static final int sesl_bottom_navigation_background_text_light = 2131231032;
    public static final int sesl_bottom_navigation_item_background = 2131231033;
    public static final int sesl_bottom_navigation_recoil_background_dark = 2131231034;
    public static final int sesl_bottom_navigation_recoil_background_light = 2131231035;
    public static final int sesl_bottom_navigation_recoil_background_text_dark = 2131231036;
    public static final int sesl_bottom_navigation_recoil_background_text_light = 2131231037;
    public static final int sesl_bottom_navigation_ripple_mask_dark = 2131231038;
    public static final int sesl_bottom_navigation_ripple_mask_light = 2131231039;
    public static final int sesl_bottom_navigation_ripple_mask_text_dark = 2131231040;
    public static final int sesl_bottom_navigation_ripple_mask_text_light = 2131231041;
    public static final int sesl_bottom_navigation_view_round_background = 2131231042;
    /**
     * Six close-button entries are blank finals assigned 2131231064 through 2131231069 in the
     * static block. Each must be assigned there exactly once, or the class will not compile.
     */
    public static final int sesl_close_button_recoil_background;
    public static final int sesl_close_button_recoil_background_dark;
    public static final int sesl_close_button_recoil_background_dark_for_theme;
    public static final int sesl_close_button_recoil_background_for_theme;
    public static final int sesl_close_button_recoil_background_with_white_case;
    public static final int sesl_close_button_recoil_background_with_white_case_for_theme;
    public static final int sesl_dot_badge = 2131231098;
    /**
     * Both expansion button entries get their values in the static block, 2131231103 and
     * 2131231104, between sesl_dot_badge at 2131231098 and sesl_ic_close at 2131231124.
     */
    public static final int sesl_expansion_button_background;
    public static final int sesl_expansion_button_foreground;
    /**
     * The seven entries from sesl_ic_close to sesl_ic_expansion_button_floated are consecutive,
     * 2131231124 through 2131231130.
     */
    public static final int sesl_ic_close = 2131231124;
    public static final int sesl_ic_close_dark = 2131231125;
    public static final int sesl_ic_close_dark_for_theme = 2131231126;
    public static final int sesl_ic_close_for_theme = 2131231127;
    public static final int sesl_ic_close_with_white_case = 2131231128;
    public static final int sesl_ic_close_with_white_case_for_theme = 2131231129;
    public static final int sesl_ic_expansion_button_floated = 2131231130;
    /**
     * Eleven navbar entries run from 2131231182 to 2131231192 with no hole.
     */
    public static final int sesl_navbar_background_dark = 2131231182;
    public static final int sesl_navbar_background_light = 2131231183;
    public static final int sesl_navbar_background_text_dark = 2131231184;
    public static final int sesl_navbar_background_text_light = 2131231185;
    public static final int sesl_navbar_item_background = 2131231186;
    public static final int sesl_navbar_ripple_mask_dark = 2131231187;
    public static final int sesl_navbar_ripple_mask_light = 2131231188;
    public static final int sesl_navbar_ripple_mask_text_dark = 2131231189;
    public static final int sesl_navbar_ripple_mask_text_light = 2131231190;
    public static final int sesl_navbar_show_button_shapes_background = 2131231191;
    public static final int sesl_navbar_show_button_shapes_shape = 2131231192;
    /**
     * The suggest entries form two runs, 2131231233 to 2131231234 and 2131231251 to 2131231254,
     * with no field on any value in between.
     */
    public static final int sesl_snackbar_suggest_action_button_background = 2131231233;
    public static final int sesl_snackbar_suggest_action_frame_mtrl = 2131231234;
    public static final int sesl_suggest_button_background = 2131231251;
    public static final int sesl_suggest_button_background_dark = 2131231252;
    public static final int sesl_suggest_button_recoil_background = 2131231253;
    public static final int sesl_suggest_button_recoil_background_dark = 2131231254;
    /**
     * From sesl_tab_n_badge at 2131231289 through sesl_tabview_transparent_recoil_background_light
     * at 2131231302, the fourteen values are consecutive. The two subtab indicator backgrounds,
     * 2131231294 and 2131231295, come from the static block, not from their declarations.
     */
    public static final int sesl_tab_n_badge = 2131231289;
    public static final int sesl_tab_n_badge_mtrl = 2131231290;
    public static final int sesl_tablayout_maintab_indicator_opentheme_background = 2131231291;
    public static final int sesl_tablayout_maintab_touch_background_dark = 2131231292;
    public static final int sesl_tablayout_maintab_touch_background_light = 2131231293;
    public static final int sesl_tablayout_subtab_indicator_background_dark;
    public static final int sesl_tablayout_subtab_indicator_background_light;
    public static final int sesl_tablayout_subtab_indicator_shape_dark = 2131231296;
    public static final int sesl_tablayout_subtab_indicator_shape_light = 2131231297;
    public static final int sesl_tablayout_subtab_subtext_indicator_background_dark = 2131231298;
    public static final int sesl_tablayout_subtab_subtext_indicator_background_light = 2131231299;
    public static final int sesl_tabs_default_indicator = 2131231300;
    public static final int sesl_tabview_transparent_recoil_background_dark = 2131231301;
    public static final int sesl_tabview_transparent_recoil_background_light = 2131231302;
    /**
     * sesl_viewpager_background gets 2131231316 and sesl_viewpager_item_background gets 2131231318
     * in the static block. No field holds 2131231317, and the two inline viewpager variants
     * continue at 2131231319 and 2131231320.
     */
    public static final int sesl_viewpager_background;
    public static final int sesl_viewpager_item_background;
    public static final int sesl_viewpager_item_background_dark = 2131231319;
    public static final int sesl_viewpager_item_background_with_white_case = 2131231320;
    /**
     * Holds the largest value in the class, 2131231339, while its mirror-named down_up_transition
     * holds 2131230841.
     */
    public static final int up_down_transition = 2131231339;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Runs once when DrawableIds is initialized and gives each of the 21 blank finals its only
        // value. A new blank final declared above needs its own assignment here, or
        // definite-assignment checking rejects the class. Keep the new value between its
        // neighbours to preserve the ascending order.
        design_password_eye = 2131230839;
        material_ic_calendar_black_24dp = 2131230889;
        material_ic_edit_black_24dp = 2131230891;
        mtrl_checkbox_button = 2131230899;
        mtrl_checkbox_button_checked_unchecked = 2131230900;
        mtrl_checkbox_button_icon = 2131230901;
        mtrl_dropdown_arrow = 2131230910;
        mtrl_ic_cancel = 2131230913;
        navigation_empty_icon = 2131230935;
        sesl_close_button_recoil_background = 2131231064;
        sesl_close_button_recoil_background_dark = 2131231065;
        sesl_close_button_recoil_background_dark_for_theme = 2131231066;
        sesl_close_button_recoil_background_for_theme = 2131231067;
        sesl_close_button_recoil_background_with_white_case = 2131231068;
        sesl_close_button_recoil_background_with_white_case_for_theme = 2131231069;
        sesl_expansion_button_background = 2131231103;
        sesl_expansion_button_foreground = 2131231104;
        sesl_tablayout_subtab_indicator_background_dark = 2131231294;
        sesl_tablayout_subtab_indicator_background_light = 2131231295;
        sesl_viewpager_background = 2131231316;
        sesl_viewpager_item_background = 2131231318;
    }
}

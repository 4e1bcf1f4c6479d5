/*
 * Holds a flat table of named int constants, grouped by name prefix, that other code reads through
 * static field access. There is no state or behaviour: every field is static and final, and the
 * class has no methods. In declaration order the names sort alphabetically and the values strictly
 * ascend from 2130771970 to 2130772111, with no duplicates. Two fields are assigned in a static
 * initializer instead of at their declaration, so the compiler treats them differently from the
 * rest.
 */
package app.res;

/**
 * Declared abstract with no explicit constructor, so it cannot be created with new. Every member
 * is static, so callers never need an instance.
 */
public abstract class AnimationResources {

    /**
     * First and lowest value; the four easing_custom entries take consecutive values up to
     * 2130771973. The highest value in the table, 2130772111, is 16711536 below Integer.MAX_VALUE,
     * so no value here is negative.
     */
    public static final int easing_custom_0_100_0_000_0_120_1_000 = 2130771970;
    public static final int easing_custom_0_365_0_483_0_000_1_215 = 2130771971;
    public static final int easing_custom_0_400_0_000_0_600_1_000 = 2130771972;
    public static final int easing_custom_0_500__0_000_0_820_1_000 = 2130771973;

    /**
     * The numbering jumps from 2130771973 to 2130771990 here, so no field of this class uses the
     * 16 values 2130771974 through 2130771989.
     */
    public static final int sesl_bottom_menu_popup_enter = 2130771990;
    public static final int sesl_bottom_menu_popup_exit = 2130771991;
    /**
     * Each entry ending in _reverse has the value of the entry just above it plus one, here
     * 2130771992 and 2130771993. Every _reverse field in the table follows this pairing.
     */
    public static final int sesl_check_incircle_0parentlink_check_incircle_0_path_9 = 2130771992;
    public static final int sesl_check_incircle_0parentlink_check_incircle_0_path_9_reverse = 2130771993;
    public static final int sesl_check_incircle_0parentlink_mergepaths1custom8_check_incircle_0_bg_s2p4 = 2130771994;
    public static final int sesl_check_incircle_0parentlink_mergepaths1custom8_check_incircle_0_bg_s2p4_reverse = 2130771995;
    public static final int sesl_check_incircle_0parentlink_scaley_4 = 2130771996;
    public static final int sesl_check_incircle_0parentlink_scaley_4_reverse = 2130771997;
    public static final int sesl_check_incircle_1parentlink_check_incircle_1_path_16 = 2130771998;
    public static final int sesl_check_incircle_1parentlink_check_incircle_1_path_16_reverse = 2130771999;
    public static final int sesl_check_incircle_1parentlink_mergepaths1custom15_check_incircle_1_bg_s1p4 = 2130772000;
    public static final int sesl_check_incircle_1parentlink_mergepaths1custom15_check_incircle_1_bg_s1p4_reverse = 2130772001;
    public static final int sesl_check_incircle_1parentlink_scaley_11 = 2130772002;
    public static final int sesl_check_incircle_1parentlink_scaley_11_reverse = 2130772003;
    public static final int sesl_check_outcircle_scaley_0 = 2130772004;
    public static final int sesl_check_outcircle_scaley_0_reverse = 2130772005;

    /**
     * Skips 2130772006 and 2130772007 after sesl_check_outcircle_scaley_0_reverse.
     */
    public static final int sesl_dialog_enter = 2130772008;
    public static final int sesl_dialog_exit = 2130772009;
    public static final int sesl_easing_sine_in_out_80 = 2130772010;
    public static final int sesl_easing_sine_in_out_90 = 2130772011;

    /**
     * Eight values, 2130772012 to 2130772019, are left out between sesl_easing_sine_in_out_90 and
     * this field.
     */
    public static final int sesl_grow_fade_in_from_bottom = 2130772020;
    public static final int sesl_hierarchy_up_enter = 2130772021;
    public static final int sesl_hierarchy_up_exit = 2130772022;
    /**
     * Each size prefix (large, medium, small, xlarge, xsmall) uses the same seven suffixes in the
     * same order on seven consecutive values. Here large runs from 2130772023 to 2130772029.
     */
    public static final int sesl_large_line1_group5_path_6 = 2130772023;
    public static final int sesl_large_line1_group5_translatex_4 = 2130772024;
    public static final int sesl_large_line2_group5_path_10 = 2130772025;
    public static final int sesl_large_line2_group5_translatex_8 = 2130772026;
    public static final int sesl_large_line3_group5_path_14 = 2130772027;
    public static final int sesl_large_line3_group5_translatex_12 = 2130772028;
    public static final int sesl_large_line4_group5_translatex_16 = 2130772029;
    /**
     * The to_checked trio uses 2130772030 to 2130772032. The to_unchecked trio repeats the same
     * suffixes three values higher, 2130772033 to 2130772035.
     */
    public static final int sesl_list_checkbox_to_checked_check_mark_anim = 2130772030;
    public static final int sesl_list_checkbox_to_checked_circle_fill_anim = 2130772031;
    public static final int sesl_list_checkbox_to_checked_circle_outline_anim = 2130772032;
    public static final int sesl_list_checkbox_to_unchecked_check_mark_anim = 2130772033;
    public static final int sesl_list_checkbox_to_unchecked_circle_fill_anim = 2130772034;
    public static final int sesl_list_checkbox_to_unchecked_circle_outline_anim = 2130772035;
    public static final int sesl_list_popup_enter = 2130772036;
    public static final int sesl_list_popup_exit = 2130772037;

    /**
     * Continues directly from sesl_list_popup_exit at 2130772037; the blank line above marks no
     * break in the numbering.
     */
    public static final int sesl_medium_line1_group5_path_6 = 2130772038;
    public static final int sesl_medium_line1_group5_translatex_4 = 2130772039;
    public static final int sesl_medium_line2_group5_path_10 = 2130772040;
    public static final int sesl_medium_line2_group5_translatex_8 = 2130772041;
    public static final int sesl_medium_line3_group5_path_14 = 2130772042;
    public static final int sesl_medium_line3_group5_translatex_12 = 2130772043;
    public static final int sesl_medium_line4_group5_translatex_16 = 2130772044;
    public static final int sesl_menu_popup_enter = 2130772045;
    public static final int sesl_menu_popup_exit = 2130772046;
    /**
     * The nine anim entries run from 2130772047 to 2130772055 in suffix order. The interpolator
     * entries follow at 2130772056 and 2130772057 because their names sort after anim.
     */
    public static final int sesl_progress_indeterminate_circle_anim1 = 2130772047;
    public static final int sesl_progress_indeterminate_circle_anim2 = 2130772048;
    public static final int sesl_progress_indeterminate_circle_anim3 = 2130772049;
    public static final int sesl_progress_indeterminate_circle_anim4 = 2130772050;
    public static final int sesl_progress_indeterminate_circle_anim5 = 2130772051;
    public static final int sesl_progress_indeterminate_circle_anim6 = 2130772052;
    public static final int sesl_progress_indeterminate_circle_anim7 = 2130772053;
    public static final int sesl_progress_indeterminate_circle_anim8 = 2130772054;
    public static final int sesl_progress_indeterminate_circle_anim9 = 2130772055;
    public static final int sesl_progress_indeterminate_circle_interpolator1 = 2130772056;
    public static final int sesl_progress_indeterminate_circle_interpolator2 = 2130772057;
    public static final int sesl_radio_incircle_scaley_8 = 2130772058;
    public static final int sesl_radio_incircle_scaley_8_reverse = 2130772059;
    public static final int sesl_radio_outcircle_0_ellipsepath1custom1_stroke1_s3pg1p2 = 2130772060;
    public static final int sesl_radio_outcircle_0_ellipsepath1custom1_stroke1_s3pg1p2_reverse = 2130772061;
    public static final int sesl_radio_outcircle_0_scaley_0 = 2130772062;
    public static final int sesl_radio_outcircle_0_scaley_0_reverse = 2130772063;
    public static final int sesl_radio_outcircle_1_ellipsepath1custom5_stroke1_s2pg1p2 = 2130772064;
    public static final int sesl_radio_outcircle_1_ellipsepath1custom5_stroke1_s2pg1p2_reverse = 2130772065;
    public static final int sesl_radio_outcircle_1_scaley_4 = 2130772066;
    public static final int sesl_radio_outcircle_1_scaley_4_reverse = 2130772067;
    /**
     * The four to_off entries span 2130772068 to 2130772071. The to_on entries repeat the same
     * suffixes four values higher, ending at 2130772075.
     */
    public static final int sesl_radio_to_off_circle_inner_anim = 2130772068;
    public static final int sesl_radio_to_off_circle_inner_group_anim = 2130772069;
    public static final int sesl_radio_to_off_circle_outline_anim = 2130772070;
    public static final int sesl_radio_to_off_circle_outline_group_anim = 2130772071;
    public static final int sesl_radio_to_on_circle_inner_anim = 2130772072;
    public static final int sesl_radio_to_on_circle_inner_group_anim = 2130772073;
    public static final int sesl_radio_to_on_circle_outline_anim = 2130772074;
    public static final int sesl_radio_to_on_circle_outline_group_anim = 2130772075;

    /**
     * Blank finals, each assigned exactly once by the static block below. Unlike the other fields
     * they are not compile-time constants, so other classes read them at run time instead of
     * inlining them. Reading one also triggers initialization of this class, and neither can be
     * used as a case label in a switch.
     */
    public static final int sesl_recoil_pressed;
    public static final int sesl_recoil_released;

    /**
     * Numbering resumes at 2130772078, right after the two values the static block assigns, so
     * 2130772020 through 2130772111 has no gap.
     */
    public static final int sesl_seekbar_thumb_pressed_to_unpressed_thumb_anim = 2130772078;
    public static final int sesl_seekbar_thumb_unpressed_to_pressed_thumb_anim = 2130772079;
    public static final int sesl_shrink_fade_out_from_bottom = 2130772080;
    public static final int sesl_small_line1_group5_path_6 = 2130772081;
    public static final int sesl_small_line1_group5_translatex_4 = 2130772082;
    public static final int sesl_small_line2_group5_path_10 = 2130772083;
    public static final int sesl_small_line2_group5_translatex_8 = 2130772084;
    public static final int sesl_small_line3_group5_path_14 = 2130772085;
    public static final int sesl_small_line3_group5_translatex_12 = 2130772086;
    public static final int sesl_small_line4_group5_translatex_16 = 2130772087;
    public static final int sesl_switchthumb_fillparentlink_scaley_4 = 2130772088;
    public static final int sesl_switchthumb_fillparentlink_scaley_4_reverse = 2130772089;
    public static final int sesl_switchthumb_parent_scaley_8 = 2130772090;
    public static final int sesl_switchthumb_parent_scaley_8_reverse = 2130772091;
    /**
     * Like the _reverse pairs, pressed and unpressed are adjacent at 2130772092 and 2130772093,
     * ordered by name.
     */
    public static final int sesl_switchthumb_stroke_ellipsepath1custom1_fill1_s3pg1p2_pressed = 2130772092;
    public static final int sesl_switchthumb_stroke_ellipsepath1custom1_fill1_s3pg1p2_unpressed = 2130772093;
    public static final int sesl_switchthumb_strokeparentlink_scaley_0 = 2130772094;
    public static final int sesl_switchthumb_strokeparentlink_scaley_0_reverse = 2130772095;
    public static final int sesl_tooltip_enter = 2130772096;
    public static final int sesl_tooltip_exit = 2130772097;
    /**
     * The xlarge block runs from 2130772098 to 2130772104. The xsmall block follows at once and
     * ends on the table's highest value.
     */
    public static final int sesl_xlarge_line1_group5_path_6 = 2130772098;
    public static final int sesl_xlarge_line1_group5_translatex_4 = 2130772099;
    public static final int sesl_xlarge_line2_group5_path_10 = 2130772100;
    public static final int sesl_xlarge_line2_group5_translatex_8 = 2130772101;
    public static final int sesl_xlarge_line3_group5_path_14 = 2130772102;
    public static final int sesl_xlarge_line3_group5_translatex_12 = 2130772103;
    public static final int sesl_xlarge_line4_group5_translatex_16 = 2130772104;
    public static final int sesl_xsmall_line1_group5_path_6 = 2130772105;
    public static final int sesl_xsmall_line1_group5_translatex_4 = 2130772106;
    public static final int sesl_xsmall_line2_group5_path_10 = 2130772107;
    public static final int sesl_xsmall_line2_group5_translatex_8 = 2130772108;
    public static final int sesl_xsmall_line3_group5_path_14 = 2130772109;
    public static final int sesl_xsmall_line3_group5_translatex_12 = 2130772110;
    public static final int sesl_xsmall_line4_group5_translatex_16 = 2130772111;

    static {
        // Fills 2130772076 and 2130772077, the slots between the radio and seekbar entries. Both
        // assignments run once, when the class is first initialized. Removing either one would
        // fail compilation, because that blank final would stay unassigned.
        sesl_recoil_pressed = 2130772076;
        sesl_recoil_released = 2130772077;
    }
}

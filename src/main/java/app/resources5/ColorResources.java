/*
 * Names 1189 public int constants and nothing else: there are no methods, no instance state and no
 * code that reads or changes the values. The values run from 2131099648 to 2131100913 and rise
 * strictly from each field to the next, so every value is distinct. The fields are listed in the
 * character order of their names, which ties each name's place in that order to its value. Other
 * code reads the constants by name only, and because each is a static final int with a constant
 * initializer, the Java compiler copies the number into every class that uses it.
 */
package app.resources5;

/**
 * Being abstract, the class cannot be created with new. It declares no constructor, so the
 * implicit one is public and a subclass could still be made, but the constants are reached as
 * ColorResources.name without any instance. Because each field is a constant variable, any of them
 * can be used as a case label in a switch statement. Two fields with the same value named in one
 * switch would be a compile error, and the strictly rising values keep that from happening.
 */
public abstract class ColorResources {

    /**
     * 2131099648 is the smallest value and the starting point for the rest: each later field is
     * larger than the one above it. The range up to the last field, 2131100913, covers 1266 values
     * (2131100913 - 2131099648 + 1), and the fields hold all but 77 of them. So where two
     * neighbours differ by more than one, no field in this class carries the skipped numbers.
     * After changing a value, every class that reads it must be recompiled, because javac has
     * already copied the old number into those classes.
     */
    public static final int abc_decor_view_status_guard = 2131099648;

    /**
     * This name extends the one above it, abc_decor_view_status_guard, with a suffix that starts
     * with '_'. A name sorts before any longer name it begins, so the two are neighbours and
     * differ by exactly one: 2131099648 + 1 = 2131099649. The same shorter-first rule applies
     * everywhere in the class. A longer name comes right after its prefix unless another name
     * sorts between them.
     */
    public static final int abc_decor_view_status_guard_light = 2131099649;

    public static final int abc_tint_btn_checkable = 2131099650;

    /**
     * The dark and light forms of one name form a pair in which dark is one below light, because
     * 'd' sorts before 'l': here 2131099651 and 2131099652. Many later pairs follow this pattern.
     * Pairs are adjacent only when no other name sorts between the two, as the edit_text and
     * go_to_top groups further down show.
     */
    public static final int accent_material_dark = 2131099651;

    public static final int accent_material_light = 2131099652;

    /**
     * The two androidx_core_* constants, 2131099653 and 2131099654, continue the unbroken run from
     * the first field. ripple sorts before secondary because 'r' precedes 's'.
     */
    public static final int androidx_core_ripple_material_light = 2131099653;

    public static final int androidx_core_secondary_text_default_material_light = 2131099654;

    /**
     * background_color (2131099655) comes before the background_floating_* and
     * background_material_* pairs because 'c' precedes 'f' and 'm'. The four constants after it
     * fill 2131099656 to 2131099659 as two dark/light pairs.
     */
    public static final int background_color = 2131099655;

    public static final int background_floating_material_dark = 2131099656;

    public static final int background_floating_material_light = 2131099657;

    public static final int background_material_dark = 2131099658;

    public static final int background_material_light = 2131099659;

    /**
     * The basic_* group has six constants spread over the seven values 2131099661 to 2131099667.
     * No field holds 2131099660 just before the group, 2131099664 inside it, or 2131099668 after
     * it. So at those three places neighbours differ by 2, for example
     * basic_contents_area_outline_stroke at 2131099663 and basic_list_divider_color at 2131099665.
     */
    public static final int basic_button_background = 2131099661;

    public static final int basic_contents_area_background = 2131099662;

    public static final int basic_contents_area_outline_stroke = 2131099663;

    public static final int basic_list_divider_color = 2131099665;

    public static final int basic_list_sub_text = 2131099666;

    public static final int basic_main_text = 2131099667;

    /**
     * Five call_* constants fill the unbroken range 2131099669 to 2131099673. answer_color sorts
     * before decline_color, and widget_background before widget_lottie_progress_color and
     * widget_shadow_color, all by plain character order.
     */
    public static final int call_notification_answer_color = 2131099669;

    public static final int call_notification_decline_color = 2131099670;

    public static final int call_widget_background = 2131099671;

    public static final int call_widget_lottie_progress_color = 2131099672;

    public static final int call_widget_shadow_color = 2131099673;

    /**
     * The two cardview background constants (2131099674, 2131099675) are followed by the shadow
     * pair. end_color sorts before start_color by name, so the shadow pair takes 2131099676 and
     * 2131099677 in that order rather than start first.
     */
    public static final int cardview_dark_background = 2131099674;

    public static final int cardview_light_background = 2131099675;

    public static final int cardview_shadow_end_color = 2131099676;

    public static final int cardview_shadow_start_color = 2131099677;

    /**
     * checked_item_color_background and color_border_color take 2131099678 and 2131099679. The
     * next field, common_color_dialog_body_text, jumps to 2131099689. So the nine values
     * 2131099680 to 2131099688 belong to no field in this class.
     */
    public static final int checked_item_color_background = 2131099678;

    public static final int color_border_color = 2131099679;

    /**
     * The common_* run has 29 constants on the unbroken range 2131099689 to 2131099717. The six
     * common_color_* names come first, at 2131099689 to 2131099694, because "col" sorts before
     * "con" in common_contents_area_*. The rest follow in the same character order.
     */
    public static final int common_color_dialog_body_text = 2131099689;

    public static final int common_color_functional_red_text = 2131099690;

    /**
     * common_color_primary (2131099691) comes right before common_color_primary_dark_text
     * (2131099692) because it is a prefix of that name. Both come before common_color_text since
     * 'p' precedes 't'. common_color_text in turn comes right before its extension
     * common_color_text_dark.
     */
    public static final int common_color_primary = 2131099691;

    public static final int common_color_primary_dark_text = 2131099692;

    public static final int common_color_text = 2131099693;

    public static final int common_color_text_dark = 2131099694;

    public static final int common_contents_area_background = 2131099695;

    public static final int common_contents_area_outline_stroke = 2131099696;

    public static final int common_description_text_color = 2131099697;

    public static final int common_divider_color = 2131099698;

    /**
     * The eleven constants from here to 2131099709 share one sign-in button prefix. They are
     * text_dark followed by its four suffixed forms (default, disabled, focused, pressed), then
     * text_light and its four forms, then tint. Each light entry is five above its dark
     * counterpart, for example text_dark_focused at 2131099702 and text_light_focused at
     * 2131099707.
     */
    public static final int common_google_signin_btn_text_dark = 2131099699;

    public static final int common_google_signin_btn_text_dark_default = 2131099700;

    public static final int common_google_signin_btn_text_dark_disabled = 2131099701;

    public static final int common_google_signin_btn_text_dark_focused = 2131099702;

    public static final int common_google_signin_btn_text_dark_pressed = 2131099703;

    public static final int common_google_signin_btn_text_light = 2131099704;

    public static final int common_google_signin_btn_text_light_default = 2131099705;

    public static final int common_google_signin_btn_text_light_disabled = 2131099706;

    public static final int common_google_signin_btn_text_light_focused = 2131099707;

    public static final int common_google_signin_btn_text_light_pressed = 2131099708;

    public static final int common_google_signin_btn_tint = 2131099709;

    /**
     * common_image_bg_default_color through common_text_color_disabled end the common_* run at
     * 2131099717. Each selector name follows its plain form directly: common_list_sub_text is
     * 2131099713 and common_list_sub_text_selector is 2131099714. common_list_main_text_selector
     * (2131099711) has no plain form listed, so the ripple color follows it at 2131099712.
     */
    public static final int common_image_bg_default_color = 2131099710;

    public static final int common_list_main_text_selector = 2131099711;

    public static final int common_list_ripple_color = 2131099712;

    public static final int common_list_sub_text = 2131099713;

    public static final int common_list_sub_text_selector = 2131099714;

    public static final int common_main_text = 2131099715;

    public static final int common_subtext_description_text_color = 2131099716;

    public static final int common_text_color_disabled = 2131099717;

    /**
     * description_text_color is 2131099721, four above common_text_color_disabled (2131099717).
     * The three values 2131099718 to 2131099720 are held by no field here.
     */
    public static final int description_text_color = 2131099721;

    /**
     * The design_* run has 37 constants on 2131099722 to 2131099758 without a break.
     * design_box_stroke_color sorts first. Next comes the design_dark_default_color_* set, which
     * precedes design_default_color_* because "da" sorts before "de".
     */
    public static final int design_box_stroke_color = 2131099722;

    /**
     * Thirteen design_dark_default_color_* constants fill 2131099723 to 2131099735. The
     * design_default_color_* set further down uses the same thirteen suffixes in the same order,
     * from background through surface. As a result each of those sits exactly 13 above its dark
     * counterpart.
     */
    public static final int design_dark_default_color_background = 2131099723;

    public static final int design_dark_default_color_error = 2131099724;

    public static final int design_dark_default_color_on_background = 2131099725;

    public static final int design_dark_default_color_on_error = 2131099726;

    public static final int design_dark_default_color_on_primary = 2131099727;

    public static final int design_dark_default_color_on_secondary = 2131099728;

    public static final int design_dark_default_color_on_surface = 2131099729;

    public static final int design_dark_default_color_primary = 2131099730;

    public static final int design_dark_default_color_primary_dark = 2131099731;

    public static final int design_dark_default_color_primary_variant = 2131099732;

    public static final int design_dark_default_color_secondary = 2131099733;

    public static final int design_dark_default_color_secondary_variant = 2131099734;

    public static final int design_dark_default_color_surface = 2131099735;

    /**
     * Worked example of the 13-value offset: design_dark_default_color_background is 2131099723,
     * and 2131099723 + 13 = 2131099736 here. At the other end, design_dark_default_color_surface
     * is 2131099735, and 2131099735 + 13 = 2131099748 for design_default_color_surface.
     */
    public static final int design_default_color_background = 2131099736;

    public static final int design_default_color_error = 2131099737;

    public static final int design_default_color_on_background = 2131099738;

    public static final int design_default_color_on_error = 2131099739;

    public static final int design_default_color_on_primary = 2131099740;

    public static final int design_default_color_on_secondary = 2131099741;

    public static final int design_default_color_on_surface = 2131099742;

    public static final int design_default_color_primary = 2131099743;

    public static final int design_default_color_primary_dark = 2131099744;

    public static final int design_default_color_primary_variant = 2131099745;

    public static final int design_default_color_secondary = 2131099746;

    public static final int design_default_color_secondary_variant = 2131099747;

    public static final int design_default_color_surface = 2131099748;

    /**
     * design_error through design_snackbar_background_color fill 2131099749 to 2131099758. The
     * fab_shadow names order end, mid, start, and the fab_stroke names put end before top, as
     * character order dictates, not any visual order.
     */
    public static final int design_error = 2131099749;

    public static final int design_fab_shadow_end_color = 2131099750;

    public static final int design_fab_shadow_mid_color = 2131099751;

    public static final int design_fab_shadow_start_color = 2131099752;

    public static final int design_fab_stroke_end_inner_color = 2131099753;

    public static final int design_fab_stroke_end_outer_color = 2131099754;

    public static final int design_fab_stroke_top_inner_color = 2131099755;

    public static final int design_fab_stroke_top_outer_color = 2131099756;

    public static final int design_icon_tint = 2131099757;

    public static final int design_snackbar_background_color = 2131099758;

    /**
     * device_item_disabled_summary_color is 2131099759. foreground_material_dark follows at
     * 2131099761, so 2131099760 belongs to no field here.
     */
    public static final int device_item_disabled_summary_color = 2131099759;

    public static final int foreground_material_dark = 2131099761;

    public static final int foreground_material_light = 2131099762;

    /**
     * info_icon_tint_color is 2131099763. The m3_* run starts at 2131099771, so the seven values
     * 2131099764 to 2131099770 are held by no field in this class.
     */
    public static final int info_icon_tint_color = 2131099763;

    /**
     * The m3_* constants form the largest unbroken run: 432 values from 2131099771 to 2131100202
     * with no gap. So two m3_* values always differ by the number of fields listed between them
     * plus one. For example, m3_appbar_overlay_color (2131099771) and
     * m3_button_background_color_selector (2131099775) have three fields between them and differ
     * by four.
     */
    public static final int m3_appbar_overlay_color = 2131099771;

    public static final int m3_assist_chip_icon_tint_color = 2131099772;

    public static final int m3_assist_chip_stroke_color = 2131099773;

    public static final int m3_bottom_sheet_drag_handle_color = 2131099774;

    public static final int m3_button_background_color_selector = 2131099775;

    public static final int m3_button_foreground_color_selector = 2131099776;

    public static final int m3_button_outline_color_selector = 2131099777;

    public static final int m3_button_ripple_color = 2131099778;

    public static final int m3_button_ripple_color_selector = 2131099779;

    public static final int m3_calendar_item_disabled_text = 2131099780;

    public static final int m3_calendar_item_stroke_color = 2131099781;

    public static final int m3_card_foreground_color = 2131099782;

    public static final int m3_card_ripple_color = 2131099783;

    public static final int m3_card_stroke_color = 2131099784;

    public static final int m3_checkbox_button_icon_tint = 2131099785;

    public static final int m3_checkbox_button_tint = 2131099786;

    public static final int m3_chip_assist_text_color = 2131099787;

    public static final int m3_chip_background_color = 2131099788;

    public static final int m3_chip_ripple_color = 2131099789;

    public static final int m3_chip_stroke_color = 2131099790;

    public static final int m3_chip_text_color = 2131099791;

    /**
     * m3_dark_* (2131099792 to 2131099796) sorts before m3_default_* (2131099797, 2131099798)
     * because "da" precedes "de". The same order holds further down, where m3_dynamic_dark_* comes
     * ahead of m3_dynamic_default_*.
     */
    public static final int m3_dark_default_color_primary_text = 2131099792;

    public static final int m3_dark_default_color_secondary_text = 2131099793;

    public static final int m3_dark_highlighted_text = 2131099794;

    public static final int m3_dark_hint_foreground = 2131099795;

    public static final int m3_dark_primary_text_disable_only = 2131099796;

    public static final int m3_default_color_primary_text = 2131099797;

    public static final int m3_default_color_secondary_text = 2131099798;

    /**
     * Ten m3_dynamic_* text constants fill 2131099799 to 2131099808. Each m3_dark_* and
     * m3_default_* constant above sits exactly 7 below its dynamic form. For example,
     * m3_dark_hint_foreground is 2131099795, and 2131099795 + 7 = 2131099802 for
     * m3_dynamic_dark_hint_foreground. The plain m3_highlighted_text and m3_hint_foreground do not
     * follow this offset, because they sort further down among the 'h' names.
     */
    public static final int m3_dynamic_dark_default_color_primary_text = 2131099799;

    public static final int m3_dynamic_dark_default_color_secondary_text = 2131099800;

    public static final int m3_dynamic_dark_highlighted_text = 2131099801;

    public static final int m3_dynamic_dark_hint_foreground = 2131099802;

    public static final int m3_dynamic_dark_primary_text_disable_only = 2131099803;

    public static final int m3_dynamic_default_color_primary_text = 2131099804;

    public static final int m3_dynamic_default_color_secondary_text = 2131099805;

    public static final int m3_dynamic_highlighted_text = 2131099806;

    public static final int m3_dynamic_hint_foreground = 2131099807;

    public static final int m3_dynamic_primary_text_disable_only = 2131099808;

    /**
     * m3_efab_ripple_color_selector through m3_icon_button_icon_color_selector fill 2131099809 to
     * 2131099817. m3_highlighted_text (2131099815) and m3_hint_foreground (2131099816) land here,
     * apart from their dynamic forms, because 'h' sorts between 'f' and 'i'.
     */
    public static final int m3_efab_ripple_color_selector = 2131099809;

    public static final int m3_elevated_chip_background_color = 2131099810;

    public static final int m3_fab_efab_background_color_selector = 2131099811;

    public static final int m3_fab_efab_foreground_color_selector = 2131099812;

    public static final int m3_fab_ripple_color_selector = 2131099813;

    public static final int m3_filled_icon_button_container_color_selector = 2131099814;

    public static final int m3_highlighted_text = 2131099815;

    public static final int m3_hint_foreground = 2131099816;

    public static final int m3_icon_button_icon_color_selector = 2131099817;

    /**
     * The navigation constants order bar before item before rail. m3_navigation_bar_* takes
     * 2131099818 to 2131099820, m3_navigation_item_* takes 2131099821 to 2131099824, and
     * m3_navigation_rail_* takes 2131099825 to 2131099827. Within the bar group the two
     * with_indicator names come before ripple because 'i' precedes 'r'.
     */
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131099818;

    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131099819;

    public static final int m3_navigation_bar_ripple_color_selector = 2131099820;

    public static final int m3_navigation_item_background_color = 2131099821;

    public static final int m3_navigation_item_icon_tint = 2131099822;

    public static final int m3_navigation_item_ripple_color = 2131099823;

    public static final int m3_navigation_item_text_color = 2131099824;

    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131099825;

    public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131099826;

    public static final int m3_navigation_rail_ripple_color_selector = 2131099827;

    public static final int m3_popupmenu_overlay_color = 2131099828;

    public static final int m3_primary_text_disable_only = 2131099829;

    public static final int m3_radiobutton_button_tint = 2131099830;

    public static final int m3_radiobutton_ripple_tint = 2131099831;

    /**
     * The m3_ref_palette_* set holds 178 constants from 2131099832 to 2131100009. black opens it
     * and white closes it, because 'b' sorts before every other letter that follows the prefix and
     * 'w' sorts after all of them. Between them lie eleven tone series: dynamic neutral,
     * neutral_variant, primary, secondary and tertiary, then error, neutral, neutral_variant,
     * primary, secondary and tertiary.
     */
    public static final int m3_ref_palette_black = 2131099832;

    /**
     * The 24 dynamic_neutral constants fill 2131099833 to 2131099856. The numeric suffixes sort as
     * text, not as numbers, so the order of values differs from the order of tones. neutral10 is
     * 2131099834, neutral100 is 2131099835 and neutral12 is 2131099836, and neutral4 (2131099842)
     * comes after neutral30 (2131099841). So a value cannot be found by adding a tone number to a
     * base.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131099833;

    public static final int m3_ref_palette_dynamic_neutral10 = 2131099834;

    public static final int m3_ref_palette_dynamic_neutral100 = 2131099835;

    public static final int m3_ref_palette_dynamic_neutral12 = 2131099836;

    public static final int m3_ref_palette_dynamic_neutral17 = 2131099837;

    public static final int m3_ref_palette_dynamic_neutral20 = 2131099838;

    public static final int m3_ref_palette_dynamic_neutral22 = 2131099839;

    public static final int m3_ref_palette_dynamic_neutral24 = 2131099840;

    public static final int m3_ref_palette_dynamic_neutral30 = 2131099841;

    public static final int m3_ref_palette_dynamic_neutral4 = 2131099842;

    public static final int m3_ref_palette_dynamic_neutral40 = 2131099843;

    public static final int m3_ref_palette_dynamic_neutral50 = 2131099844;

    public static final int m3_ref_palette_dynamic_neutral6 = 2131099845;

    public static final int m3_ref_palette_dynamic_neutral60 = 2131099846;

    public static final int m3_ref_palette_dynamic_neutral70 = 2131099847;

    public static final int m3_ref_palette_dynamic_neutral80 = 2131099848;

    public static final int m3_ref_palette_dynamic_neutral87 = 2131099849;

    public static final int m3_ref_palette_dynamic_neutral90 = 2131099850;

    public static final int m3_ref_palette_dynamic_neutral92 = 2131099851;

    public static final int m3_ref_palette_dynamic_neutral94 = 2131099852;

    public static final int m3_ref_palette_dynamic_neutral95 = 2131099853;

    public static final int m3_ref_palette_dynamic_neutral96 = 2131099854;

    public static final int m3_ref_palette_dynamic_neutral98 = 2131099855;

    public static final int m3_ref_palette_dynamic_neutral99 = 2131099856;

    /**
     * The dynamic_neutral_variant set repeats all 24 suffixes of dynamic_neutral in the same
     * order, so each value is 24 higher. dynamic_neutral0 is 2131099833, and 2131099833 + 24 =
     * 2131099857 here. dynamic_neutral99 is 2131099856, and 2131099856 + 24 = 2131099880 for
     * dynamic_neutral_variant99.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131099857;

    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131099858;

    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131099859;

    public static final int m3_ref_palette_dynamic_neutral_variant12 = 2131099860;

    public static final int m3_ref_palette_dynamic_neutral_variant17 = 2131099861;

    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131099862;

    public static final int m3_ref_palette_dynamic_neutral_variant22 = 2131099863;

    public static final int m3_ref_palette_dynamic_neutral_variant24 = 2131099864;

    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131099865;

    public static final int m3_ref_palette_dynamic_neutral_variant4 = 2131099866;

    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131099867;

    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131099868;

    public static final int m3_ref_palette_dynamic_neutral_variant6 = 2131099869;

    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131099870;

    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131099871;

    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131099872;

    public static final int m3_ref_palette_dynamic_neutral_variant87 = 2131099873;

    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131099874;

    public static final int m3_ref_palette_dynamic_neutral_variant92 = 2131099875;

    public static final int m3_ref_palette_dynamic_neutral_variant94 = 2131099876;

    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131099877;

    public static final int m3_ref_palette_dynamic_neutral_variant96 = 2131099878;

    public static final int m3_ref_palette_dynamic_neutral_variant98 = 2131099879;

    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131099880;

    /**
     * Each dynamic primary, secondary and tertiary series has 13 constants, with the suffixes 0,
     * 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95 and 99 in that order. So neighbouring series are
     * 13 apart: primary0 is 2131099881, secondary0 is 2131099894 and tertiary0 is 2131099907.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 2131099881;

    public static final int m3_ref_palette_dynamic_primary10 = 2131099882;

    public static final int m3_ref_palette_dynamic_primary100 = 2131099883;

    public static final int m3_ref_palette_dynamic_primary20 = 2131099884;

    public static final int m3_ref_palette_dynamic_primary30 = 2131099885;

    public static final int m3_ref_palette_dynamic_primary40 = 2131099886;

    public static final int m3_ref_palette_dynamic_primary50 = 2131099887;

    public static final int m3_ref_palette_dynamic_primary60 = 2131099888;

    public static final int m3_ref_palette_dynamic_primary70 = 2131099889;

    public static final int m3_ref_palette_dynamic_primary80 = 2131099890;

    public static final int m3_ref_palette_dynamic_primary90 = 2131099891;

    public static final int m3_ref_palette_dynamic_primary95 = 2131099892;

    public static final int m3_ref_palette_dynamic_primary99 = 2131099893;

    public static final int m3_ref_palette_dynamic_secondary0 = 2131099894;

    public static final int m3_ref_palette_dynamic_secondary10 = 2131099895;

    public static final int m3_ref_palette_dynamic_secondary100 = 2131099896;

    public static final int m3_ref_palette_dynamic_secondary20 = 2131099897;

    public static final int m3_ref_palette_dynamic_secondary30 = 2131099898;

    public static final int m3_ref_palette_dynamic_secondary40 = 2131099899;

    public static final int m3_ref_palette_dynamic_secondary50 = 2131099900;

    public static final int m3_ref_palette_dynamic_secondary60 = 2131099901;

    public static final int m3_ref_palette_dynamic_secondary70 = 2131099902;

    public static final int m3_ref_palette_dynamic_secondary80 = 2131099903;

    public static final int m3_ref_palette_dynamic_secondary90 = 2131099904;

    public static final int m3_ref_palette_dynamic_secondary95 = 2131099905;

    public static final int m3_ref_palette_dynamic_secondary99 = 2131099906;

    public static final int m3_ref_palette_dynamic_tertiary0 = 2131099907;

    public static final int m3_ref_palette_dynamic_tertiary10 = 2131099908;

    public static final int m3_ref_palette_dynamic_tertiary100 = 2131099909;

    public static final int m3_ref_palette_dynamic_tertiary20 = 2131099910;

    public static final int m3_ref_palette_dynamic_tertiary30 = 2131099911;

    public static final int m3_ref_palette_dynamic_tertiary40 = 2131099912;

    public static final int m3_ref_palette_dynamic_tertiary50 = 2131099913;

    public static final int m3_ref_palette_dynamic_tertiary60 = 2131099914;

    public static final int m3_ref_palette_dynamic_tertiary70 = 2131099915;

    public static final int m3_ref_palette_dynamic_tertiary80 = 2131099916;

    public static final int m3_ref_palette_dynamic_tertiary90 = 2131099917;

    public static final int m3_ref_palette_dynamic_tertiary95 = 2131099918;

    public static final int m3_ref_palette_dynamic_tertiary99 = 2131099919;

    /**
     * The 13 error constants (2131099920 to 2131099932) use the same suffix list as the dynamic
     * primary series. error0 is 13 above dynamic_tertiary0: 2131099907 + 13 = 2131099920.
     */
    public static final int m3_ref_palette_error0 = 2131099920;

    public static final int m3_ref_palette_error10 = 2131099921;

    public static final int m3_ref_palette_error100 = 2131099922;

    public static final int m3_ref_palette_error20 = 2131099923;

    public static final int m3_ref_palette_error30 = 2131099924;

    public static final int m3_ref_palette_error40 = 2131099925;

    public static final int m3_ref_palette_error50 = 2131099926;

    public static final int m3_ref_palette_error60 = 2131099927;

    public static final int m3_ref_palette_error70 = 2131099928;

    public static final int m3_ref_palette_error80 = 2131099929;

    public static final int m3_ref_palette_error90 = 2131099930;

    public static final int m3_ref_palette_error95 = 2131099931;

    public static final int m3_ref_palette_error99 = 2131099932;

    /**
     * The 24 neutral constants carry the same suffixes as dynamic_neutral, each exactly 100
     * higher. dynamic_neutral0 is 2131099833, and 2131099833 + 100 = 2131099933 here.
     * dynamic_neutral99 is 2131099856, and 2131099856 + 100 = 2131099956 for neutral99.
     */
    public static final int m3_ref_palette_neutral0 = 2131099933;

    public static final int m3_ref_palette_neutral10 = 2131099934;

    public static final int m3_ref_palette_neutral100 = 2131099935;

    public static final int m3_ref_palette_neutral12 = 2131099936;

    public static final int m3_ref_palette_neutral17 = 2131099937;

    public static final int m3_ref_palette_neutral20 = 2131099938;

    public static final int m3_ref_palette_neutral22 = 2131099939;

    public static final int m3_ref_palette_neutral24 = 2131099940;

    public static final int m3_ref_palette_neutral30 = 2131099941;

    public static final int m3_ref_palette_neutral4 = 2131099942;

    public static final int m3_ref_palette_neutral40 = 2131099943;

    public static final int m3_ref_palette_neutral50 = 2131099944;

    public static final int m3_ref_palette_neutral6 = 2131099945;

    public static final int m3_ref_palette_neutral60 = 2131099946;

    public static final int m3_ref_palette_neutral70 = 2131099947;

    public static final int m3_ref_palette_neutral80 = 2131099948;

    public static final int m3_ref_palette_neutral87 = 2131099949;

    public static final int m3_ref_palette_neutral90 = 2131099950;

    public static final int m3_ref_palette_neutral92 = 2131099951;

    public static final int m3_ref_palette_neutral94 = 2131099952;

    public static final int m3_ref_palette_neutral95 = 2131099953;

    public static final int m3_ref_palette_neutral96 = 2131099954;

    public static final int m3_ref_palette_neutral98 = 2131099955;

    public static final int m3_ref_palette_neutral99 = 2131099956;

    /**
     * This neutral_variant set has 13 constants (2131099957 to 2131099969) on the 13-entry suffix
     * list of the primary series, not the 24 of the dynamic variant set. So the +24 step seen
     * between the two dynamic neutral sets does not apply here. neutral99 is 2131099956 and
     * neutral_variant0 follows at 2131099957.
     */
    public static final int m3_ref_palette_neutral_variant0 = 2131099957;

    public static final int m3_ref_palette_neutral_variant10 = 2131099958;

    public static final int m3_ref_palette_neutral_variant100 = 2131099959;

    public static final int m3_ref_palette_neutral_variant20 = 2131099960;

    public static final int m3_ref_palette_neutral_variant30 = 2131099961;

    public static final int m3_ref_palette_neutral_variant40 = 2131099962;

    public static final int m3_ref_palette_neutral_variant50 = 2131099963;

    public static final int m3_ref_palette_neutral_variant60 = 2131099964;

    public static final int m3_ref_palette_neutral_variant70 = 2131099965;

    public static final int m3_ref_palette_neutral_variant80 = 2131099966;

    public static final int m3_ref_palette_neutral_variant90 = 2131099967;

    public static final int m3_ref_palette_neutral_variant95 = 2131099968;

    public static final int m3_ref_palette_neutral_variant99 = 2131099969;

    /**
     * primary, secondary and tertiary (2131099970 to 2131100008) repeat the 13-suffix pattern.
     * primary0 is 2131099970, secondary0 is 2131099983 and tertiary0 is 2131099996, each 13 apart.
     * tertiary99, at 2131100008, is the last tone before white.
     */
    public static final int m3_ref_palette_primary0 = 2131099970;

    public static final int m3_ref_palette_primary10 = 2131099971;

    public static final int m3_ref_palette_primary100 = 2131099972;

    public static final int m3_ref_palette_primary20 = 2131099973;

    public static final int m3_ref_palette_primary30 = 2131099974;

    public static final int m3_ref_palette_primary40 = 2131099975;

    public static final int m3_ref_palette_primary50 = 2131099976;

    public static final int m3_ref_palette_primary60 = 2131099977;

    public static final int m3_ref_palette_primary70 = 2131099978;

    public static final int m3_ref_palette_primary80 = 2131099979;

    public static final int m3_ref_palette_primary90 = 2131099980;

    public static final int m3_ref_palette_primary95 = 2131099981;

    public static final int m3_ref_palette_primary99 = 2131099982;

    public static final int m3_ref_palette_secondary0 = 2131099983;

    public static final int m3_ref_palette_secondary10 = 2131099984;

    public static final int m3_ref_palette_secondary100 = 2131099985;

    public static final int m3_ref_palette_secondary20 = 2131099986;

    public static final int m3_ref_palette_secondary30 = 2131099987;

    public static final int m3_ref_palette_secondary40 = 2131099988;

    public static final int m3_ref_palette_secondary50 = 2131099989;

    public static final int m3_ref_palette_secondary60 = 2131099990;

    public static final int m3_ref_palette_secondary70 = 2131099991;

    public static final int m3_ref_palette_secondary80 = 2131099992;

    public static final int m3_ref_palette_secondary90 = 2131099993;

    public static final int m3_ref_palette_secondary95 = 2131099994;

    public static final int m3_ref_palette_secondary99 = 2131099995;

    public static final int m3_ref_palette_tertiary0 = 2131099996;

    public static final int m3_ref_palette_tertiary10 = 2131099997;

    public static final int m3_ref_palette_tertiary100 = 2131099998;

    public static final int m3_ref_palette_tertiary20 = 2131099999;

    public static final int m3_ref_palette_tertiary30 = 2131100000;

    public static final int m3_ref_palette_tertiary40 = 2131100001;

    public static final int m3_ref_palette_tertiary50 = 2131100002;

    public static final int m3_ref_palette_tertiary60 = 2131100003;

    public static final int m3_ref_palette_tertiary70 = 2131100004;

    public static final int m3_ref_palette_tertiary80 = 2131100005;

    public static final int m3_ref_palette_tertiary90 = 2131100006;

    public static final int m3_ref_palette_tertiary95 = 2131100007;

    public static final int m3_ref_palette_tertiary99 = 2131100008;

    /**
     * m3_ref_palette_white (2131100009) closes the palette. The next field takes 2131100010 with
     * no gap, so the m3_* run stays unbroken across the end of the palette.
     */
    public static final int m3_ref_palette_white = 2131100009;

    /**
     * Eight constants for selection control, simple item ripple, slider and switch follow at
     * 2131100010 to 2131100017. The slider names sort active_track, halo, inactive_track, thumb,
     * and the switch names put thumb before track.
     */
    public static final int m3_selection_control_ripple_color_selector = 2131100010;

    public static final int m3_simple_item_ripple_color = 2131100011;

    public static final int m3_slider_active_track_color = 2131100012;

    public static final int m3_slider_halo_color = 2131100013;

    public static final int m3_slider_inactive_track_color = 2131100014;

    public static final int m3_slider_thumb_color = 2131100015;

    public static final int m3_switch_thumb_tint = 2131100016;

    public static final int m3_switch_track_tint = 2131100017;

    /**
     * m3_sys_color_* holds 160 constants from 2131100018 to 2131100177 in six sets. The dark,
     * dynamic_dark, dynamic_light and light sets have 34 each, and there are two fixed sets of 12.
     * The four 34-entry sets use the same suffixes in the same order, from background to
     * tertiary_container.
     */
    public static final int m3_sys_color_dark_background = 2131100018;

    public static final int m3_sys_color_dark_error = 2131100019;

    public static final int m3_sys_color_dark_error_container = 2131100020;

    public static final int m3_sys_color_dark_inverse_on_surface = 2131100021;

    public static final int m3_sys_color_dark_inverse_primary = 2131100022;

    public static final int m3_sys_color_dark_inverse_surface = 2131100023;

    public static final int m3_sys_color_dark_on_background = 2131100024;

    public static final int m3_sys_color_dark_on_error = 2131100025;

    public static final int m3_sys_color_dark_on_error_container = 2131100026;

    public static final int m3_sys_color_dark_on_primary = 2131100027;

    public static final int m3_sys_color_dark_on_primary_container = 2131100028;

    public static final int m3_sys_color_dark_on_secondary = 2131100029;

    public static final int m3_sys_color_dark_on_secondary_container = 2131100030;

    public static final int m3_sys_color_dark_on_surface = 2131100031;

    public static final int m3_sys_color_dark_on_surface_variant = 2131100032;

    public static final int m3_sys_color_dark_on_tertiary = 2131100033;

    public static final int m3_sys_color_dark_on_tertiary_container = 2131100034;

    public static final int m3_sys_color_dark_outline = 2131100035;

    public static final int m3_sys_color_dark_outline_variant = 2131100036;

    public static final int m3_sys_color_dark_primary = 2131100037;

    public static final int m3_sys_color_dark_primary_container = 2131100038;

    public static final int m3_sys_color_dark_secondary = 2131100039;

    public static final int m3_sys_color_dark_secondary_container = 2131100040;

    public static final int m3_sys_color_dark_surface = 2131100041;

    public static final int m3_sys_color_dark_surface_bright = 2131100042;

    public static final int m3_sys_color_dark_surface_container = 2131100043;

    public static final int m3_sys_color_dark_surface_container_high = 2131100044;

    public static final int m3_sys_color_dark_surface_container_highest = 2131100045;

    public static final int m3_sys_color_dark_surface_container_low = 2131100046;

    public static final int m3_sys_color_dark_surface_container_lowest = 2131100047;

    public static final int m3_sys_color_dark_surface_dim = 2131100048;

    public static final int m3_sys_color_dark_surface_variant = 2131100049;

    public static final int m3_sys_color_dark_tertiary = 2131100050;

    public static final int m3_sys_color_dark_tertiary_container = 2131100051;

    /**
     * This set has the same suffixes as the dark set, each 34 higher. dark_background is
     * 2131100018, and 2131100018 + 34 = 2131100052 here. dark_tertiary_container is 2131100051,
     * and 2131100051 + 34 = 2131100085 for dynamic_dark_tertiary_container.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131100052;

    public static final int m3_sys_color_dynamic_dark_error = 2131100053;

    public static final int m3_sys_color_dynamic_dark_error_container = 2131100054;

    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100055;

    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100056;

    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100057;

    public static final int m3_sys_color_dynamic_dark_on_background = 2131100058;

    public static final int m3_sys_color_dynamic_dark_on_error = 2131100059;

    public static final int m3_sys_color_dynamic_dark_on_error_container = 2131100060;

    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100061;

    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100062;

    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100063;

    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100064;

    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100065;

    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100066;

    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100067;

    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100068;

    public static final int m3_sys_color_dynamic_dark_outline = 2131100069;

    public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100070;

    public static final int m3_sys_color_dynamic_dark_primary = 2131100071;

    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100072;

    public static final int m3_sys_color_dynamic_dark_secondary = 2131100073;

    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100074;

    public static final int m3_sys_color_dynamic_dark_surface = 2131100075;

    public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100076;

    public static final int m3_sys_color_dynamic_dark_surface_container = 2131100077;

    public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100078;

    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100079;

    public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100080;

    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100081;

    public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100082;

    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100083;

    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100084;

    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100085;

    /**
     * dynamic_light is a further 34 up: 2131100052 + 34 = 2131100086. Within each 34-entry set the
     * surface names order surface, surface_bright, surface_container, _high, _highest, _low,
     * _lowest, surface_dim, surface_variant. container_highest follows container_high because it
     * extends that name.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131100086;

    public static final int m3_sys_color_dynamic_light_error = 2131100087;

    public static final int m3_sys_color_dynamic_light_error_container = 2131100088;

    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100089;

    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100090;

    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100091;

    public static final int m3_sys_color_dynamic_light_on_background = 2131100092;

    public static final int m3_sys_color_dynamic_light_on_error = 2131100093;

    public static final int m3_sys_color_dynamic_light_on_error_container = 2131100094;

    public static final int m3_sys_color_dynamic_light_on_primary = 2131100095;

    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100096;

    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100097;

    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100098;

    public static final int m3_sys_color_dynamic_light_on_surface = 2131100099;

    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100100;

    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100101;

    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100102;

    public static final int m3_sys_color_dynamic_light_outline = 2131100103;

    public static final int m3_sys_color_dynamic_light_outline_variant = 2131100104;

    public static final int m3_sys_color_dynamic_light_primary = 2131100105;

    public static final int m3_sys_color_dynamic_light_primary_container = 2131100106;

    public static final int m3_sys_color_dynamic_light_secondary = 2131100107;

    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100108;

    public static final int m3_sys_color_dynamic_light_surface = 2131100109;

    public static final int m3_sys_color_dynamic_light_surface_bright = 2131100110;

    public static final int m3_sys_color_dynamic_light_surface_container = 2131100111;

    public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100112;

    public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100113;

    public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100114;

    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100115;

    public static final int m3_sys_color_dynamic_light_surface_dim = 2131100116;

    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100117;

    public static final int m3_sys_color_dynamic_light_tertiary = 2131100118;

    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100119;

    /**
     * The 12 dynamic fixed constants (2131100120 to 2131100131) sort after dynamic_light because
     * 'o', 'p', 's' and 't' follow 'l'. They sort before m3_sys_color_light_* because "dy"
     * precedes "li". That places them between the dynamic_light and light sets, so
     * light_background (2131100132) is 46 above dynamic_light_background (2131100086) instead of
     * 34.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100120;

    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100121;

    public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100122;

    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100123;

    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100124;

    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100125;

    public static final int m3_sys_color_dynamic_primary_fixed = 2131100126;

    public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100127;

    public static final int m3_sys_color_dynamic_secondary_fixed = 2131100128;

    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100129;

    public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100130;

    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100131;

    /**
     * The light set uses the same 34 suffixes. light_tertiary_container is 2131100165, which is 46
     * above dynamic_light_tertiary_container (2131100119), because the 12 dynamic fixed values lie
     * between the two sets.
     */
    public static final int m3_sys_color_light_background = 2131100132;

    public static final int m3_sys_color_light_error = 2131100133;

    public static final int m3_sys_color_light_error_container = 2131100134;

    public static final int m3_sys_color_light_inverse_on_surface = 2131100135;

    public static final int m3_sys_color_light_inverse_primary = 2131100136;

    public static final int m3_sys_color_light_inverse_surface = 2131100137;

    public static final int m3_sys_color_light_on_background = 2131100138;

    public static final int m3_sys_color_light_on_error = 2131100139;

    public static final int m3_sys_color_light_on_error_container = 2131100140;

    public static final int m3_sys_color_light_on_primary = 2131100141;

    public static final int m3_sys_color_light_on_primary_container = 2131100142;

    public static final int m3_sys_color_light_on_secondary = 2131100143;

    public static final int m3_sys_color_light_on_secondary_container = 2131100144;

    public static final int m3_sys_color_light_on_surface = 2131100145;

    public static final int m3_sys_color_light_on_surface_variant = 2131100146;

    public static final int m3_sys_color_light_on_tertiary = 2131100147;

    public static final int m3_sys_color_light_on_tertiary_container = 2131100148;

    public static final int m3_sys_color_light_outline = 2131100149;

    public static final int m3_sys_color_light_outline_variant = 2131100150;

    public static final int m3_sys_color_light_primary = 2131100151;

    public static final int m3_sys_color_light_primary_container = 2131100152;

    public static final int m3_sys_color_light_secondary = 2131100153;

    public static final int m3_sys_color_light_secondary_container = 2131100154;

    public static final int m3_sys_color_light_surface = 2131100155;

    public static final int m3_sys_color_light_surface_bright = 2131100156;

    public static final int m3_sys_color_light_surface_container = 2131100157;

    public static final int m3_sys_color_light_surface_container_high = 2131100158;

    public static final int m3_sys_color_light_surface_container_highest = 2131100159;

    public static final int m3_sys_color_light_surface_container_low = 2131100160;

    public static final int m3_sys_color_light_surface_container_lowest = 2131100161;

    public static final int m3_sys_color_light_surface_dim = 2131100162;

    public static final int m3_sys_color_light_surface_variant = 2131100163;

    public static final int m3_sys_color_light_tertiary = 2131100164;

    public static final int m3_sys_color_light_tertiary_container = 2131100165;

    /**
     * The 12 non-dynamic fixed constants follow the dynamic fixed set in the same order and sit 46
     * higher. dynamic_on_primary_fixed is 2131100120, and 2131100120 + 46 = 2131100166 here.
     * dynamic_tertiary_fixed_dim is 2131100131, and 2131100131 + 46 = 2131100177 for
     * tertiary_fixed_dim. In both sets the on_* names come first because 'o' sorts before 'p', 's'
     * and 't'.
     */
    public static final int m3_sys_color_on_primary_fixed = 2131100166;

    public static final int m3_sys_color_on_primary_fixed_variant = 2131100167;

    public static final int m3_sys_color_on_secondary_fixed = 2131100168;

    public static final int m3_sys_color_on_secondary_fixed_variant = 2131100169;

    public static final int m3_sys_color_on_tertiary_fixed = 2131100170;

    public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100171;

    public static final int m3_sys_color_primary_fixed = 2131100172;

    public static final int m3_sys_color_primary_fixed_dim = 2131100173;

    public static final int m3_sys_color_secondary_fixed = 2131100174;

    public static final int m3_sys_color_secondary_fixed_dim = 2131100175;

    public static final int m3_sys_color_tertiary_fixed = 2131100176;

    public static final int m3_sys_color_tertiary_fixed_dim = 2131100177;

    /**
     * Six m3_tabs_* constants fill 2131100178 to 2131100183. Each plain name is followed directly
     * by its _secondary form, for example icon_color at 2131100178 and icon_color_secondary at
     * 2131100179.
     */
    public static final int m3_tabs_icon_color = 2131100178;

    public static final int m3_tabs_icon_color_secondary = 2131100179;

    public static final int m3_tabs_ripple_color = 2131100180;

    public static final int m3_tabs_ripple_color_secondary = 2131100181;

    public static final int m3_tabs_text_color = 2131100182;

    public static final int m3_tabs_text_color_secondary = 2131100183;

    /**
     * m3_text_button_*, m3_textfield_*, m3_timepicker_* and m3_tonal_button_ripple_color_selector
     * end the m3_* run at 2131100202. text_button comes before textfield because '_' sorts before
     * 'f'.
     */
    public static final int m3_text_button_background_color_selector = 2131100184;

    public static final int m3_text_button_foreground_color_selector = 2131100185;

    public static final int m3_text_button_ripple_color_selector = 2131100186;

    public static final int m3_textfield_filled_background_color = 2131100187;

    public static final int m3_textfield_indicator_text_color = 2131100188;

    public static final int m3_textfield_input_text_color = 2131100189;

    public static final int m3_textfield_label_color = 2131100190;

    public static final int m3_textfield_stroke_color = 2131100191;

    public static final int m3_timepicker_button_background_color = 2131100192;

    public static final int m3_timepicker_button_ripple_color = 2131100193;

    public static final int m3_timepicker_button_text_color = 2131100194;

    public static final int m3_timepicker_clock_text_color = 2131100195;

    public static final int m3_timepicker_display_background_color = 2131100196;

    public static final int m3_timepicker_display_ripple_color = 2131100197;

    public static final int m3_timepicker_display_text_color = 2131100198;

    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100199;

    public static final int m3_timepicker_secondary_text_button_text_color = 2131100200;

    public static final int m3_timepicker_time_input_stroke_color = 2131100201;

    public static final int m3_tonal_button_ripple_color_selector = 2131100202;

    /**
     * The material_* run holds 164 constants with no gap, from 2131100203 to 2131100366. The three
     * material_blue_grey_* values open it, ordered 800, 900, 950.
     */
    public static final int material_blue_grey_800 = 2131100203;

    public static final int material_blue_grey_900 = 2131100204;

    public static final int material_blue_grey_950 = 2131100205;

    public static final int material_cursor_color = 2131100206;

    public static final int material_deep_teal_200 = 2131100207;

    public static final int material_deep_teal_500 = 2131100208;

    public static final int material_divider_color = 2131100209;

    /**
     * There are eight dynamic error constants: four dark (2131100210 to 2131100213), then four
     * light. Each light one is 4 above its dark form, for example dark_on_error at 2131100212 and
     * light_on_error at 2131100216.
     */
    public static final int material_dynamic_color_dark_error = 2131100210;

    public static final int material_dynamic_color_dark_error_container = 2131100211;

    public static final int material_dynamic_color_dark_on_error = 2131100212;

    public static final int material_dynamic_color_dark_on_error_container = 2131100213;

    public static final int material_dynamic_color_light_error = 2131100214;

    public static final int material_dynamic_color_light_error_container = 2131100215;

    public static final int material_dynamic_color_light_on_error = 2131100216;

    public static final int material_dynamic_color_light_on_error_container = 2131100217;

    /**
     * Each material_dynamic tone series holds 13 constants on the suffix list 0, 10, 100, 20
     * through 90, 95, 99. This neutral series has 13 entries, where m3_ref_palette_dynamic_neutral
     * has 24. neutral fills 2131100218 to 2131100230, and neutral_variant starts 13 higher, at
     * 2131100231.
     */
    public static final int material_dynamic_neutral0 = 2131100218;

    public static final int material_dynamic_neutral10 = 2131100219;

    public static final int material_dynamic_neutral100 = 2131100220;

    public static final int material_dynamic_neutral20 = 2131100221;

    public static final int material_dynamic_neutral30 = 2131100222;

    public static final int material_dynamic_neutral40 = 2131100223;

    public static final int material_dynamic_neutral50 = 2131100224;

    public static final int material_dynamic_neutral60 = 2131100225;

    public static final int material_dynamic_neutral70 = 2131100226;

    public static final int material_dynamic_neutral80 = 2131100227;

    public static final int material_dynamic_neutral90 = 2131100228;

    public static final int material_dynamic_neutral95 = 2131100229;

    public static final int material_dynamic_neutral99 = 2131100230;

    public static final int material_dynamic_neutral_variant0 = 2131100231;

    public static final int material_dynamic_neutral_variant10 = 2131100232;

    public static final int material_dynamic_neutral_variant100 = 2131100233;

    public static final int material_dynamic_neutral_variant20 = 2131100234;

    public static final int material_dynamic_neutral_variant30 = 2131100235;

    public static final int material_dynamic_neutral_variant40 = 2131100236;

    public static final int material_dynamic_neutral_variant50 = 2131100237;

    public static final int material_dynamic_neutral_variant60 = 2131100238;

    public static final int material_dynamic_neutral_variant70 = 2131100239;

    public static final int material_dynamic_neutral_variant80 = 2131100240;

    public static final int material_dynamic_neutral_variant90 = 2131100241;

    public static final int material_dynamic_neutral_variant95 = 2131100242;

    public static final int material_dynamic_neutral_variant99 = 2131100243;

    /**
     * primary, secondary and tertiary continue the 13-step pattern. primary0 is 2131100244,
     * secondary0 is 2131100257 and tertiary0 is 2131100270, ending with tertiary99 at 2131100282.
     */
    public static final int material_dynamic_primary0 = 2131100244;

    public static final int material_dynamic_primary10 = 2131100245;

    public static final int material_dynamic_primary100 = 2131100246;

    public static final int material_dynamic_primary20 = 2131100247;

    public static final int material_dynamic_primary30 = 2131100248;

    public static final int material_dynamic_primary40 = 2131100249;

    public static final int material_dynamic_primary50 = 2131100250;

    public static final int material_dynamic_primary60 = 2131100251;

    public static final int material_dynamic_primary70 = 2131100252;

    public static final int material_dynamic_primary80 = 2131100253;

    public static final int material_dynamic_primary90 = 2131100254;

    public static final int material_dynamic_primary95 = 2131100255;

    public static final int material_dynamic_primary99 = 2131100256;

    public static final int material_dynamic_secondary0 = 2131100257;

    public static final int material_dynamic_secondary10 = 2131100258;

    public static final int material_dynamic_secondary100 = 2131100259;

    public static final int material_dynamic_secondary20 = 2131100260;

    public static final int material_dynamic_secondary30 = 2131100261;

    public static final int material_dynamic_secondary40 = 2131100262;

    public static final int material_dynamic_secondary50 = 2131100263;

    public static final int material_dynamic_secondary60 = 2131100264;

    public static final int material_dynamic_secondary70 = 2131100265;

    public static final int material_dynamic_secondary80 = 2131100266;

    public static final int material_dynamic_secondary90 = 2131100267;

    public static final int material_dynamic_secondary95 = 2131100268;

    public static final int material_dynamic_secondary99 = 2131100269;

    public static final int material_dynamic_tertiary0 = 2131100270;

    public static final int material_dynamic_tertiary10 = 2131100271;

    public static final int material_dynamic_tertiary100 = 2131100272;

    public static final int material_dynamic_tertiary20 = 2131100273;

    public static final int material_dynamic_tertiary30 = 2131100274;

    public static final int material_dynamic_tertiary40 = 2131100275;

    public static final int material_dynamic_tertiary50 = 2131100276;

    public static final int material_dynamic_tertiary60 = 2131100277;

    public static final int material_dynamic_tertiary70 = 2131100278;

    public static final int material_dynamic_tertiary80 = 2131100279;

    public static final int material_dynamic_tertiary90 = 2131100280;

    public static final int material_dynamic_tertiary95 = 2131100281;

    public static final int material_dynamic_tertiary99 = 2131100282;

    /**
     * The grey constants sort by text. So material_grey_50 (2131100285) lands after
     * material_grey_300 (2131100284) and before material_grey_600 (2131100286), because '5' sorts
     * after '3' and before '6'. 850 falls between 800 and 900 in the same way.
     */
    public static final int material_grey_100 = 2131100283;

    public static final int material_grey_300 = 2131100284;

    public static final int material_grey_50 = 2131100285;

    public static final int material_grey_600 = 2131100286;

    public static final int material_grey_800 = 2131100287;

    public static final int material_grey_850 = 2131100288;

    public static final int material_grey_900 = 2131100289;

    /**
     * Four harmonized error constants fill 2131100290 to 2131100293. error comes before
     * error_container, and on_error before on_error_container.
     */
    public static final int material_harmonized_color_error = 2131100290;

    public static final int material_harmonized_color_error_container = 2131100291;

    public static final int material_harmonized_color_on_error = 2131100292;

    public static final int material_harmonized_color_on_error_container = 2131100293;

    /**
     * The on_background, on_primary and on_surface groups (2131100294 to 2131100302) each list
     * disabled, emphasis_high_type and emphasis_medium in that order, so matching entries are 3
     * apart. For example, on_background_disabled is 2131100294 and on_primary_disabled is
     * 2131100297. on_surface adds stroke at 2131100303.
     */
    public static final int material_on_background_disabled = 2131100294;

    public static final int material_on_background_emphasis_high_type = 2131100295;

    public static final int material_on_background_emphasis_medium = 2131100296;

    public static final int material_on_primary_disabled = 2131100297;

    public static final int material_on_primary_emphasis_high_type = 2131100298;

    public static final int material_on_primary_emphasis_medium = 2131100299;

    public static final int material_on_surface_disabled = 2131100300;

    public static final int material_on_surface_emphasis_high_type = 2131100301;

    public static final int material_on_surface_emphasis_medium = 2131100302;

    public static final int material_on_surface_stroke = 2131100303;

    /**
     * material_personalized_* holds 52 constants from 2131100304 to 2131100355. The two names with
     * a double underscore come first, because '_' sorts before the 'c' of color. The color_* block
     * then fills 2131100306 to 2131100351, followed by the hint_foreground and disable_only names.
     */
    public static final int material_personalized__highlighted_text = 2131100304;

    public static final int material_personalized__highlighted_text_inverse = 2131100305;

    public static final int material_personalized_color_background = 2131100306;

    public static final int material_personalized_color_control_activated = 2131100307;

    public static final int material_personalized_color_control_highlight = 2131100308;

    public static final int material_personalized_color_control_normal = 2131100309;

    public static final int material_personalized_color_error = 2131100310;

    public static final int material_personalized_color_error_container = 2131100311;

    public static final int material_personalized_color_on_background = 2131100312;

    public static final int material_personalized_color_on_error = 2131100313;

    public static final int material_personalized_color_on_error_container = 2131100314;

    public static final int material_personalized_color_on_primary = 2131100315;

    public static final int material_personalized_color_on_primary_container = 2131100316;

    public static final int material_personalized_color_on_secondary = 2131100317;

    public static final int material_personalized_color_on_secondary_container = 2131100318;

    public static final int material_personalized_color_on_surface = 2131100319;

    public static final int material_personalized_color_on_surface_inverse = 2131100320;

    public static final int material_personalized_color_on_surface_variant = 2131100321;

    public static final int material_personalized_color_on_tertiary = 2131100322;

    public static final int material_personalized_color_on_tertiary_container = 2131100323;

    public static final int material_personalized_color_outline = 2131100324;

    public static final int material_personalized_color_outline_variant = 2131100325;

    public static final int material_personalized_color_primary = 2131100326;

    public static final int material_personalized_color_primary_container = 2131100327;

    public static final int material_personalized_color_primary_inverse = 2131100328;

    public static final int material_personalized_color_primary_text = 2131100329;

    public static final int material_personalized_color_primary_text_inverse = 2131100330;

    public static final int material_personalized_color_secondary = 2131100331;

    public static final int material_personalized_color_secondary_container = 2131100332;

    public static final int material_personalized_color_secondary_text = 2131100333;

    public static final int material_personalized_color_secondary_text_inverse = 2131100334;

    /**
     * The surface names here order surface, bright, container (with high, highest, low, lowest),
     * dim, inverse, variant, filling 2131100335 to 2131100344. surface_inverse falls between
     * surface_dim and surface_variant because 'i' sorts between 'd' and 'v'.
     */
    public static final int material_personalized_color_surface = 2131100335;

    public static final int material_personalized_color_surface_bright = 2131100336;

    public static final int material_personalized_color_surface_container = 2131100337;

    public static final int material_personalized_color_surface_container_high = 2131100338;

    public static final int material_personalized_color_surface_container_highest = 2131100339;

    public static final int material_personalized_color_surface_container_low = 2131100340;

    public static final int material_personalized_color_surface_container_lowest = 2131100341;

    public static final int material_personalized_color_surface_dim = 2131100342;

    public static final int material_personalized_color_surface_inverse = 2131100343;

    public static final int material_personalized_color_surface_variant = 2131100344;

    public static final int material_personalized_color_tertiary = 2131100345;

    public static final int material_personalized_color_tertiary_container = 2131100346;

    public static final int material_personalized_color_text_hint_foreground_inverse = 2131100347;

    public static final int material_personalized_color_text_primary_inverse = 2131100348;

    public static final int material_personalized_color_text_primary_inverse_disable_only = 2131100349;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100350;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100351;

    public static final int material_personalized_hint_foreground = 2131100352;

    public static final int material_personalized_hint_foreground_inverse = 2131100353;

    public static final int material_personalized_primary_inverse_text_disable_only = 2131100354;

    public static final int material_personalized_primary_text_disable_only = 2131100355;

    /**
     * Six material_slider_* constants fill 2131100356 to 2131100361. After the same active_ or
     * inactive_ prefix, tick_marks names sort before track names.
     */
    public static final int material_slider_active_tick_marks_color = 2131100356;

    public static final int material_slider_active_track_color = 2131100357;

    public static final int material_slider_halo_color = 2131100358;

    public static final int material_slider_inactive_tick_marks_color = 2131100359;

    public static final int material_slider_inactive_track_color = 2131100360;

    public static final int material_slider_thumb_color = 2131100361;

    /**
     * Five material_timepicker_* constants end the material_* run at 2131100366. The mtrl_* run
     * begins directly after, at 2131100367.
     */
    public static final int material_timepicker_button_background = 2131100362;

    public static final int material_timepicker_button_stroke = 2131100363;

    public static final int material_timepicker_clock_text_color = 2131100364;

    public static final int material_timepicker_clockface = 2131100365;

    public static final int material_timepicker_modebutton_tint = 2131100366;

    /**
     * The mtrl_* run holds 47 constants with no gap, from 2131100367 to 2131100413, ending with
     * mtrl_textinput_hovered_box_stroke_color.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100367;

    public static final int mtrl_btn_ripple_color = 2131100368;

    public static final int mtrl_btn_stroke_color_selector = 2131100369;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100370;

    public static final int mtrl_btn_text_btn_ripple_color = 2131100371;

    public static final int mtrl_btn_text_color_selector = 2131100372;

    public static final int mtrl_calendar_item_stroke_color = 2131100373;

    public static final int mtrl_calendar_selected_range = 2131100374;

    public static final int mtrl_card_view_foreground = 2131100375;

    public static final int mtrl_card_view_ripple = 2131100376;

    public static final int mtrl_chip_background_color = 2131100377;

    public static final int mtrl_chip_close_icon_tint = 2131100378;

    public static final int mtrl_chip_surface_color = 2131100379;

    public static final int mtrl_chip_text_color = 2131100380;

    public static final int mtrl_choice_chip_background_color = 2131100381;

    public static final int mtrl_choice_chip_ripple_color = 2131100382;

    public static final int mtrl_choice_chip_text_color = 2131100383;

    public static final int mtrl_error = 2131100384;

    public static final int mtrl_fab_bg_color_selector = 2131100385;

    public static final int mtrl_fab_icon_text_color_selector = 2131100386;

    public static final int mtrl_fab_ripple_color = 2131100387;

    public static final int mtrl_filled_background_color = 2131100388;

    public static final int mtrl_filled_icon_tint = 2131100389;

    public static final int mtrl_filled_stroke_color = 2131100390;

    public static final int mtrl_indicator_text_color = 2131100391;

    /**
     * The navigation bar colored names (2131100392, 2131100393) come before bar_item_tint and
     * bar_ripple_color because 'c' sorts before 'i' and 'r'. The item names follow at 2131100396
     * to 2131100398.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100392;

    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100393;

    public static final int mtrl_navigation_bar_item_tint = 2131100394;

    public static final int mtrl_navigation_bar_ripple_color = 2131100395;

    public static final int mtrl_navigation_item_background_color = 2131100396;

    public static final int mtrl_navigation_item_icon_tint = 2131100397;

    public static final int mtrl_navigation_item_text_color = 2131100398;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100399;

    public static final int mtrl_on_surface_ripple_color = 2131100400;

    public static final int mtrl_outlined_icon_tint = 2131100401;

    public static final int mtrl_outlined_stroke_color = 2131100402;

    public static final int mtrl_popupmenu_overlay_color = 2131100403;

    public static final int mtrl_scrim_color = 2131100404;

    public static final int mtrl_switch_thumb_icon_tint = 2131100405;

    public static final int mtrl_switch_thumb_tint = 2131100406;

    public static final int mtrl_switch_track_decoration_tint = 2131100407;

    public static final int mtrl_switch_track_tint = 2131100408;

    public static final int mtrl_text_btn_text_color_selector = 2131100409;

    /**
     * The four textinput constants order default, disabled, focused, hovered. default and disabled
     * both begin with 'd' and are split by "def" before "dis".
     */
    public static final int mtrl_textinput_default_box_stroke_color = 2131100410;

    public static final int mtrl_textinput_disabled_color = 2131100411;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131100412;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100413;

    /**
     * Three notification_* constants end at 2131100416. The next field,
     * permission_popup_content_icon_text_color, is 2131100420, so 2131100417 to 2131100419 are
     * held by no field here.
     */
    public static final int notification_action_color_filter = 2131100414;

    public static final int notification_icon_bg_color = 2131100415;

    public static final int notification_setting_anim_bg_color = 2131100416;

    public static final int permission_popup_content_icon_text_color = 2131100420;

    public static final int permission_popup_content_main_text_color = 2131100421;

    public static final int permission_popup_content_sub_text_color = 2131100422;

    /**
     * preference_fallback_accent_color (2131100423) comes before six primary_* constants at
     * 2131100424 to 2131100429. Among these, primary_dark_material_* sorts before
     * primary_material_* and primary_text_* because 'd' precedes 'm' and 't'.
     */
    public static final int preference_fallback_accent_color = 2131100423;

    public static final int primary_dark_material_dark = 2131100424;

    public static final int primary_dark_material_light = 2131100425;

    public static final int primary_material_dark = 2131100426;

    public static final int primary_material_light = 2131100427;

    public static final int primary_text_default_material_dark = 2131100428;

    public static final int primary_text_default_material_light = 2131100429;

    /**
     * secondary_text_default_material_dark is 2131100440, eleven above
     * primary_text_default_material_light (2131100429). No field holds 2131100430 to 2131100439.
     * The next field, 2131100443, leaves 2131100442 unheld as well.
     */
    public static final int secondary_text_default_material_dark = 2131100440;

    public static final int secondary_text_default_material_light = 2131100441;

    /**
     * The sesl_* run opens at 2131100443 and closes with sesl_white at 2131100903. It holds 426
     * constants. The 35 values in that span that no field holds fall in eight runs, the widest
     * being the 17 values from 2131100530 to 2131100546.
     */
    public static final int sesl_action_bar_background_color_dark = 2131100443;

    public static final int sesl_action_bar_background_color_light = 2131100444;

    public static final int sesl_action_bar_ripple_color = 2131100445;

    public static final int sesl_action_bar_text_color_menu_dark = 2131100446;

    public static final int sesl_action_bar_text_color_menu_light = 2131100447;

    public static final int sesl_action_bar_text_color_subtitle_dark = 2131100448;

    public static final int sesl_action_bar_text_color_subtitle_light = 2131100449;

    public static final int sesl_action_bar_text_color_title_dark = 2131100450;

    public static final int sesl_action_bar_text_color_title_light = 2131100451;

    public static final int sesl_action_bar_toast_text_color_light = 2131100452;

    public static final int sesl_action_menu_text_dark = 2131100453;

    public static final int sesl_action_menu_text_light = 2131100454;

    /**
     * The 14 sesl_appbar_* constants fill 2131100455 to 2131100468. Suffixes sort as _dark,
     * _dark_for_theme, _for_theme, _with_white_case, _with_white_case_for_theme. So
     * indicator_off_dark (2131100460) comes before indicator_off_dark_for_theme (2131100461) and
     * indicator_off_for_theme (2131100462).
     */
    public static final int sesl_appbar_suggest_title = 2131100455;

    public static final int sesl_appbar_suggest_title_dark = 2131100456;

    public static final int sesl_appbar_suggest_title_dark_for_theme = 2131100457;

    public static final int sesl_appbar_suggest_title_with_white_case = 2131100458;

    public static final int sesl_appbar_viewpager_indicator_off = 2131100459;

    public static final int sesl_appbar_viewpager_indicator_off_dark = 2131100460;

    public static final int sesl_appbar_viewpager_indicator_off_dark_for_theme = 2131100461;

    public static final int sesl_appbar_viewpager_indicator_off_for_theme = 2131100462;

    public static final int sesl_appbar_viewpager_indicator_off_with_white_case = 2131100463;

    public static final int sesl_appbar_viewpager_indicator_off_with_white_case_for_theme = 2131100464;

    public static final int sesl_appbar_viewpager_indicator_on = 2131100465;

    public static final int sesl_appbar_viewpager_indicator_on_for_theme = 2131100466;

    public static final int sesl_appbar_viewpager_indicator_on_with_white_case = 2131100467;

    public static final int sesl_appbar_viewpager_indicator_on_with_white_case_for_theme = 2131100468;

    /**
     * sesl_background_cache_hint_selector (2131100469) comes before the two color and two floating
     * constants because "ca" precedes "co" and 'f'. The dark/light pairs then take 2131100470 to
     * 2131100473.
     */
    public static final int sesl_background_cache_hint_selector = 2131100469;

    public static final int sesl_background_color_dark = 2131100470;

    public static final int sesl_background_color_light = 2131100471;

    public static final int sesl_background_floating_dark = 2131100472;

    public static final int sesl_background_floating_light = 2131100473;

    public static final int sesl_badge_background_color = 2131100474;

    public static final int sesl_badge_text_color = 2131100475;

    /**
     * sesl_black is 2131100479. The values 2131100476 to 2131100478, between it and
     * sesl_badge_text_color (2131100475), are held by no field.
     */
    public static final int sesl_black = 2131100479;

    public static final int sesl_blue_color_dark = 2131100480;

    public static final int sesl_blue_color_light = 2131100481;

    public static final int sesl_blue_dark_color_dark = 2131100482;

    public static final int sesl_blue_dark_color_light = 2131100483;

    /**
     * sesl_bottom_nav_* (2131100484 to 2131100492) sorts before sesl_bottom_navigation_*
     * (2131100493 to 2131100505), because after "nav" the '_' sorts before 'i'. colored_item_tint
     * and colored_ripple_color come right after color_light because they extend the same "color"
     * text.
     */
    public static final int sesl_bottom_nav_color_dark = 2131100484;

    public static final int sesl_bottom_nav_color_light = 2131100485;

    public static final int sesl_bottom_nav_colored_item_tint = 2131100486;

    public static final int sesl_bottom_nav_colored_ripple_color = 2131100487;

    public static final int sesl_bottom_nav_icon_color_dark = 2131100488;

    public static final int sesl_bottom_nav_icon_color_light = 2131100489;

    public static final int sesl_bottom_nav_ripple_color = 2131100490;

    public static final int sesl_bottom_nav_text_color_dark = 2131100491;

    public static final int sesl_bottom_nav_text_color_light = 2131100492;

    public static final int sesl_bottom_navigation_background_dark = 2131100493;

    public static final int sesl_bottom_navigation_background_light = 2131100494;

    public static final int sesl_bottom_navigation_icon_dark = 2131100495;

    public static final int sesl_bottom_navigation_icon_light = 2131100496;

    public static final int sesl_bottom_navigation_ripple_dark = 2131100497;

    public static final int sesl_bottom_navigation_ripple_light = 2131100498;

    public static final int sesl_bottom_navigation_shadow_color = 2131100499;

    public static final int sesl_bottom_navigation_text_dark = 2131100500;

    public static final int sesl_bottom_navigation_text_disable_dark = 2131100501;

    public static final int sesl_bottom_navigation_text_disable_light = 2131100502;

    public static final int sesl_bottom_navigation_text_light = 2131100503;

    public static final int sesl_bottom_navigation_text_text_dark = 2131100504;

    public static final int sesl_bottom_navigation_text_text_light = 2131100505;

    /**
     * sesl_btn_* (2131100506 to 2131100514) comes before sesl_button_* (2131100515 to 2131100519)
     * because after "b", 't' sorts before 'u'.
     */
    public static final int sesl_btn_background_color_dark = 2131100506;

    public static final int sesl_btn_background_color_light = 2131100507;

    public static final int sesl_btn_colored_borderless_text = 2131100508;

    public static final int sesl_btn_default_color_dark = 2131100509;

    public static final int sesl_btn_default_color_light = 2131100510;

    public static final int sesl_btn_default_text_color_dark = 2131100511;

    public static final int sesl_btn_default_text_color_light = 2131100512;

    public static final int sesl_btn_text_color_dark = 2131100513;

    public static final int sesl_btn_text_color_light = 2131100514;

    public static final int sesl_button_background = 2131100515;

    public static final int sesl_button_background_dark = 2131100516;

    public static final int sesl_button_text_color = 2131100517;

    public static final int sesl_button_text_color_dark = 2131100518;

    public static final int sesl_button_text_color_dark_for_theme = 2131100519;

    /**
     * The check pair (off at 2131100520, on at 2131100521) and the chip pair (background, text
     * color at 2131100522 and 2131100523) follow sesl_button_text_color_dark_for_theme without a
     * gap.
     */
    public static final int sesl_check_off = 2131100520;

    public static final int sesl_check_on = 2131100521;

    public static final int sesl_chip_background = 2131100522;

    public static final int sesl_chip_text_color = 2131100523;

    /**
     * sesl_context_menu_title_text_color is 2131100526. The values 2131100524 and 2131100525 after
     * sesl_chip_text_color are held by no field.
     */
    public static final int sesl_context_menu_title_text_color = 2131100526;

    public static final int sesl_context_menu_title_text_color_dark = 2131100527;

    public static final int sesl_control_activated_color = 2131100528;

    public static final int sesl_control_normal_color_light = 2131100529;

    /**
     * sesl_description_text_color_dark jumps to 2131100547 from sesl_control_normal_color_light at
     * 2131100529. This is the widest break in the class: the 17 values 2131100530 to 2131100546
     * belong to no field here.
     */
    public static final int sesl_description_text_color_dark = 2131100547;

    public static final int sesl_description_text_color_light = 2131100548;

    /**
     * Seven snackbar constants fill 2131100549 to 2131100555. The suggest_* names fall between
     * action_text_color and text_color because "su" sorts between "ac" and "te".
     */
    public static final int sesl_design_snackbar_action_text_color = 2131100549;

    public static final int sesl_design_snackbar_suggest_action_background_color = 2131100550;

    public static final int sesl_design_snackbar_suggest_action_ripple_color = 2131100551;

    public static final int sesl_design_snackbar_suggest_action_text_color = 2131100552;

    public static final int sesl_design_snackbar_suggest_background_color = 2131100553;

    public static final int sesl_design_snackbar_suggest_text_color = 2131100554;

    public static final int sesl_design_snackbar_text_color = 2131100555;

    /**
     * The sesl_dialog_* constants (2131100556 to 2131100574) mostly come in dark/light pairs one
     * apart, such as body_text_color_dark at 2131100556 and body_text_color_light at 2131100557.
     * show_button_background_color (2131100568) stands alone between the pairs.
     */
    public static final int sesl_dialog_body_text_color_dark = 2131100556;

    public static final int sesl_dialog_body_text_color_light = 2131100557;

    public static final int sesl_dialog_button_red_text_dark = 2131100558;

    public static final int sesl_dialog_button_red_text_light = 2131100559;

    public static final int sesl_dialog_button_text_color_dark = 2131100560;

    public static final int sesl_dialog_button_text_color_light = 2131100561;

    public static final int sesl_dialog_divider_color_material_dark = 2131100562;

    public static final int sesl_dialog_divider_color_material_light = 2131100563;

    public static final int sesl_dialog_list_text_color_dark = 2131100564;

    public static final int sesl_dialog_list_text_color_light = 2131100565;

    public static final int sesl_dialog_scrollbar_handle_tint_color_mtrl_dark = 2131100566;

    public static final int sesl_dialog_scrollbar_handle_tint_color_mtrl_light = 2131100567;

    public static final int sesl_dialog_show_button_background_color = 2131100568;

    public static final int sesl_dialog_sub_text_color_material_dark = 2131100569;

    public static final int sesl_dialog_sub_text_color_material_light = 2131100570;

    public static final int sesl_dialog_title_text_color_dark = 2131100571;

    public static final int sesl_dialog_title_text_color_light = 2131100572;

    public static final int sesl_dialog_window_background_color_material_dark = 2131100573;

    public static final int sesl_dialog_window_background_color_material_light = 2131100574;

    /**
     * sesl_dropdown_scrollbar_handle_color_dark is 2131100576. 2131100575, which follows the last
     * dialog constant, is unheld.
     */
    public static final int sesl_dropdown_scrollbar_handle_color_dark = 2131100576;

    public static final int sesl_dropdown_scrollbar_handle_color_light = 2131100577;

    public static final int sesl_edge_effect_device_default_dark = 2131100578;

    public static final int sesl_edge_effect_device_default_light = 2131100579;

    /**
     * The edit_text names show that pairs need not be adjacent. color_dark is 2131100580 and
     * color_light is 2131100583, because the two color_disabled names sort between them, "da"
     * before "di" before "li". Likewise sesl_edit_text_dark (2131100584) and sesl_edit_text_light
     * (2131100587) are three apart, with the hint_color pair between them.
     */
    public static final int sesl_edit_text_color_dark = 2131100580;

    public static final int sesl_edit_text_color_disabled_dark = 2131100581;

    public static final int sesl_edit_text_color_disabled_light = 2131100582;

    public static final int sesl_edit_text_color_light = 2131100583;

    public static final int sesl_edit_text_dark = 2131100584;

    public static final int sesl_edit_text_hint_color_dark = 2131100585;

    public static final int sesl_edit_text_hint_color_light = 2131100586;

    public static final int sesl_edit_text_light = 2131100587;

    public static final int sesl_edit_text_tint_color_dark = 2131100588;

    public static final int sesl_edit_text_tint_color_disabled_dark = 2131100589;

    public static final int sesl_edit_text_tint_color_disabled_light = 2131100590;

    public static final int sesl_edit_text_tint_color_light = 2131100591;

    public static final int sesl_edit_text_tint_color_unfocused_dark = 2131100592;

    public static final int sesl_edit_text_tint_color_unfocused_light = 2131100593;

    /**
     * error, extended_appbar, fast_scrollbar and fragment constants fill 2131100594 to 2131100599
     * with no gap.
     */
    public static final int sesl_error_color = 2131100594;

    public static final int sesl_extended_appbar_subtitle_dark = 2131100595;

    public static final int sesl_extended_appbar_subtitle_light = 2131100596;

    public static final int sesl_fast_scrollbar_bg_color = 2131100597;

    public static final int sesl_fragment_bgcolor = 2131100598;

    public static final int sesl_fragment_fgcolor = 2131100599;

    /**
     * sesl_functional_green_dark is 2131100601, one past 2131100600, which no field holds. The
     * green, orange and red groups each list dark, light, text_dark in that order, three values
     * per colour: green 2131100601 to 2131100603, orange 2131100604 to 2131100606, red 2131100607
     * to 2131100609.
     */
    public static final int sesl_functional_green_dark = 2131100601;

    public static final int sesl_functional_green_light = 2131100602;

    public static final int sesl_functional_green_text_dark = 2131100603;

    public static final int sesl_functional_orange_dark = 2131100604;

    public static final int sesl_functional_orange_light = 2131100605;

    public static final int sesl_functional_orange_text_dark = 2131100606;

    public static final int sesl_functional_red_dark = 2131100607;

    public static final int sesl_functional_red_light = 2131100608;

    public static final int sesl_functional_red_text_dark = 2131100609;

    /**
     * There are twenty gray constants, D before L, each in the text order 1, 10, 2 through 9. So
     * sesl_gray_D1 is 2131100610, D10 is 2131100611 and D2 is 2131100612. Each L name is 10 above
     * the D name with the same number, for example D5 at 2131100615 and L5 at 2131100625.
     */
    public static final int sesl_gray_D1 = 2131100610;

    public static final int sesl_gray_D10 = 2131100611;

    public static final int sesl_gray_D2 = 2131100612;

    public static final int sesl_gray_D3 = 2131100613;

    public static final int sesl_gray_D4 = 2131100614;

    public static final int sesl_gray_D5 = 2131100615;

    public static final int sesl_gray_D6 = 2131100616;

    public static final int sesl_gray_D7 = 2131100617;

    public static final int sesl_gray_D8 = 2131100618;

    public static final int sesl_gray_D9 = 2131100619;

    public static final int sesl_gray_L1 = 2131100620;

    public static final int sesl_gray_L10 = 2131100621;

    public static final int sesl_gray_L2 = 2131100622;

    public static final int sesl_gray_L3 = 2131100623;

    public static final int sesl_gray_L4 = 2131100624;

    public static final int sesl_gray_L5 = 2131100625;

    public static final int sesl_gray_L6 = 2131100626;

    public static final int sesl_gray_L7 = 2131100627;

    public static final int sesl_gray_L8 = 2131100628;

    public static final int sesl_gray_L9 = 2131100629;

    /**
     * sesl_highlighted_text_color_dark is 2131100632. The values 2131100630 and 2131100631 after
     * sesl_gray_L9 are held by no field.
     */
    public static final int sesl_highlighted_text_color_dark = 2131100632;

    public static final int sesl_highlighted_text_color_light = 2131100633;

    public static final int sesl_input_method_navigation_guard = 2131100634;

    /**
     * The list divider pair (2131100635, 2131100636) comes before the go_to_top names because 'd'
     * sorts before 'g'. The ripple and subheader names follow after go_to_top.
     */
    public static final int sesl_list_divider_color_dark = 2131100635;

    public static final int sesl_list_divider_color_light = 2131100636;

    /**
     * Five go_to_top parts, arrow_bottom, arrow_top, inner_round, outer_round and ripple, each
     * have a dark/light pair. Together they fill 2131100637 to 2131100646, so each part's dark
     * value is 2 above the previous part's dark value.
     */
    public static final int sesl_list_go_to_top_arrow_bottom_dark = 2131100637;

    public static final int sesl_list_go_to_top_arrow_bottom_light = 2131100638;

    public static final int sesl_list_go_to_top_arrow_top_dark = 2131100639;

    public static final int sesl_list_go_to_top_arrow_top_light = 2131100640;

    public static final int sesl_list_go_to_top_inner_round_dark = 2131100641;

    public static final int sesl_list_go_to_top_inner_round_light = 2131100642;

    public static final int sesl_list_go_to_top_outer_round_dark = 2131100643;

    public static final int sesl_list_go_to_top_outer_round_light = 2131100644;

    public static final int sesl_list_go_to_top_ripple_dark = 2131100645;

    public static final int sesl_list_go_to_top_ripple_light = 2131100646;

    public static final int sesl_list_ripple_color_dark = 2131100647;

    public static final int sesl_list_ripple_color_light = 2131100648;

    public static final int sesl_list_subheader_text_color = 2131100649;

    public static final int sesl_list_subheader_text_color_dark = 2131100650;

    public static final int sesl_loading_progress_color1 = 2131100651;

    public static final int sesl_loading_progress_color2 = 2131100652;

    public static final int sesl_menu_badge_background_color = 2131100653;

    public static final int sesl_menu_badge_text_color = 2131100654;

    public static final int sesl_menu_popup_background_color = 2131100655;

    public static final int sesl_menu_popup_background_color_dark = 2131100656;

    /**
     * sesl_navbar_* (2131100657 to 2131100665) comes before sesl_navigation_bar_* (2131100666 to
     * 2131100676) because 'b' sorts before 'i' after "nav". Its colored names follow color_light
     * as extensions of "color".
     */
    public static final int sesl_navbar_color_dark = 2131100657;

    public static final int sesl_navbar_color_light = 2131100658;

    public static final int sesl_navbar_colored_item_tint = 2131100659;

    public static final int sesl_navbar_colored_ripple_color = 2131100660;

    public static final int sesl_navbar_icon_color_dark = 2131100661;

    public static final int sesl_navbar_icon_color_light = 2131100662;

    public static final int sesl_navbar_ripple_color = 2131100663;

    public static final int sesl_navbar_text_color_dark = 2131100664;

    public static final int sesl_navbar_text_color_light = 2131100665;

    public static final int sesl_navigation_bar_background_dark = 2131100666;

    public static final int sesl_navigation_bar_background_light = 2131100667;

    public static final int sesl_navigation_bar_icon_dark = 2131100668;

    public static final int sesl_navigation_bar_icon_light = 2131100669;

    public static final int sesl_navigation_bar_ripple_light = 2131100670;

    public static final int sesl_navigation_bar_text_dark = 2131100671;

    public static final int sesl_navigation_bar_text_disable_dark = 2131100672;

    public static final int sesl_navigation_bar_text_disable_light = 2131100673;

    public static final int sesl_navigation_bar_text_light = 2131100674;

    public static final int sesl_navigation_bar_text_text_dark = 2131100675;

    public static final int sesl_navigation_bar_text_text_light = 2131100676;

    /**
     * sesl_popup_menu_blur_background is 2131100683. The six values 2131100677 to 2131100682,
     * after sesl_navigation_bar_text_text_light, are held by no field.
     */
    public static final int sesl_popup_menu_blur_background = 2131100683;

    public static final int sesl_popup_menu_blur_background_dark = 2131100684;

    public static final int sesl_popup_menu_divider_color_dark = 2131100685;

    public static final int sesl_popup_menu_divider_color_light = 2131100686;

    /**
     * The popup item text names order checked, disabled, normal, each with its own dark/light
     * forms. normal has a plain form and a _dark form, at 2131100691 and 2131100692.
     */
    public static final int sesl_popup_menu_item_text_color_checked_dark = 2131100687;

    public static final int sesl_popup_menu_item_text_color_checked_light = 2131100688;

    public static final int sesl_popup_menu_item_text_color_disabled_dark = 2131100689;

    public static final int sesl_popup_menu_item_text_color_disabled_light = 2131100690;

    public static final int sesl_popup_menu_item_text_color_normal = 2131100691;

    public static final int sesl_popup_menu_item_text_color_normal_dark = 2131100692;

    public static final int sesl_popup_menu_item_text_dark = 2131100693;

    public static final int sesl_popup_menu_item_text_light = 2131100694;

    public static final int sesl_preference_dot_badge_background_color = 2131100695;

    public static final int sesl_preference_dot_color = 2131100696;

    /**
     * Four primary color constants (2131100697 to 2131100700) are followed by primary_text_color
     * and primary_text pairs. primary_text_color_* sorts first because '_' after "text" precedes
     * '_d'/'_l' only through the longer shared prefix "text_color".
     */
    public static final int sesl_primary_color_dark = 2131100697;

    public static final int sesl_primary_color_light = 2131100698;

    public static final int sesl_primary_dark_color_dark = 2131100699;

    public static final int sesl_primary_dark_color_light = 2131100700;

    public static final int sesl_primary_text_color_dark = 2131100701;

    public static final int sesl_primary_text_color_light = 2131100702;

    public static final int sesl_primary_text_dark = 2131100703;

    public static final int sesl_primary_text_light = 2131100704;

    /**
     * The progress constants fill 2131100705 to 2131100713. control_color_background sits between
     * activated and normal because 'b' sorts between 'a' and 'n'.
     */
    public static final int sesl_progress_control_color_activated_dark = 2131100705;

    public static final int sesl_progress_control_color_activated_light = 2131100706;

    public static final int sesl_progress_control_color_background = 2131100707;

    public static final int sesl_progress_control_color_normal_dark = 2131100708;

    public static final int sesl_progress_control_color_normal_light = 2131100709;

    public static final int sesl_progress_dialog_background_color_light = 2131100710;

    public static final int sesl_progress_dialog_circle_text_color_light = 2131100711;

    public static final int sesl_progress_dialog_horizontal_text_color = 2131100712;

    public static final int sesl_progress_dialog_text_body_color = 2131100713;

    public static final int sesl_ripple_color_dark = 2131100714;

    public static final int sesl_ripple_color_light = 2131100715;

    public static final int sesl_round_and_bgcolor_dark = 2131100716;

    public static final int sesl_round_and_bgcolor_light = 2131100717;

    /**
     * Scrollbar default and handle_tint pairs (2131100718 to 2131100721) precede the index_tip
     * constants, whose plain form is 2131100722 and whose _dark form is 2131100723.
     */
    public static final int sesl_scrollbar_default_color_dark = 2131100718;

    public static final int sesl_scrollbar_default_color_light = 2131100719;

    public static final int sesl_scrollbar_handle_tint_color_dark = 2131100720;

    public static final int sesl_scrollbar_handle_tint_color_light = 2131100721;

    public static final int sesl_scrollbar_index_tip_color = 2131100722;

    public static final int sesl_scrollbar_index_tip_color_dark = 2131100723;

    public static final int sesl_search_result_subtitle_text_color = 2131100724;

    public static final int sesl_search_result_title_text_color = 2131100725;

    public static final int sesl_search_textfield_color = 2131100726;

    public static final int sesl_search_textfield_color_dark = 2131100727;

    /**
     * sesl_search_url_text (2131100728) is followed by its _default, _pressed and _selected forms
     * at 2131100729 to 2131100731, the shorter name first.
     */
    public static final int sesl_search_url_text = 2131100728;

    public static final int sesl_search_url_text_default = 2131100729;

    public static final int sesl_search_url_text_pressed = 2131100730;

    public static final int sesl_search_url_text_selected = 2131100731;

    /**
     * search_view_background_* (2131100732 to 2131100737) comes before the search_view hint, icon
     * and text constants because 'b' sorts before 'h', 'i' and 't'. Within background, hint, icon
     * and text each keep a dark/light pair.
     */
    public static final int sesl_search_view_background_hint_text_color_dark = 2131100732;

    public static final int sesl_search_view_background_hint_text_color_light = 2131100733;

    public static final int sesl_search_view_background_icon_color_dark = 2131100734;

    public static final int sesl_search_view_background_icon_color_light = 2131100735;

    public static final int sesl_search_view_background_text_color_dark = 2131100736;

    public static final int sesl_search_view_background_text_color_light = 2131100737;

    public static final int sesl_search_view_hint_text_color = 2131100738;

    public static final int sesl_search_view_hint_text_color_dark = 2131100739;

    public static final int sesl_search_view_icon_color = 2131100740;

    public static final int sesl_search_view_icon_color_dark = 2131100741;

    public static final int sesl_search_view_text_color = 2131100742;

    public static final int sesl_search_view_text_color_dark = 2131100743;

    public static final int sesl_secondary_text_color_dark = 2131100744;

    public static final int sesl_secondary_text_color_light = 2131100745;

    public static final int sesl_secondary_text_dark = 2131100746;

    public static final int sesl_secondary_text_light = 2131100747;

    /**
     * The seekbar constants fill 2131100748 to 2131100759. control comes before disable, level,
     * overlap and ripple by character order.
     */
    public static final int sesl_seekbar_control_color_activated = 2131100748;

    public static final int sesl_seekbar_control_color_default = 2131100749;

    public static final int sesl_seekbar_control_color_default_dark = 2131100750;

    public static final int sesl_seekbar_control_color_secondary = 2131100751;

    public static final int sesl_seekbar_disable_color_activated_dark = 2131100752;

    public static final int sesl_seekbar_disable_color_activated_light = 2131100753;

    public static final int sesl_seekbar_level_control_color_default = 2131100754;

    public static final int sesl_seekbar_overlap_color_activated_dark = 2131100755;

    public static final int sesl_seekbar_overlap_color_activated_light = 2131100756;

    public static final int sesl_seekbar_overlap_color_default_dark = 2131100757;

    public static final int sesl_seekbar_overlap_color_default_light = 2131100758;

    public static final int sesl_seekbar_ripple_color = 2131100759;

    public static final int sesl_select_dialog_list_item_text_dark = 2131100760;

    public static final int sesl_select_dialog_list_item_text_light = 2131100761;

    /**
     * The show_button constants fill 2131100762 to 2131100767. background names come before shapes
     * names, and within shapes, color_* comes before stroke_color_*.
     */
    public static final int sesl_show_button_background_color = 2131100762;

    public static final int sesl_show_button_background_stroke_color = 2131100763;

    public static final int sesl_show_button_shapes_color_default = 2131100764;

    public static final int sesl_show_button_shapes_color_disabled = 2131100765;

    public static final int sesl_show_button_shapes_stroke_color_default = 2131100766;

    public static final int sesl_show_button_shapes_stroke_color_disabled = 2131100767;

    /**
     * sesl_sliding_pane_background_dark is 2131100771. The three values 2131100768 to 2131100770,
     * after sesl_show_button_shapes_stroke_color_disabled, are unheld.
     */
    public static final int sesl_sliding_pane_background_dark = 2131100771;

    public static final int sesl_sliding_pane_background_light = 2131100772;

    public static final int sesl_sliding_pane_drawer_background_dark = 2131100773;

    public static final int sesl_sliding_pane_drawer_background_light = 2131100774;

    public static final int sesl_snackbar_action_ripple_color = 2131100775;

    /**
     * The spinner constants fill 2131100776 to 2131100792 with no gap. dropdown names come before
     * icon and item names, and dropdown_item_* comes before dropdown_text_* because 'i' sorts
     * before 't'.
     */
    public static final int sesl_spinner_dropdown_item_checkmark = 2131100776;

    public static final int sesl_spinner_dropdown_item_text_color_disabled_dark = 2131100777;

    public static final int sesl_spinner_dropdown_item_text_color_disabled_light = 2131100778;

    public static final int sesl_spinner_dropdown_item_text_color_normal_dark = 2131100779;

    public static final int sesl_spinner_dropdown_item_text_color_normal_light = 2131100780;

    public static final int sesl_spinner_dropdown_text_color_dark = 2131100781;

    public static final int sesl_spinner_dropdown_text_color_light = 2131100782;

    public static final int sesl_spinner_icon_color_default_dark = 2131100783;

    public static final int sesl_spinner_icon_color_default_light = 2131100784;

    public static final int sesl_spinner_icon_color_disabled_dark = 2131100785;

    public static final int sesl_spinner_icon_color_disabled_light = 2131100786;

    public static final int sesl_spinner_item_text_color_disabled_dark = 2131100787;

    public static final int sesl_spinner_item_text_color_disabled_light = 2131100788;

    public static final int sesl_spinner_item_text_color_normal_dark = 2131100789;

    public static final int sesl_spinner_item_text_color_normal_light = 2131100790;

    public static final int sesl_spinner_item_text_dark = 2131100791;

    public static final int sesl_spinner_item_text_light = 2131100792;

    public static final int sesl_status_bar_color_dark = 2131100793;

    public static final int sesl_status_bar_color_light = 2131100794;

    public static final int sesl_suggest_button_background = 2131100795;

    public static final int sesl_suggest_button_background_dark = 2131100796;

    public static final int sesl_suggest_button_text_color = 2131100797;

    public static final int sesl_suggest_button_text_color_dark = 2131100798;

    public static final int sesl_suggest_button_text_color_dark_for_theme = 2131100799;

    public static final int sesl_suggest_button_text_color_with_white_case = 2131100800;

    public static final int sesl_suggest_close_button_container_color = 2131100801;

    public static final int sesl_suggest_close_button_container_color_for_theme = 2131100802;

    public static final int sesl_suggest_close_button_container_color_with_white_case = 2131100803;

    public static final int sesl_suggest_close_button_container_color_with_white_case_for_theme = 2131100804;

    public static final int sesl_suggest_close_button_icon_color = 2131100805;

    public static final int sesl_suggest_close_button_icon_color_dark = 2131100806;

    public static final int sesl_suggest_close_button_icon_color_dark_for_theme = 2131100807;

    public static final int sesl_suggest_close_button_icon_color_with_white_case = 2131100808;

    public static final int sesl_suggest_close_button_icon_color_with_white_case_for_theme = 2131100809;

    /**
     * The switch constants fill 2131100810 to 2131100830, and the switchbar constants follow at
     * 2131100831 to 2131100837. switch_ sorts before switchbar_ because '_' precedes 'b'.
     */
    public static final int sesl_switch_divider_color_dark = 2131100810;

    public static final int sesl_switch_divider_color_light = 2131100811;

    public static final int sesl_switch_thumb_off_color = 2131100812;

    public static final int sesl_switch_thumb_off_disabled_color = 2131100813;

    public static final int sesl_switch_thumb_off_disabled_color_dark = 2131100814;

    public static final int sesl_switch_thumb_off_disabled_stroke_color = 2131100815;

    public static final int sesl_switch_thumb_off_disabled_stroke_color_dark = 2131100816;

    public static final int sesl_switch_thumb_off_stroke_color = 2131100817;

    public static final int sesl_switch_thumb_off_stroke_color_dark = 2131100818;

    public static final int sesl_switch_thumb_on_color = 2131100819;

    public static final int sesl_switch_thumb_on_disabled_color = 2131100820;

    public static final int sesl_switch_thumb_on_disabled_color_dark = 2131100821;

    public static final int sesl_switch_thumb_on_disabled_stroke_color = 2131100822;

    public static final int sesl_switch_thumb_on_disabled_stroke_color_dark = 2131100823;

    public static final int sesl_switch_thumb_on_stroke_color_light = 2131100824;

    public static final int sesl_switch_track_off_color = 2131100825;

    public static final int sesl_switch_track_off_color_dark = 2131100826;

    public static final int sesl_switch_track_off_disabled_color = 2131100827;

    public static final int sesl_switch_track_off_disabled_color_dark = 2131100828;

    public static final int sesl_switch_track_on_color_light = 2131100829;

    public static final int sesl_switch_track_on_disabled_color = 2131100830;

    public static final int sesl_switchbar_off_background_color_dark = 2131100831;

    public static final int sesl_switchbar_off_background_color_light = 2131100832;

    public static final int sesl_switchbar_off_text_color_dark = 2131100833;

    public static final int sesl_switchbar_off_text_color_light = 2131100834;

    public static final int sesl_switchbar_on_background_color_dark = 2131100835;

    public static final int sesl_switchbar_on_background_color_light = 2131100836;

    public static final int sesl_switchbar_on_text_color_light = 2131100837;

    /**
     * The 31 tablayout constants fill 2131100838 to 2131100868. subtab_* names come before text_*
     * names because "su" sorts before "te". Within the subtab group, sub_text_color_* sorts before
     * text_color_*.
     */
    public static final int sesl_tablayout_main_tab_indicator_color = 2131100838;

    public static final int sesl_tablayout_main_tab_indicator_color_dark = 2131100839;

    public static final int sesl_tablayout_selected_indicator_color = 2131100840;

    public static final int sesl_tablayout_selected_indicator_color_dark = 2131100841;

    public static final int sesl_tablayout_selected_text_color = 2131100842;

    public static final int sesl_tablayout_selected_text_color_dark = 2131100843;

    public static final int sesl_tablayout_subtab_indicator_background = 2131100844;

    public static final int sesl_tablayout_subtab_indicator_background_dark = 2131100845;

    public static final int sesl_tablayout_subtab_sub_text_color_dark = 2131100846;

    public static final int sesl_tablayout_subtab_sub_text_color_default = 2131100847;

    public static final int sesl_tablayout_subtab_sub_text_color_default_dark = 2131100848;

    public static final int sesl_tablayout_subtab_sub_text_color_disabled = 2131100849;

    public static final int sesl_tablayout_subtab_sub_text_color_light = 2131100850;

    public static final int sesl_tablayout_subtab_sub_text_color_selected = 2131100851;

    public static final int sesl_tablayout_subtab_sub_text_color_selected_dark = 2131100852;

    public static final int sesl_tablayout_subtab_text_color_dark = 2131100853;

    public static final int sesl_tablayout_subtab_text_color_default = 2131100854;

    public static final int sesl_tablayout_subtab_text_color_default_dark = 2131100855;

    public static final int sesl_tablayout_subtab_text_color_disabled = 2131100856;

    public static final int sesl_tablayout_subtab_text_color_disabled_dark = 2131100857;

    public static final int sesl_tablayout_subtab_text_color_light = 2131100858;

    public static final int sesl_tablayout_subtab_text_color_selected = 2131100859;

    public static final int sesl_tablayout_subtab_text_color_selected_dark = 2131100860;

    public static final int sesl_tablayout_text_color = 2131100861;

    public static final int sesl_tablayout_text_color_dark = 2131100862;

    public static final int sesl_tablayout_text_color_default = 2131100863;

    public static final int sesl_tablayout_text_color_default_dark = 2131100864;

    public static final int sesl_tablayout_text_color_disabled = 2131100865;

    public static final int sesl_tablayout_text_color_disabled_dark = 2131100866;

    public static final int sesl_tablayout_text_color_selected = 2131100867;

    public static final int sesl_tablayout_text_color_selected_dark = 2131100868;

    public static final int sesl_tabs_colored_ripple_color = 2131100869;

    public static final int sesl_tabs_icon_color_selector = 2131100870;

    public static final int sesl_tabs_icon_color_selector_colored = 2131100871;

    public static final int sesl_tabs_ripple_color = 2131100872;

    /**
     * Six text levels each have a dark/light pair from 2131100873 to 2131100884. For level N, the
     * dark value is 2131100873 + 2 × (N - 1): text6_dark is 2131100873 + 10 = 2131100883.
     */
    public static final int sesl_text1_dark = 2131100873;

    public static final int sesl_text1_light = 2131100874;

    public static final int sesl_text2_dark = 2131100875;

    public static final int sesl_text2_light = 2131100876;

    public static final int sesl_text3_dark = 2131100877;

    public static final int sesl_text3_light = 2131100878;

    public static final int sesl_text4_dark = 2131100879;

    public static final int sesl_text4_light = 2131100880;

    public static final int sesl_text5_dark = 2131100881;

    public static final int sesl_text5_light = 2131100882;

    public static final int sesl_text6_dark = 2131100883;

    public static final int sesl_text6_light = 2131100884;

    /**
     * sesl_text_input_layout_hint_text_color (2131100885) sorts after sesl_text6_light because '6'
     * comes before '_' in character order.
     */
    public static final int sesl_text_input_layout_hint_text_color = 2131100885;

    /**
     * The thumb and tick_mark constants fill 2131100886 to 2131100891. thumb names come before
     * tick names because 'h' sorts before 'i'.
     */
    public static final int sesl_thumb_control_color_activated = 2131100886;

    public static final int sesl_thumb_control_fill_color_activated = 2131100887;

    public static final int sesl_thumb_disable_seekbar_level = 2131100888;

    public static final int sesl_thumb_tint_color_disabled = 2131100889;

    public static final int sesl_tick_mark_disable_seekbar_level = 2131100890;

    public static final int sesl_tick_mark_seekbar_level = 2131100891;

    /**
     * The tooltip background and foreground pairs fill 2131100892 to 2131100895, and the viewpager
     * names follow directly.
     */
    public static final int sesl_tooltip_background_dark = 2131100892;

    public static final int sesl_tooltip_background_light = 2131100893;

    public static final int sesl_tooltip_foreground_dark = 2131100894;

    public static final int sesl_tooltip_foreground_light = 2131100895;

    /**
     * Seven viewpager constants fill 2131100896 to 2131100902. background and its forms come
     * before item_background and its forms, and each plain name precedes its suffixed forms.
     */
    public static final int sesl_viewpager_background = 2131100896;

    public static final int sesl_viewpager_background_dark = 2131100897;

    public static final int sesl_viewpager_background_for_theme = 2131100898;

    public static final int sesl_viewpager_item_background = 2131100899;

    public static final int sesl_viewpager_item_background_dark = 2131100900;

    public static final int sesl_viewpager_item_background_with_white_case = 2131100901;

    public static final int sesl_viewpager_item_background_with_white_case_for_theme = 2131100902;

    /**
     * sesl_white (2131100903) sorts after every other sesl_* name here, so it closes the sesl_*
     * run.
     */
    public static final int sesl_white = 2131100903;

    /**
     * supported_device_description_text_color (2131100904) and the switch_thumb_normal_material
     * pair (2131100905, 2131100906) follow directly after the sesl_* run.
     */
    public static final int supported_device_description_text_color = 2131100904;

    public static final int switch_thumb_normal_material_dark = 2131100905;

    public static final int switch_thumb_normal_material_light = 2131100906;

    /**
     * toolbar_title_text_color is 2131100912, six above switch_thumb_normal_material_light. The
     * values 2131100907 to 2131100911 belong to no field here.
     */
    public static final int toolbar_title_text_color = 2131100912;

    /**
     * watch_permission_card_bg_color, at 2131100913, holds the largest value and the last name in
     * character order. It is 16382734 below Integer.MAX_VALUE (2147483647), so every value here is
     * a positive int.
     */
    public static final int watch_permission_card_bg_color = 2131100913;
}

/*
 * Holds named int ids for colors as public static final fields of one abstract class, with no
 * methods and no state that changes after loading. Most fields get their value from an inline
 * initializer, so they are compile-time constants that the compiler copies into every class that
 * uses them. A smaller set is declared blank and filled by the static initializer at the end, so
 * callers read those at run time, and the first such read initializes this class. Both sets draw
 * from one number range: the static-block values fill gaps in the inline sequence, and in both the
 * values rise in alphabetical order of field name rather than in declaration order.
 */
package app.res;

/**
 * Being abstract, the class cannot be instantiated with new, and nothing here needs an instance:
 * every member is static and is read through the class name, as ColorResources.sesl_black.
 */
public abstract class ColorResources {
    /**
     * An inline literal makes each of these fields a constant expression. A caller compiled
     * against it holds a copy of the number, so editing a value here does not reach callers until
     * they are recompiled. Such fields may also be used as switch case labels and annotation
     * values, and reading one does not initialize this class.
     */
    public static final int abc_tint_btn_checkable = 2131099650;
    public static final int accent_material_dark = 2131099651;
    public static final int accent_material_light = 2131099652;
    /**
     * The gap from 2131099652 to 2131099656 shows that values are not consecutive across the whole
     * list, so a value cannot be computed by counting fields.
     */
    public static final int background_floating_material_dark = 2131099656;
    public static final int background_floating_material_light = 2131099657;
    public static final int background_material_dark = 2131099658;
    public static final int background_material_light = 2131099659;
    /**
     * The jump from 2131099659 to 2131099761 holds no field of this class, so numbers in that gap
     * name nothing here.
     */
    public static final int foreground_material_dark = 2131099761;
    public static final int foreground_material_light = 2131099762;
    public static final int material_blue_grey_800 = 2131100203;
    public static final int material_blue_grey_900 = 2131100204;
    public static final int material_blue_grey_950 = 2131100205;
    public static final int material_deep_teal_200 = 2131100207;
    public static final int material_deep_teal_500 = 2131100208;
    public static final int material_grey_100 = 2131100283;
    public static final int material_grey_300 = 2131100284;
    /**
     * Although declared after grey_300 (2131100284), grey_50 has the larger value 2131100285,
     * because the text "50" sorts after "300" character by character; the suffix is not compared
     * as a number.
     */
    public static final int material_grey_50 = 2131100285;
    public static final int material_grey_600 = 2131100286;
    public static final int material_grey_800 = 2131100287;
    public static final int material_grey_850 = 2131100288;
    public static final int material_grey_900 = 2131100289;
    /**
     * Values jump from 2131100289 to 2131100424 here, and the whole run keeps to alphabetical
     * order of names: "material" sorts before "primary", which sorts before "secondary".
     */
    public static final int primary_dark_material_dark = 2131100424;
    public static final int primary_dark_material_light = 2131100425;
    public static final int primary_material_dark = 2131100426;
    public static final int primary_material_light = 2131100427;
    public static final int primary_text_default_material_dark = 2131100428;
    public static final int primary_text_default_material_light = 2131100429;
    public static final int secondary_text_default_material_dark = 2131100440;
    public static final int secondary_text_default_material_light = 2131100441;
    /**
     * These two are declared before the sesl_ run yet hold 2131100905 and 2131100906, above
     * sesl_white's 2131100903, because "switch_" sorts after "sesl_". Where a field sits in this
     * list therefore says nothing about its value.
     */
    public static final int switch_thumb_normal_material_dark = 2131100905;
    public static final int switch_thumb_normal_material_light = 2131100906;
    /**
     * The run starts at 2131100445 because 2131100443 and 2131100444 belong to
     * sesl_action_bar_background_color_dark and _light, which the static block assigns;
     * "background" sorts before "ripple", so they come first in number.
     */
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
     * The step from 2131100454 to 2131100469 spans the appbar indicator fields set in the static
     * block (2131100459 to 2131100462, then 2131100465 and 2131100466); the numbers between those
     * have no field here.
     */
    public static final int sesl_background_cache_hint_selector = 2131100469;
    public static final int sesl_background_color_dark = 2131100470;
    public static final int sesl_background_color_light = 2131100471;
    public static final int sesl_background_floating_dark = 2131100472;
    public static final int sesl_background_floating_light = 2131100473;
    public static final int sesl_black = 2131100479;
    public static final int sesl_blue_color_dark = 2131100480;
    public static final int sesl_blue_color_light = 2131100481;
    public static final int sesl_blue_dark_color_dark = 2131100482;
    public static final int sesl_blue_dark_color_light = 2131100483;
    /**
     * Dark and light variants sit on adjacent numbers, dark first, because "_dark" sorts before
     * "_light"; 2131100506 is dark and 2131100507 is light.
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
    public static final int sesl_check_off = 2131100520;
    public static final int sesl_check_on = 2131100521;
    public static final int sesl_chip_background = 2131100522;
    public static final int sesl_chip_text_color = 2131100523;
    public static final int sesl_context_menu_title_text_color = 2131100526;
    public static final int sesl_context_menu_title_text_color_dark = 2131100527;
    public static final int sesl_control_activated_color = 2131100528;
    public static final int sesl_control_normal_color_light = 2131100529;
    public static final int sesl_description_text_color_dark = 2131100547;
    public static final int sesl_description_text_color_light = 2131100548;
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
    public static final int sesl_dropdown_scrollbar_handle_color_dark = 2131100576;
    public static final int sesl_dropdown_scrollbar_handle_color_light = 2131100577;
    public static final int sesl_edge_effect_device_default_dark = 2131100578;
    public static final int sesl_edge_effect_device_default_light = 2131100579;
    /**
     * Ordering is by the whole name, so a dark and light pair is not always adjacent: color_dark
     * is 2131100580, color_disabled_dark 2131100581, color_disabled_light 2131100582 and
     * color_light only 2131100583.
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
    public static final int sesl_error_color = 2131100594;
    public static final int sesl_extended_appbar_subtitle_dark = 2131100595;
    public static final int sesl_extended_appbar_subtitle_light = 2131100596;
    public static final int sesl_fast_scrollbar_bg_color = 2131100597;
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
     * The text ordering puts D10 (2131100611) between D1 (2131100610) and D2 (2131100612); a
     * lookup that sorts these suffixes as numbers will pair the wrong value with a name.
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
    /**
     * The L series continues straight from D9 at 2131100619, starting at 2131100620 with the same
     * text ordering, so L10 is 2131100621.
     */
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
    public static final int sesl_highlighted_text_color_dark = 2131100632;
    public static final int sesl_highlighted_text_color_light = 2131100633;
    public static final int sesl_input_method_navigation_guard = 2131100634;
    public static final int sesl_list_divider_color_dark = 2131100635;
    public static final int sesl_list_divider_color_light = 2131100636;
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
    /**
     * The digits 1 and 2 here are part of the names, with values 2131100651 and 2131100652; they
     * are not indexes that code can add to a base id.
     */
    public static final int sesl_loading_progress_color1 = 2131100651;
    public static final int sesl_loading_progress_color2 = 2131100652;
    public static final int sesl_menu_badge_background_color = 2131100653;
    public static final int sesl_menu_badge_text_color = 2131100654;
    public static final int sesl_menu_popup_background_color = 2131100655;
    public static final int sesl_menu_popup_background_color_dark = 2131100656;
    /**
     * The step from 2131100656 to 2131100687 includes the popup menu blur and divider fields,
     * which the static block sets to 2131100683 through 2131100686 because "blur" and "divider"
     * sort before "item".
     */
    public static final int sesl_popup_menu_item_text_color_checked_dark = 2131100687;
    public static final int sesl_popup_menu_item_text_color_checked_light = 2131100688;
    public static final int sesl_popup_menu_item_text_color_disabled_dark = 2131100689;
    public static final int sesl_popup_menu_item_text_color_disabled_light = 2131100690;
    public static final int sesl_popup_menu_item_text_color_normal = 2131100691;
    public static final int sesl_popup_menu_item_text_color_normal_dark = 2131100692;
    public static final int sesl_popup_menu_item_text_dark = 2131100693;
    public static final int sesl_popup_menu_item_text_light = 2131100694;
    public static final int sesl_primary_color_dark = 2131100697;
    public static final int sesl_primary_color_light = 2131100698;
    public static final int sesl_primary_dark_color_dark = 2131100699;
    public static final int sesl_primary_dark_color_light = 2131100700;
    public static final int sesl_primary_text_color_dark = 2131100701;
    public static final int sesl_primary_text_color_light = 2131100702;
    public static final int sesl_primary_text_dark = 2131100703;
    public static final int sesl_primary_text_light = 2131100704;
    /**
     * The next value skips from 2131100705 to 2131100708: activated_light (2131100706) and
     * background (2131100707) fall between them alphabetically and are assigned in the static
     * block.
     */
    public static final int sesl_progress_control_color_activated_dark = 2131100705;
    public static final int sesl_progress_control_color_normal_dark = 2131100708;
    public static final int sesl_progress_control_color_normal_light = 2131100709;
    public static final int sesl_progress_dialog_background_color_light = 2131100710;
    public static final int sesl_progress_dialog_circle_text_color_light = 2131100711;
    public static final int sesl_progress_dialog_horizontal_text_color = 2131100712;
    public static final int sesl_progress_dialog_text_body_color = 2131100713;
    /**
     * The round_and_bgcolor pair from the static block takes 2131100716 and 2131100717, between
     * "ripple" and "scrollbar", which explains the step to 2131100720.
     */
    public static final int sesl_ripple_color_dark = 2131100714;
    public static final int sesl_ripple_color_light = 2131100715;
    public static final int sesl_scrollbar_handle_tint_color_dark = 2131100720;
    public static final int sesl_scrollbar_handle_tint_color_light = 2131100721;
    public static final int sesl_scrollbar_index_tip_color = 2131100722;
    public static final int sesl_scrollbar_index_tip_color_dark = 2131100723;
    /**
     * The search_view fields that follow alphabetically are all static-block fields, holding
     * 2131100732 through 2131100743, which is why the next inline value is
     * sesl_secondary_text_color_dark at 2131100744.
     */
    public static final int sesl_search_result_subtitle_text_color = 2131100724;
    public static final int sesl_search_result_title_text_color = 2131100725;
    public static final int sesl_search_textfield_color = 2131100726;
    public static final int sesl_search_textfield_color_dark = 2131100727;
    public static final int sesl_search_url_text = 2131100728;
    public static final int sesl_search_url_text_default = 2131100729;
    public static final int sesl_search_url_text_pressed = 2131100730;
    public static final int sesl_search_url_text_selected = 2131100731;
    public static final int sesl_secondary_text_color_dark = 2131100744;
    public static final int sesl_secondary_text_color_light = 2131100745;
    public static final int sesl_secondary_text_dark = 2131100746;
    public static final int sesl_secondary_text_light = 2131100747;
    /**
     * This one inline seekbar value, 2131100754, sits between static-block values:
     * disable_color_activated_light is 2131100753 and overlap_color_activated_dark is 2131100755,
     * since "level" sorts between "disable" and "overlap".
     */
    public static final int sesl_seekbar_level_control_color_default = 2131100754;
    public static final int sesl_seekbar_ripple_color = 2131100759;
    public static final int sesl_select_dialog_list_item_text_dark = 2131100760;
    public static final int sesl_select_dialog_list_item_text_light = 2131100761;
    public static final int sesl_show_button_background_color = 2131100762;
    public static final int sesl_show_button_background_stroke_color = 2131100763;
    public static final int sesl_show_button_shapes_color_default = 2131100764;
    public static final int sesl_show_button_shapes_color_disabled = 2131100765;
    public static final int sesl_show_button_shapes_stroke_color_default = 2131100766;
    public static final int sesl_show_button_shapes_stroke_color_disabled = 2131100767;
    public static final int sesl_spinner_dropdown_item_checkmark = 2131100776;
    public static final int sesl_spinner_dropdown_item_text_color_disabled_dark = 2131100777;
    public static final int sesl_spinner_dropdown_item_text_color_disabled_light = 2131100778;
    public static final int sesl_spinner_dropdown_item_text_color_normal_dark = 2131100779;
    public static final int sesl_spinner_dropdown_item_text_color_normal_light = 2131100780;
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
    /**
     * No field in this class uses the numbers between 2131100794 here and 2131100810 on the switch
     * divider color below.
     */
    public static final int sesl_status_bar_color_dark = 2131100793;
    public static final int sesl_status_bar_color_light = 2131100794;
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
    /**
     * The next inline value is 2131100833 because the matching light background, 2131100832, is
     * assigned in the static block.
     */
    public static final int sesl_switchbar_off_background_color_dark = 2131100831;
    public static final int sesl_switchbar_off_text_color_dark = 2131100833;
    public static final int sesl_switchbar_off_text_color_light = 2131100834;

    /**
     * Set apart because its neighbours by value, on_background_color_light (2131100836) and
     * on_text_color_light (2131100837), are assigned in the static block, not inline.
     */
    public static final int sesl_switchbar_on_background_color_dark = 2131100835;

    /**
     * Each numbered text entry takes two consecutive values, dark then light, from 2131100873 for
     * text1_dark through 2131100884 for text6_light.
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
     * The thumb_control pair, set in the static block to 2131100886 and 2131100887, sorts just
     * before "thumb_disable", so this run starts at 2131100888.
     */
    public static final int sesl_thumb_disable_seekbar_level = 2131100888;
    public static final int sesl_thumb_tint_color_disabled = 2131100889;
    public static final int sesl_tick_mark_disable_seekbar_level = 2131100890;
    public static final int sesl_tick_mark_seekbar_level = 2131100891;
    public static final int sesl_tooltip_background_dark = 2131100892;
    public static final int sesl_tooltip_background_light = 2131100893;
    public static final int sesl_tooltip_foreground_dark = 2131100894;
    public static final int sesl_tooltip_foreground_light = 2131100895;
    /**
     * This is the highest sesl_ value, 2131100903; the switch_thumb_normal pair declared near the
     * top continues after it at 2131100905.
     */
    public static final int sesl_white = 2131100903;

    /**
     * Blank finals with no initializer: the compiler requires each to be assigned exactly once in
     * the static block, or the class fails to compile. Because they are not constant expressions,
     * they cannot serve as switch case labels, callers read the stored value at run time, and a
     * changed value takes effect without recompiling callers. These two hold 2131099648 and
     * 2131099649, the lowest values in the class.
     */
    public static final int abc_decor_view_status_guard;
    public static final int abc_decor_view_status_guard_light;

    /**
     * Values 2131100443 and 2131100444 come just before sesl_action_bar_ripple_color's 2131100445
     * in the inline list.
     */
    public static final int sesl_action_bar_background_color_dark;
    public static final int sesl_action_bar_background_color_light;

    /**
     * Values run 2131100459 to 2131100462 for the off variants, then 2131100465 and 2131100466 for
     * the on variants; "off" sorts before "on".
     */
    public static final int sesl_appbar_viewpager_indicator_off;
    public static final int sesl_appbar_viewpager_indicator_off_dark;
    public static final int sesl_appbar_viewpager_indicator_off_dark_for_theme;
    public static final int sesl_appbar_viewpager_indicator_off_for_theme;
    public static final int sesl_appbar_viewpager_indicator_on;
    public static final int sesl_appbar_viewpager_indicator_on_for_theme;

    /**
     * These four take 2131100683 to 2131100686, directly before the inline popup_menu_item fields
     * starting at 2131100687.
     */
    public static final int sesl_popup_menu_blur_background;
    public static final int sesl_popup_menu_blur_background_dark;
    public static final int sesl_popup_menu_divider_color_dark;
    public static final int sesl_popup_menu_divider_color_light;

    /**
     * These two fill 2131100706 and 2131100707, the gap between the inline activated_dark and
     * normal_dark progress values.
     */
    public static final int sesl_progress_control_color_activated_light;
    public static final int sesl_progress_control_color_background;

    public static final int sesl_round_and_bgcolor_dark;
    public static final int sesl_round_and_bgcolor_light;

    /**
     * The twelve search_view fields hold the consecutive values 2131100732 to 2131100743, so none
     * of their numbers appears in the inline list.
     */
    public static final int sesl_search_view_background_hint_text_color_dark;
    public static final int sesl_search_view_background_hint_text_color_light;
    public static final int sesl_search_view_background_icon_color_dark;
    public static final int sesl_search_view_background_icon_color_light;
    public static final int sesl_search_view_background_text_color_dark;
    public static final int sesl_search_view_background_text_color_light;
    public static final int sesl_search_view_hint_text_color;
    public static final int sesl_search_view_hint_text_color_dark;
    public static final int sesl_search_view_icon_color;
    public static final int sesl_search_view_icon_color_dark;
    public static final int sesl_search_view_text_color;
    public static final int sesl_search_view_text_color_dark;

    /**
     * Values 2131100748 to 2131100758, skipping 2131100754, which belongs to the inline
     * sesl_seekbar_level_control_color_default.
     */
    public static final int sesl_seekbar_control_color_activated;
    public static final int sesl_seekbar_control_color_default;
    public static final int sesl_seekbar_control_color_default_dark;
    public static final int sesl_seekbar_control_color_secondary;
    public static final int sesl_seekbar_disable_color_activated_dark;
    public static final int sesl_seekbar_disable_color_activated_light;
    public static final int sesl_seekbar_overlap_color_activated_dark;
    public static final int sesl_seekbar_overlap_color_activated_light;
    public static final int sesl_seekbar_overlap_color_default_dark;
    public static final int sesl_seekbar_overlap_color_default_light;

    /**
     * 2131100781 and 2131100782 sit between the inline dropdown_item values ending at 2131100780
     * and the spinner_icon values starting at 2131100783.
     */
    public static final int sesl_spinner_dropdown_text_color_dark;
    public static final int sesl_spinner_dropdown_text_color_light;

    /**
     * These take 2131100832, 2131100836 and 2131100837, interleaved with the inline switchbar
     * values 2131100831, 2131100833 to 2131100835.
     */
    public static final int sesl_switchbar_off_background_color_light;
    public static final int sesl_switchbar_on_background_color_light;
    public static final int sesl_switchbar_on_text_color_light;

    /**
     * The last static-block pair, 2131100886 and 2131100887, just below
     * sesl_thumb_disable_seekbar_level at 2131100888.
     */
    public static final int sesl_thumb_control_color_activated;
    public static final int sesl_thumb_control_fill_color_activated;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // Each assignment stores a literal and reads no other field, so their order does not
        // change any value; it follows the declaration order above. The block runs once when the
        // class is initialized, which a read of any of these blank finals triggers.
        abc_decor_view_status_guard = 2131099648;
        abc_decor_view_status_guard_light = 2131099649;
        sesl_action_bar_background_color_dark = 2131100443;
        sesl_action_bar_background_color_light = 2131100444;
        sesl_appbar_viewpager_indicator_off = 2131100459;
        sesl_appbar_viewpager_indicator_off_dark = 2131100460;
        sesl_appbar_viewpager_indicator_off_dark_for_theme = 2131100461;
        sesl_appbar_viewpager_indicator_off_for_theme = 2131100462;
        sesl_appbar_viewpager_indicator_on = 2131100465;
        sesl_appbar_viewpager_indicator_on_for_theme = 2131100466;
        sesl_popup_menu_blur_background = 2131100683;
        sesl_popup_menu_blur_background_dark = 2131100684;
        sesl_popup_menu_divider_color_dark = 2131100685;
        sesl_popup_menu_divider_color_light = 2131100686;
        sesl_progress_control_color_activated_light = 2131100706;
        sesl_progress_control_color_background = 2131100707;
        sesl_round_and_bgcolor_dark = 2131100716;
        sesl_round_and_bgcolor_light = 2131100717;
        // Background, hint, icon and text keep the dark-before-light order here as well, for
        // example 2131100732 for hint_text_color_dark and 2131100733 for _light.
        sesl_search_view_background_hint_text_color_dark = 2131100732;
        sesl_search_view_background_hint_text_color_light = 2131100733;
        sesl_search_view_background_icon_color_dark = 2131100734;
        sesl_search_view_background_icon_color_light = 2131100735;
        sesl_search_view_background_text_color_dark = 2131100736;
        sesl_search_view_background_text_color_light = 2131100737;
        sesl_search_view_hint_text_color = 2131100738;
        sesl_search_view_hint_text_color_dark = 2131100739;
        sesl_search_view_icon_color = 2131100740;
        sesl_search_view_icon_color_dark = 2131100741;
        sesl_search_view_text_color = 2131100742;
        sesl_search_view_text_color_dark = 2131100743;
        // Without a suffix, control_color_default (2131100749) sorts before
        // control_color_default_dark (2131100750), since a shorter name that is a prefix of
        // another sorts first.
        sesl_seekbar_control_color_activated = 2131100748;
        sesl_seekbar_control_color_default = 2131100749;
        sesl_seekbar_control_color_default_dark = 2131100750;
        sesl_seekbar_control_color_secondary = 2131100751;
        sesl_seekbar_disable_color_activated_dark = 2131100752;
        sesl_seekbar_disable_color_activated_light = 2131100753;
        sesl_seekbar_overlap_color_activated_dark = 2131100755;
        sesl_seekbar_overlap_color_activated_light = 2131100756;
        sesl_seekbar_overlap_color_default_dark = 2131100757;
        sesl_seekbar_overlap_color_default_light = 2131100758;
        sesl_spinner_dropdown_text_color_dark = 2131100781;
        sesl_spinner_dropdown_text_color_light = 2131100782;
        sesl_switchbar_off_background_color_light = 2131100832;
        sesl_switchbar_on_background_color_light = 2131100836;
        sesl_switchbar_on_text_color_light = 2131100837;
        sesl_thumb_control_color_activated = 2131100886;
        // Highest static-block value; no inline value falls between it and the next inline field,
        // sesl_thumb_disable_seekbar_level.
        sesl_thumb_control_fill_color_activated = 2131100887;
    }
}

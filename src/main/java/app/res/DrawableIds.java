/*
 * Maps drawable names to int identifiers, one public static final field per name, with no methods
 * and no instance state. Most fields get their value in the declaration, so they are compile-time
 * constants. A smaller set is declared blank and assigned in the static initializer at the end,
 * which makes reads of those fields go through the loaded class at run time. The values rise as
 * the names run alphabetically, mostly one apart, with gaps where no field is declared.
 */
package app.res;

/**
 * Abstract, with no constructors or instance members, so the class serves only as a holder for the
 * static fields. Being abstract, it cannot be created with new, though nothing here stops a
 * subclass.
 */
public abstract class DrawableIds {
  public static final int abc_btn_check_material = 2131230762;
  public static final int abc_btn_check_material_anim = 2131230763;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230764;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230765;
  public static final int abc_btn_radio_material_anim = 2131230766;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230767;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230768;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230769;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230770;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230771;
  public static final int abc_ic_star_black_16dp = 2131230772;
  public static final int abc_list_divider_material = 2131230773;
  public static final int abc_list_focused_holo = 2131230774;
  public static final int abc_list_longpressed_holo = 2131230775;
  public static final int abc_list_pressed_holo_dark = 2131230776;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230777;
  public static final int abc_list_selector_disabled_holo_dark = 2131230778;
  public static final int abc_list_selector_holo_dark = 2131230779;
  public static final int abc_star_black_48dp = 2131230780;
  public static final int abc_star_half_black_48dp = 2131230781;
  public static final int abc_text_select_handle_left_mtrl = 2131230782;
  public static final int abc_text_select_handle_middle_mtrl = 2131230783;
  public static final int abc_text_select_handle_right_mtrl = 2131230784;
  public static final int sesl_action_bar_background_dark = 2131231010;
  public static final int sesl_action_bar_background_light = 2131231011;
  public static final int sesl_action_bar_background_stacked_dark = 2131231012;
  public static final int sesl_action_bar_background_stacked_light = 2131231013;
  public static final int sesl_action_bar_icon_current_location_mtrl = 2131231014;
  public static final int sesl_action_bar_item_background = 2131231015;
  /**
   * Blank final: this field and the next get no value here, only in the static block (2131231016
   * and 2131231017), which keeps them in step with neighbors 2131231015 and 2131231018. Unlike the
   * constant fields, these are not constant expressions, so they cannot label a switch case, and
   * each read loads the field from the initialized class. Java requires every blank static final
   * to be assigned exactly once in a static initializer, or the class does not compile.
   */
  public static final int sesl_action_bar_item_text_background_dark;
  public static final int sesl_action_bar_item_text_background_light;
  public static final int sesl_action_bar_stacked_divider = 2131231018;
  public static final int sesl_action_bar_stacked_divider_alpha = 2131231019;
  public static final int sesl_action_icon_button_show_button_shapes_background = 2131231020;
  public static final int sesl_action_icon_button_show_button_shapes_shape_mark = 2131231021;
  public static final int sesl_action_text_button_show_button_shapes_background = 2131231022;
  public static final int sesl_action_text_button_show_button_shapes_shape_mark = 2131231023;
  public static final int sesl_btn_check = 2131231043;
  public static final int sesl_btn_check_to_on_000 = 2131231044;
  public static final int sesl_btn_check_to_on_001 = 2131231045;
  public static final int sesl_btn_check_to_on_002 = 2131231046;
  public static final int sesl_btn_check_to_on_024 = 2131231047;
  public static final int sesl_btn_check_to_on_025 = 2131231048;
  public static final int sesl_btn_check_to_on_026 = 2131231049;
  public static final int sesl_btn_colored = 2131231050;
  public static final int sesl_btn_default = 2131231051;
  public static final int sesl_btn_default_background = 2131231052;
  public static final int sesl_btn_default_mask = 2131231053;
  public static final int sesl_btn_radio = 2131231054;
  /**
   * Radio frames follow the same pattern: suffixes 000, 001, 002, 024, 025 and 026 map to
   * 2131231055 through 2131231060 with no gap.
   */
  public static final int sesl_btn_radio_to_on_000 = 2131231055;
  public static final int sesl_btn_radio_to_on_001 = 2131231056;
  public static final int sesl_btn_radio_to_on_002 = 2131231057;
  public static final int sesl_btn_radio_to_on_024 = 2131231058;
  public static final int sesl_btn_radio_to_on_025 = 2131231059;
  public static final int sesl_btn_radio_to_on_026 = 2131231060;
  public static final int sesl_btn_small_default = 2131231061;
  public static final int sesl_btn_small_default_background = 2131231062;
  public static final int sesl_btn_small_default_mask = 2131231063;
  public static final int sesl_control_background = 2131231070;
  public static final int sesl_default_button_recoil_background_dark = 2131231077;
  public static final int sesl_default_button_recoil_background_light = 2131231078;
  public static final int sesl_default_button_small_recoil_background_dark = 2131231079;
  public static final int sesl_default_button_small_recoil_background_light = 2131231080;
  public static final int sesl_default_transparent_recoil_background_dark = 2131231081;
  public static final int sesl_default_transparent_recoil_background_light = 2131231082;
  public static final int sesl_dialog_background = 2131231083;
  public static final int sesl_dialog_btn_default_borderless = 2131231084;
  public static final int sesl_dialog_btn_default_borderless_recoil_background_dark = 2131231085;
  public static final int sesl_dialog_btn_default_borderless_recoil_background_light = 2131231086;
  public static final int sesl_dialog_btn_default_ripple_shape_mask = 2131231087;
  public static final int sesl_dialog_btn_show_button_shapes_background = 2131231088;
  public static final int sesl_dialog_btn_show_button_shapes_borderless = 2131231089;
  public static final int sesl_dialog_btn_show_button_shapes_ripple_shape_mask = 2131231090;
  public static final int sesl_dialog_btn_show_button_shapes_shape_mask = 2131231091;
  public static final int sesl_dialog_button_disabled_anim = 2131231092;
  public static final int sesl_dialog_inset_background = 2131231093;
  public static final int sesl_dialog_scroll_thumb = 2131231094;
  public static final int sesl_dialog_scroll_thumb_dark = 2131231095;
  public static final int sesl_dialog_scrollbar_handle_dark = 2131231096;
  public static final int sesl_dialog_scrollbar_handle_light = 2131231097;
  public static final int sesl_dropdown_scrollbar_handle_dark = 2131231099;
  public static final int sesl_dropdown_scrollbar_handle_light = 2131231100;
  public static final int sesl_edit_text_background_dark = 2131231101;
  public static final int sesl_edit_text_background_light = 2131231102;
  public static final int sesl_go_to_top_dark = 2131231116;
  public static final int sesl_go_to_top_light = 2131231117;
  public static final int sesl_ic_ab_add_mtrl = 2131231118;
  public static final int sesl_ic_ab_app_info_mtrl = 2131231119;
  public static final int sesl_ic_ab_back_dark = 2131231120;
  public static final int sesl_ic_ab_back_light = 2131231121;
  public static final int sesl_ic_cab_done = 2131231122;
  public static final int sesl_ic_clear = 2131231123;
  public static final int sesl_ic_go_search_api = 2131231131;
  public static final int sesl_ic_menu_copy_dark = 2131231132;
  public static final int sesl_ic_menu_copy_light = 2131231133;
  public static final int sesl_ic_menu_cut_dark = 2131231134;
  public static final int sesl_ic_menu_cut_light = 2131231135;
  public static final int sesl_ic_menu_overflow_dark = 2131231136;
  public static final int sesl_ic_menu_overflow_light = 2131231137;
  public static final int sesl_ic_menu_paste_dark = 2131231138;
  public static final int sesl_ic_menu_paste_light = 2131231139;
  public static final int sesl_ic_menu_selectall_dark = 2131231140;
  public static final int sesl_ic_menu_selectall_light = 2131231141;
  public static final int sesl_ic_menu_share_dark = 2131231142;
  public static final int sesl_ic_menu_share_light = 2131231143;
  public static final int sesl_ic_search_api = 2131231144;
  public static final int sesl_ic_search_back = 2131231145;
  public static final int sesl_ic_search_more = 2131231146;
  public static final int sesl_ic_voice_search_api = 2131231147;
  public static final int sesl_ic_voice_search_svi = 2131231148;
  public static final int sesl_level_seekbar_progress;
  public static final int sesl_level_seekbar_thumb;
  public static final int sesl_level_seekbar_tick_mark;
  public static final int sesl_list_choice_btn_check = 2131231152;
  public static final int sesl_list_choice_btn_radio = 2131231153;
  public static final int sesl_list_choice_check_to_on_000 = 2131231154;
  public static final int sesl_list_choice_check_to_on_001 = 2131231155;
  public static final int sesl_list_choice_check_to_on_002 = 2131231156;
  public static final int sesl_list_choice_check_to_on_024 = 2131231157;
  public static final int sesl_list_choice_check_to_on_025 = 2131231158;
  public static final int sesl_list_choice_check_to_on_026 = 2131231159;
  public static final int sesl_list_choice_radio_to_on_000 = 2131231160;
  public static final int sesl_list_choice_radio_to_on_001 = 2131231161;
  public static final int sesl_list_choice_radio_to_on_002 = 2131231162;
  public static final int sesl_list_choice_radio_to_on_024 = 2131231163;
  public static final int sesl_list_choice_radio_to_on_025 = 2131231164;
  public static final int sesl_list_choice_radio_to_on_026 = 2131231165;
  public static final int sesl_list_divider_dark = 2131231166;
  public static final int sesl_list_divider_light = 2131231167;
  public static final int sesl_list_go_to_top_dark = 2131231168;
  public static final int sesl_list_go_to_top_light = 2131231169;
  public static final int sesl_list_go_to_top_mask = 2131231170;
  public static final int sesl_list_item_recoil_background_dark = 2131231171;
  public static final int sesl_list_item_recoil_background_light = 2131231172;
  public static final int sesl_list_item_recoil_mask = 2131231173;
  public static final int sesl_list_selector_dark = 2131231174;
  public static final int sesl_list_selector_light = 2131231175;
  public static final int sesl_menu_ai_popup_background = 2131231176;
  public static final int sesl_menu_list_divider = 2131231177;
  /**
   * This field and the next are blank finals. The static block sets them to 2131231178 and
   * 2131231179, between 2131231177 above and 2131231180 below.
   */
  public static final int sesl_menu_popup_background;
  public static final int sesl_menu_popup_background_dark;
  public static final int sesl_more_button_show_button_shapes_background = 2131231180;
  public static final int sesl_more_button_show_button_shapes_shape_mask = 2131231181;
  public static final int sesl_noti_badge = 2131231193;
  public static final int sesl_pen_block_selection;
  public static final int sesl_progress = 2131231196;
  public static final int sesl_progress_bar = 2131231197;
  public static final int sesl_progress_bar_indeterminate_large = 2131231198;
  public static final int sesl_progress_bar_indeterminate_large_transition;
  public static final int sesl_progress_bar_indeterminate_medium = 2131231200;
  public static final int sesl_progress_bar_indeterminate_medium_transition;
  public static final int sesl_progress_bar_indeterminate_small = 2131231202;
  public static final int sesl_progress_bar_indeterminate_small_transition;
  public static final int sesl_progress_bar_indeterminate_xlarge = 2131231204;
  public static final int sesl_progress_bar_indeterminate_xlarge_transition;
  public static final int sesl_progress_bar_indeterminate_xsmall = 2131231206;
  public static final int sesl_progress_bar_indeterminate_xsmall_transition;
  public static final int sesl_progress_circle = 2131231208;
  public static final int sesl_progress_dialog_circle_background_shape_dark = 2131231209;
  public static final int sesl_progress_dialog_circle_background_shape_light = 2131231210;
  public static final int sesl_progress_horizontal = 2131231211;
  public static final int sesl_screen_background_dark = 2131231212;
  public static final int sesl_screen_background_light = 2131231213;
  public static final int sesl_scroll_thumb = 2131231214;
  public static final int sesl_scroll_thumb_dark = 2131231215;
  public static final int sesl_scrollbar_handle_alpha = 2131231216;
  public static final int sesl_scrollbar_handle_dark = 2131231217;
  public static final int sesl_scrollbar_handle_light = 2131231218;
  public static final int sesl_scrollbar_handle_mtrl_alpha = 2131231219;
  public static final int sesl_scrubber_control_anim_dark;
  public static final int sesl_scrubber_control_anim_light;
  public static final int sesl_scrubber_control_off_disabled_alpha_dark = 2131231222;
  public static final int sesl_scrubber_control_off_disabled_alpha_light = 2131231223;
  public static final int sesl_scrubber_progress_horizontal = 2131231224;
  /**
   * This blank final is assigned 2131231225 in the static block, which sits between 2131231224
   * above and 2131231226 below.
   */
  public static final int sesl_scrubber_progress_vertical;
  public static final int sesl_search_icon_background_borderless = 2131231226;
  public static final int sesl_seek_bar_background_borderless;
  public static final int sesl_seekbar_background_borderless_expand;
  public static final int sesl_seekbar_thumb_pressed_to_unpressed = 2131231229;
  public static final int sesl_seekbar_thumb_pressed_to_unpressed_anim = 2131231230;
  public static final int sesl_seekbar_thumb_unpressed_to_pressed = 2131231231;
  public static final int sesl_seekbar_thumb_unpressed_to_pressed_anim = 2131231232;
  public static final int sesl_spinner_background_am_alpha_dark = 2131231235;
  public static final int sesl_spinner_background_am_alpha_light = 2131231236;
  public static final int sesl_spinner_background_dark = 2131231237;
  public static final int sesl_spinner_background_light = 2131231238;
  public static final int sesl_spinner_background_mask = 2131231239;
  public static final int sesl_spinner_checked_ic_selector = 2131231240;
  public static final int sesl_spinner_icon_check = 2131231241;
  public static final int sesl_spinner_mtrl_am_alpha_dark = 2131231242;
  public static final int sesl_spinner_mtrl_am_alpha_disabled_dark = 2131231243;
  public static final int sesl_spinner_mtrl_am_alpha_disabled_light = 2131231244;
  public static final int sesl_spinner_mtrl_am_alpha_light = 2131231245;
  public static final int sesl_spinner_narrow_background_dark = 2131231246;
  public static final int sesl_spinner_narrow_background_light = 2131231247;
  public static final int sesl_split_seekbar_background_progress;
  public static final int sesl_split_seekbar_primary_progress;
  public static final int sesl_split_seekbar_vertical_bar;
  public static final int sesl_switch_background = 2131231255;
  public static final int sesl_switch_recoil_background_dark = 2131231256;
  public static final int sesl_switch_recoil_background_light = 2131231257;
  public static final int sesl_switch_thumb_dark_disabled_off = 2131231258;
  public static final int sesl_switch_thumb_dark_disabled_on = 2131231259;
  public static final int sesl_switch_thumb_disabled_off = 2131231260;
  public static final int sesl_switch_thumb_disabled_on = 2131231261;
  public static final int sesl_switch_thumb_off = 2131231262;
  public static final int sesl_switch_thumb_on = 2131231263;
  public static final int sesl_switch_thumb_selector_dark = 2131231264;
  public static final int sesl_switch_thumb_selector_dark_for_theme = 2131231265;
  public static final int sesl_switch_thumb_selector_light = 2131231266;
  public static final int sesl_switch_thumb_selector_light_for_theme = 2131231267;
  public static final int sesl_switch_track_dark_disabled_off = 2131231268;
  public static final int sesl_switch_track_dark_off = 2131231269;
  public static final int sesl_switch_track_disabled_off = 2131231270;
  public static final int sesl_switch_track_disabled_on = 2131231271;
  public static final int sesl_switch_track_off = 2131231272;
  public static final int sesl_switch_track_on = 2131231273;
  public static final int sesl_switch_track_selector = 2131231274;
  public static final int sesl_switch_track_selector_dark = 2131231275;
  public static final int sesl_switchbar_background = 2131231276;
  public static final int sesl_switchthumb = 2131231277;
  public static final int sesl_switchthumb_dark_off_dim = 2131231278;
  public static final int sesl_switchthumb_dark_on_dim = 2131231279;
  public static final int sesl_switchthumb_off = 2131231280;
  public static final int sesl_switchthumb_off_dim = 2131231281;
  public static final int sesl_switchthumb_off_pressed = 2131231282;
  public static final int sesl_switchthumb_off_transition = 2131231283;
  public static final int sesl_switchthumb_off_transition_reverse = 2131231284;
  public static final int sesl_switchthumb_on_dim = 2131231285;
  public static final int sesl_switchthumb_pressed = 2131231286;
  public static final int sesl_switchthumb_transition = 2131231287;
  public static final int sesl_switchthumb_transition_reverse = 2131231288;
  public static final int sesl_text_cursor = 2131231303;
  public static final int sesl_textfield_activated_alpha = 2131231304;
  public static final int sesl_textfield_default_alpha = 2131231305;
  public static final int sesl_textfield_search_dark = 2131231306;
  public static final int sesl_textfield_search_light = 2131231307;
  public static final int sesl_toast_frame = 2131231308;
  public static final int sesl_toast_frame_alpha = 2131231309;
  public static final int sesl_tooltip_background = 2131231310;
  public static final int sesl_transparent_borderless_recoil_background_dark = 2131231311;
  public static final int sesl_transparent_borderless_recoil_background_light = 2131231312;
  public static final int sesl_vector_drawable_progress = 2131231314;
  public static final int sesl_vertical_bar_alpha = 2131231315;
  public static final int sesl_viewpager_indicator_on_off;
  public static final int test_level_drawable = 2131231332;

  static {
    // This block runs once, when the class is first initialized, and gives each blank final above
    // its single value. An access from another class to one of these fields triggers that
    // initialization first, so callers see these numbers rather than the default 0. Adding a blank
    // final above without an assignment here, or assigning one twice, stops the class from
    // compiling.
    sesl_action_bar_item_text_background_dark = 2131231016;
    sesl_action_bar_item_text_background_light = 2131231017;
    sesl_level_seekbar_progress = 2131231149;
    sesl_level_seekbar_thumb = 2131231150;
    sesl_level_seekbar_tick_mark = 2131231151;
    sesl_menu_popup_background = 2131231178;
    sesl_menu_popup_background_dark = 2131231179;
    sesl_pen_block_selection = 2131231194;
    sesl_progress_bar_indeterminate_large_transition = 2131231199;
    sesl_progress_bar_indeterminate_medium_transition = 2131231201;
    sesl_progress_bar_indeterminate_small_transition = 2131231203;
    sesl_progress_bar_indeterminate_xlarge_transition = 2131231205;
    sesl_progress_bar_indeterminate_xsmall_transition = 2131231207;
    sesl_scrubber_control_anim_dark = 2131231220;
    sesl_scrubber_control_anim_light = 2131231221;
    sesl_scrubber_progress_vertical = 2131231225;
    sesl_seek_bar_background_borderless = 2131231227;
    sesl_seekbar_background_borderless_expand = 2131231228;
    sesl_split_seekbar_background_progress = 2131231248;
    sesl_split_seekbar_primary_progress = 2131231249;
    sesl_split_seekbar_vertical_bar = 2131231250;
    sesl_viewpager_indicator_on_off = 2131231317;
  }
}

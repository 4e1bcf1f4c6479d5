/*
 * Holds named int constants and nothing else: no methods, no instances and no mutable state, so
 * callers only read fields through the class name. The constants come in two groups that behave
 * differently. Fields given a value where they are declared are compile-time constant variables,
 * so other classes copy the number into their own bytecode. Fields left blank and set in the
 * static block are read at run time and first trigger this class's initialization. In the ranges
 * traced below, values rise in the alphabetical order of the names, and static-block values fill
 * the gaps between declared ones.
 */
package app.res;

/**
 * Declaring the class abstract stops `new DimenResources()`. With no declared constructor, the
 * compiler still adds a public no-argument one, so a subclass could be written. Every member is
 * static, so no instance is ever needed to reach a value.
 */
public abstract class DimenResources
{
  /**
   * Being constant variables, fields from here to the first blank declaration are inlined by javac
   * into every class that names them. Changing a number here therefore needs those callers
   * recompiled, or they keep the old value. Such fields may also appear in switch case labels and
   * annotation arguments. This value, 2131165185, is one above
   * abc_cascading_menus_min_smallest_width (2131165184), which is set in the static block.
   */
  public static final int abc_config_prefDialogWidth = 2131165185;
  public static final int abc_dialog_corner_radius_material = 2131165186;
  public static final int abc_dialog_fixed_height_major = 2131165187;
  public static final int abc_dialog_fixed_height_minor = 2131165188;
  public static final int abc_dialog_fixed_width_major = 2131165189;
  public static final int abc_dialog_fixed_width_minor = 2131165190;
  /**
   * Values here step by 3 rather than 1 (2131165190 to 2131165193). Code must not assume that
   * names next to each other differ by one.
   */
  public static final int abc_dialog_padding_top_material = 2131165193;
  public static final int abc_dialog_title_divider_material = 2131165194;
  /**
   * From 2131165194 above through 2131165201 below, the values run in steps of exactly one, in the
   * same order as the names.
   */
  public static final int abc_star_big = 2131165195;
  public static final int abc_star_medium = 2131165196;
  public static final int abc_star_small = 2131165197;
  public static final int abc_text_size_body_1_material = 2131165198;
  public static final int abc_text_size_body_2_material = 2131165199;
  public static final int abc_text_size_button_material = 2131165200;
  public static final int abc_text_size_caption_material = 2131165201;
  /**
   * The sesl-prefixed values start 930 above the last abc value (2131166131 − 2131165201). Every
   * abc value shown, including 2131165184 in the static block, is therefore below every sesl
   * value.
   */
  public static final int sesl_action_bar_background_divider_height = 2131166131;
  public static final int sesl_action_bar_content_inset = 2131166132;
  public static final int sesl_action_bar_content_inset_with_nav = 2131166133;
  public static final int sesl_action_bar_default_height = 2131166134;
  public static final int sesl_action_bar_elevation = 2131166135;
  /**
   * Together with the static block, the action-bar names cover 2131166131 through 2131166154 with
   * no gap. For example, 2131166136 to 2131166138 (height_with_padding, last_padding,
   * overflow_padding_end) sit between elevation at 2131166135 and overflow_padding_start here at
   * 2131166139.
   */
  public static final int sesl_action_bar_overflow_padding_start = 2131166139;
  public static final int sesl_action_button_icon_size = 2131166142;
  /**
   * The value 2131166145 belongs to sesl_action_button_side_padding in the static block. It fits
   * between padding_horizontal (2131166144) and the action_item names from 2131166146, because
   * "side" sorts after "padding" and "button" sorts before "item".
   */
  public static final int sesl_action_button_min_width = 2131166143;
  public static final int sesl_action_button_padding_horizontal = 2131166144;
  public static final int sesl_action_item_icon_show_button_background_padding_horizontal = 2131166146;
  public static final int sesl_action_item_show_button_background_inset_horizontal = 2131166147;
  public static final int sesl_action_item_show_button_background_inset_vertical = 2131166148;
  public static final int sesl_action_item_show_button_background_padding_horizontal = 2131166149;
  public static final int sesl_action_menu_item_text_ripple_radius = 2131166150;
  public static final int sesl_alert_dialog_button_bar_height = 2131166151;
  public static final int sesl_ambient_shadow_alpha_dark = 2131166152;
  public static final int sesl_ambient_shadow_alpha_light = 2131166153;
  public static final int sesl_appbar_bottom_padding = 2131166154;
  /**
   * The next two values, 2131166185 and 2131166186, are the static-block badge names. "background"
   * sorts before "badge" because 'c' precedes 'd'.
   */
  public static final int sesl_background_dim = 2131166184;
  /**
   * The seven button values run 2131166217 to 2131166223. The static block's
   * checked_spinner_padding_end and checked_text_padding continue the run at 2131166224 and
   * 2131166225.
   */
  public static final int sesl_button_corner_radius = 2131166217;
  public static final int sesl_button_inset_horizontal = 2131166218;
  public static final int sesl_button_inset_vertical = 2131166219;
  public static final int sesl_button_padding_horizontal = 2131166220;
  public static final int sesl_button_padding_vertical = 2131166221;
  public static final int sesl_button_small_corner_radius = 2131166222;
  public static final int sesl_button_text_size = 2131166223;
  public static final int sesl_config_prefDialogWidth = 2131166230;
  public static final int sesl_context_menu_title_bottom_padding = 2131166232;
  public static final int sesl_context_menu_title_end_padding = 2131166233;
  public static final int sesl_context_menu_title_start_padding = 2131166234;
  public static final int sesl_context_menu_title_text_size = 2131166235;
  public static final int sesl_context_menu_title_top_padding = 2131166236;
  public static final int sesl_control_corner = 2131166237;
  public static final int sesl_control_inset = 2131166238;
  public static final int sesl_control_padding = 2131166239;
  public static final int sesl_description_text_size = 2131166271;
  /**
   * The dialog names plus disabled_color_alpha fill 2131166290 through 2131166336 when both lists
   * are combined. For instance, static body_text_padding_bottom at 2131166296 sits between
   * margin_start (2131166295) and padding_top (2131166297).
   */
  public static final int sesl_dialog_background_corner_radius = 2131166290;
  public static final int sesl_dialog_background_inset_horizontal = 2131166291;
  public static final int sesl_dialog_background_inset_vertical = 2131166292;
  public static final int sesl_dialog_body_text_line_spacing_extra = 2131166293;
  public static final int sesl_dialog_body_text_margin_end = 2131166294;
  public static final int sesl_dialog_body_text_margin_start = 2131166295;
  public static final int sesl_dialog_body_text_padding_top = 2131166297;
  public static final int sesl_dialog_body_text_scroll_margin_bottom = 2131166298;
  public static final int sesl_dialog_body_text_scroll_margin_top = 2131166299;
  /**
   * Eleven consecutive values follow, 2131166306 to 2131166316. The static block's
   * button_text_size takes 2131166317, so text_size_with_three_button lands at 2131166318.
   */
  public static final int sesl_dialog_button_min_height = 2131166306;
  public static final int sesl_dialog_button_min_width = 2131166307;
  public static final int sesl_dialog_button_padding_horizontal = 2131166308;
  public static final int sesl_dialog_button_padding_horizontal_with_three_button = 2131166309;
  public static final int sesl_dialog_button_padding_vertical = 2131166310;
  public static final int sesl_dialog_button_shape_corner = 2131166311;
  public static final int sesl_dialog_button_shape_inset_horizontal = 2131166312;
  public static final int sesl_dialog_button_shape_inset_vertical = 2131166313;
  public static final int sesl_dialog_button_shape_padding_horizontal = 2131166314;
  public static final int sesl_dialog_button_show_background_inset_horizontal = 2131166315;
  public static final int sesl_dialog_button_show_background_inset_vertical = 2131166316;
  public static final int sesl_dialog_button_text_size_with_three_button = 2131166318;
  /**
   * Values 2131166319 to 2131166327 run unbroken. The static padding_horizontal takes 2131166328
   * before padding_top at 2131166329.
   */
  public static final int sesl_dialog_fixed_height_major = 2131166319;
  public static final int sesl_dialog_fixed_height_minor = 2131166320;
  public static final int sesl_dialog_fixed_width_major = 2131166321;
  public static final int sesl_dialog_fixed_width_minor = 2131166322;
  public static final int sesl_dialog_list_padding_bottom_no_buttons = 2131166323;
  public static final int sesl_dialog_list_padding_top_no_title = 2131166324;
  public static final int sesl_dialog_min_width_major = 2131166325;
  public static final int sesl_dialog_min_width_minor = 2131166326;
  public static final int sesl_dialog_padding = 2131166327;
  public static final int sesl_dialog_padding_top = 2131166329;
  public static final int sesl_dialog_padding_vertical = 2131166330;
  /**
   * The static title_padding_bottom, title_padding_top and title_text_size take 2131166331 to
   * 2131166333. Their placement just before this 2131166334 follows from "title" sorting before
   * "width".
   */
  public static final int sesl_dialog_width_with_large_screen = 2131166334;
  public static final int sesl_dialog_window_elevation = 2131166335;
  public static final int sesl_disabled_color_alpha = 2131166336;
  public static final int sesl_dropdown_list_item_min_width = 2131166339;
  public static final int sesl_edit_text_inset_bottom_material = 2131166340;
  public static final int sesl_edit_text_inset_horizontal_material = 2131166341;
  public static final int sesl_edit_text_inset_top_material = 2131166342;
  public static final int sesl_edit_text_size = 2131166343;
  /**
   * The hover names run 2131166358 to 2131166369 in unit steps, and all of them are declared with
   * values in this first list.
   */
  public static final int sesl_hover_popup_corner_radius = 2131166358;
  public static final int sesl_hover_popup_elevation = 2131166359;
  public static final int sesl_hover_popup_padding_bottom = 2131166360;
  public static final int sesl_hover_popup_padding_left = 2131166361;
  public static final int sesl_hover_popup_padding_right = 2131166362;
  public static final int sesl_hover_popup_padding_top = 2131166363;
  public static final int sesl_hover_popup_text_size = 2131166364;
  public static final int sesl_hover_tooltip_popup_area_margin = 2131166365;
  public static final int sesl_hover_tooltip_popup_bottom_margin = 2131166366;
  public static final int sesl_hover_tooltip_popup_left_margin = 2131166367;
  public static final int sesl_hover_tooltip_popup_right_margin = 2131166368;
  public static final int sesl_hover_tooltip_popup_top_margin = 2131166369;
  /**
   * List values run 2131166379 to 2131166397. The static block's two list_menu_item_dot_badge
   * margins fill 2131166385 and 2131166386, between list_item_padding_horizontal (2131166384) and
   * list_preferred_item_height (2131166387).
   */
  public static final int sesl_list_divider_height = 2131166379;
  public static final int sesl_list_divider_inset = 2131166380;
  public static final int sesl_list_dropdown_item_start_padding = 2131166381;
  public static final int sesl_list_image_end_padding = 2131166382;
  public static final int sesl_list_item_padding_end = 2131166383;
  public static final int sesl_list_item_padding_horizontal = 2131166384;
  public static final int sesl_list_preferred_item_height = 2131166387;
  public static final int sesl_list_preferred_item_height_small = 2131166388;
  public static final int sesl_list_primary_text_size = 2131166389;
  public static final int sesl_list_secondary_text_size = 2131166390;
  public static final int sesl_list_subheader_min_height = 2131166391;
  public static final int sesl_list_subheader_padding_bottom = 2131166392;
  public static final int sesl_list_subheader_padding_top = 2131166393;
  public static final int sesl_list_subheader_text_size = 2131166394;
  public static final int sesl_list_switch_sreen_start_padding = 2131166395;
  public static final int sesl_list_widget_end_padding = 2131166396;
  public static final int sesl_list_widget_start_padding = 2131166397;
  /**
   * The menu item badge names interleave across both lists. Traced: badge_end_margin 2131166400
   * here, then badge_size 2131166401 and badge_text_size 2131166402 in the static block, then
   * badge_top_margin 2131166403, then number_badge margins 2131166404 and 2131166405. That is
   * alphabetical order, since "size" precedes "text_size" and "te" precedes "to".
   */
  public static final int sesl_menu_item_badge_end_margin = 2131166400;
  public static final int sesl_menu_item_badge_top_margin = 2131166403;
  /**
   * Popup values from 2131166406 to 2131166417 alternate between lists. Static bottom_margin
   * 2131166406 comes before this bottom_padding 2131166407. Static corner_radius 2131166408,
   * offset_horizontal 2131166412 and top_margin 2131166416 fill the remaining holes.
   */
  public static final int sesl_menu_popup_bottom_padding = 2131166407;
  public static final int sesl_menu_popup_elevation = 2131166409;
  public static final int sesl_menu_popup_max_height = 2131166410;
  public static final int sesl_menu_popup_max_height_mobile_keyboard = 2131166411;
  public static final int sesl_menu_popup_offset_vertical = 2131166413;
  public static final int sesl_menu_popup_scale_anim_pivot_x = 2131166414;
  public static final int sesl_menu_popup_scale_anim_pivot_y = 2131166415;
  public static final int sesl_menu_popup_top_padding = 2131166417;
  public static final int sesl_more_show_button_background_inset_left = 2131166418;
  public static final int sesl_more_show_button_background_inset_right = 2131166419;
  /**
   * The static sesl_navigation_bar_height at 2131166428 falls between
   * more_show_button_background_inset_right (2131166419) and this 2131166454, so no name shown
   * here lies strictly between 2131166429 and 2131166453.
   */
  public static final int sesl_overflow_button_min_width = 2131166454;
  public static final int sesl_panel_menu_list_width = 2131166455;
  /**
   * Popup menu values run 2131166458 to 2131166469. The static
   * first_last_item_vertical_edge_padding takes 2131166462, between divider_top_margin
   * (2131166461) and item_bottom_padding (2131166463).
   */
  public static final int sesl_popup_menu_divider_bottom_margin = 2131166458;
  public static final int sesl_popup_menu_divider_end_margin = 2131166459;
  public static final int sesl_popup_menu_divider_start_margin = 2131166460;
  public static final int sesl_popup_menu_divider_top_margin = 2131166461;
  public static final int sesl_popup_menu_item_bottom_padding = 2131166463;
  public static final int sesl_popup_menu_item_end_padding = 2131166464;
  public static final int sesl_popup_menu_item_min_height = 2131166465;
  public static final int sesl_popup_menu_item_min_width = 2131166466;
  public static final int sesl_popup_menu_item_start_padding = 2131166467;
  public static final int sesl_popup_menu_item_text_size = 2131166468;
  public static final int sesl_popup_menu_item_top_padding = 2131166469;
  public static final int sesl_preference_item_padding_vertical = 2131166472;
  public static final int sesl_preference_seekbar_value_width = 2131166476;
  public static final int sesl_preference_switch_padding_vertical = 2131166477;
  /**
   * The progress-bar names span 2131166478 to 2131166487. The four static indeterminate values,
   * 2131166479 to 2131166482, sit between bar_height here and bar_min_height (2131166483). The
   * static size values, 2131166484 to 2131166487, follow it.
   */
  public static final int sesl_progress_bar_height = 2131166478;
  public static final int sesl_progress_bar_min_height = 2131166483;
  /**
   * The static progress_circle_size_* padding and width pairs take 2131166489 to 2131166496. That
   * places this 2131166488 first and thickness at 2131166497, with the progress_dialog run
   * continuing unbroken to 2131166503.
   */
  public static final int sesl_progress_circle_size = 2131166488;
  public static final int sesl_progress_circle_thickness = 2131166497;
  public static final int sesl_progress_dialog_circle_message_text_size = 2131166498;
  public static final int sesl_progress_dialog_circle_message_width = 2131166499;
  public static final int sesl_progress_dialog_circle_size = 2131166500;
  public static final int sesl_progress_dialog_padding_horizontal = 2131166501;
  public static final int sesl_progress_dialog_padding_vertical = 2131166502;
  public static final int sesl_progress_dialog_text_size = 2131166503;
  public static final int sesl_quick_controller_size = 2131166504;
  /**
   * Search values run 2131166507 to 2131166521. The static preferred_height, preferred_width and
   * search_text_size fill 2131166517 to 2131166519, between icon_width (2131166516) and
   * text_min_height (2131166520).
   */
  public static final int sesl_search_dropdown_item_icon_width = 2131166507;
  public static final int sesl_search_margin_end = 2131166508;
  public static final int sesl_search_margin_start = 2131166509;
  public static final int sesl_search_plate_height = 2131166510;
  public static final int sesl_search_plate_margin = 2131166511;
  public static final int sesl_search_plate_radius_size = 2131166512;
  public static final int sesl_search_result_subtitle_text_size = 2131166513;
  public static final int sesl_search_result_title_text_size = 2131166514;
  public static final int sesl_search_view_icon_height = 2131166515;
  public static final int sesl_search_view_icon_width = 2131166516;
  public static final int sesl_search_view_text_min_height = 2131166520;
  public static final int sesl_search_view_text_min_width = 2131166521;
  /**
   * Seekbar values 2131166522 to 2131166533 are split across lists. The static block holds
   * 2131166522, 2131166525–2131166527 and 2131166530–2131166533. This list holds 2131166523,
   * 2131166524, 2131166528 and 2131166529.
   */
  public static final int sesl_seekbar_level_progress_radius = 2131166523;
  public static final int sesl_seekbar_level_tick_mark_height_width = 2131166524;
  public static final int sesl_seekbar_padding_horizontal = 2131166528;
  public static final int sesl_seekbar_ripple_radius = 2131166529;
  /**
   * Select dialog values run 2131166534 to 2131166543. The static padding_top at 2131166542 sits
   * between padding_start (2131166541) and single_multi_item_padding_start (2131166543).
   */
  public static final int sesl_select_dialog_item_padding_horizontal = 2131166534;
  public static final int sesl_select_dialog_item_padding_vertical = 2131166535;
  public static final int sesl_select_dialog_list_item_text_disabled_alpha = 2131166536;
  public static final int sesl_select_dialog_list_item_text_size = 2131166537;
  public static final int sesl_select_dialog_list_item_text_size_secondary = 2131166538;
  public static final int sesl_select_dialog_padding_bottom = 2131166539;
  public static final int sesl_select_dialog_padding_end = 2131166540;
  public static final int sesl_select_dialog_padding_start = 2131166541;
  public static final int sesl_select_dialog_single_multi_item_padding_start = 2131166543;
  public static final int sesl_show_button_background_radius = 2131166544;
  public static final int sesl_show_button_background_stroke_width = 2131166545;
  /**
   * Twelve spinner values, 2131166565 to 2131166576, all come from this list in unit steps. None
   * of them is set in the static block.
   */
  public static final int sesl_spinner_arrow_icon_end_padding = 2131166565;
  public static final int sesl_spinner_arrow_icon_entire_width = 2131166566;
  public static final int sesl_spinner_arrow_icon_width = 2131166567;
  public static final int sesl_spinner_item_bottom_padding = 2131166568;
  public static final int sesl_spinner_item_end_padding = 2131166569;
  public static final int sesl_spinner_item_start_padding = 2131166570;
  public static final int sesl_spinner_item_text_size = 2131166571;
  public static final int sesl_spinner_item_top_padding = 2131166572;
  public static final int sesl_spinner_narrow_icon_end_padding = 2131166573;
  public static final int sesl_spinner_narrow_icon_entire_width = 2131166574;
  public static final int sesl_spinner_narrow_item_end_padding = 2131166575;
  public static final int sesl_spinner_narrow_item_start_padding = 2131166576;
  public static final int sesl_spot_shadow_alpha_dark = 2131166581;
  public static final int sesl_spot_shadow_alpha_light = 2131166582;
  public static final int sesl_suggestive_dialog_min_width_major = 2131166583;
  public static final int sesl_suggestive_dialog_min_width_minor = 2131166584;
  public static final int sesl_suggestive_dialog_padding_horizontal = 2131166585;
  public static final int sesl_suggestive_dialog_title_padding_bottom = 2131166586;
  public static final int sesl_suggestive_dialog_title_padding_top = 2131166587;
  /**
   * Switch names interleave across lists. This divider height is 2131166588, static switch_width
   * is 2131166589, switchbar_height is 2131166590, static switchbar margins are 2131166592 and
   * 2131166593, and progress_margin_right is 2131166594.
   */
  public static final int sesl_switch_divider_height = 2131166588;
  public static final int sesl_switchbar_height = 2131166590;
  public static final int sesl_switchbar_progress_margin_right = 2131166594;
  public static final int sesl_text_cursor_inset = 2131166620;
  public static final int sesl_text_cursor_width = 2131166621;
  /**
   * The twelve text_size values run 2131166622 to 2131166633 without a break, in alphabetical
   * order of their suffixes.
   */
  public static final int sesl_text_size_body_1 = 2131166622;
  public static final int sesl_text_size_display_1 = 2131166623;
  public static final int sesl_text_size_display_2 = 2131166624;
  public static final int sesl_text_size_display_3 = 2131166625;
  public static final int sesl_text_size_display_4 = 2131166626;
  public static final int sesl_text_size_headline = 2131166627;
  public static final int sesl_text_size_large = 2131166628;
  public static final int sesl_text_size_medium = 2131166629;
  public static final int sesl_text_size_menu = 2131166630;
  public static final int sesl_text_size_small = 2131166631;
  public static final int sesl_text_size_subhead = 2131166632;
  public static final int sesl_text_size_title = 2131166633;
  public static final int sesl_toast_padding_bottom = 2131166644;
  public static final int sesl_toast_padding_end = 2131166645;
  public static final int sesl_toast_padding_start = 2131166646;
  public static final int sesl_toast_padding_top = 2131166647;
  public static final int sesl_toast_text_size = 2131166648;
  /**
   * The static toolbar_content_inset (2131166650) follows this 2131166649. The static subtitle and
   * title text sizes take 2131166653 to 2131166655, after toolbar_subtitle_margin_top at
   * 2131166652.
   */
  public static final int sesl_toggle_button_ripple_radius = 2131166649;
  public static final int sesl_toolbar_menu_text_size = 2131166651;
  public static final int sesl_toolbar_subtitle_margin_top = 2131166652;
  public static final int sesl_tooltip_horizontal_padding = 2131166656;
  public static final int sesl_tooltip_margin = 2131166657;
  public static final int sesl_tooltip_precise_anchor_extra_offset = 2131166658;
  public static final int sesl_tooltip_precise_anchor_threshold = 2131166659;
  public static final int sesl_tooltip_vertical_padding = 2131166660;
  public static final int sesl_tooltip_y_offset_non_touch = 2131166661;
  public static final int sesl_tooltip_y_offset_touch = 2131166662;
  /**
   * This is the largest value shown, 2131166664. It sits 16316983 below Integer.MAX_VALUE
   * (2147483647), so adding an offset larger than that to any value here overflows int and wraps
   * negative.
   */
  public static final int sesl_viewpager_indicator_size = 2131166664;
  /**
   * Fields from here through the end of the declarations have no initializer, so they are blank
   * finals rather than constant variables. Callers read them from this class at run time, and the
   * first such read initializes the class. They cannot serve as switch case labels or annotation
   * values.
   */
  public static final int abc_cascading_menus_min_smallest_width;
  public static final int sesl_action_bar_height_with_padding;
  public static final int sesl_action_bar_last_padding;
  public static final int sesl_action_bar_overflow_padding_end;
  public static final int sesl_action_bar_overflow_side_padding;
  public static final int sesl_action_bar_top_padding;
  public static final int sesl_action_button_side_padding;
  public static final int sesl_badge_additional_width;
  public static final int sesl_badge_default_width;
  public static final int sesl_checked_spinner_padding_end;
  public static final int sesl_checked_text_padding;
  public static final int sesl_dialog_body_text_padding_bottom;
  public static final int sesl_dialog_body_text_scroll_padding_end;
  public static final int sesl_dialog_body_text_scroll_padding_start;
  public static final int sesl_dialog_body_text_size;
  public static final int sesl_dialog_button_bar_margin_bottom;
  public static final int sesl_dialog_button_bar_padding_bottom;
  public static final int sesl_dialog_button_bar_padding_horizontal;
  public static final int sesl_dialog_button_text_size;
  public static final int sesl_dialog_padding_horizontal;
  public static final int sesl_dialog_title_padding_bottom;
  public static final int sesl_dialog_title_padding_top;
  public static final int sesl_dialog_title_text_size;
  public static final int sesl_go_to_top_elevation;
  public static final int sesl_go_to_top_scrollable_view_gap;
  public static final int sesl_go_to_top_scrollable_view_size;
  public static final int sesl_list_menu_item_dot_badge_end_margin;
  public static final int sesl_list_menu_item_dot_badge_top_margin;
  public static final int sesl_menu_item_badge_size;
  public static final int sesl_menu_item_badge_text_size;
  public static final int sesl_menu_item_number_badge_end_margin;
  public static final int sesl_menu_item_number_badge_top_margin;
  public static final int sesl_menu_popup_bottom_margin;
  public static final int sesl_menu_popup_corner_radius;
  public static final int sesl_menu_popup_offset_horizontal;
  public static final int sesl_menu_popup_top_margin;
  public static final int sesl_navigation_bar_height;
  public static final int sesl_popup_menu_first_last_item_vertical_edge_padding;
  public static final int sesl_progress_bar_indeterminate_large;
  public static final int sesl_progress_bar_indeterminate_medium;
  public static final int sesl_progress_bar_indeterminate_small;
  public static final int sesl_progress_bar_indeterminate_xsmall;
  public static final int sesl_progress_bar_size_large;
  public static final int sesl_progress_bar_size_small;
  public static final int sesl_progress_bar_size_small_title;
  public static final int sesl_progress_bar_size_xlarge;
  public static final int sesl_progress_circle_size_large_padding;
  public static final int sesl_progress_circle_size_large_width;
  public static final int sesl_progress_circle_size_small_padding;
  public static final int sesl_progress_circle_size_small_title_padding;
  public static final int sesl_progress_circle_size_small_title_width;
  public static final int sesl_progress_circle_size_small_width;
  public static final int sesl_progress_circle_size_xlarge_padding;
  public static final int sesl_progress_circle_size_xlarge_width;
  public static final int sesl_rounded_corner_radius;
  public static final int sesl_search_view_preferred_height;
  public static final int sesl_search_view_preferred_width;
  public static final int sesl_search_view_search_text_size;
  public static final int sesl_seekbar_level_progress_padding_start_end;
  public static final int sesl_seekbar_mode_expand_thumb_radius;
  public static final int sesl_seekbar_mode_expand_track_height;
  public static final int sesl_seekbar_mode_expand_track_height_expand;
  public static final int sesl_seekbar_thumb_radius;
  public static final int sesl_seekbar_thumb_stroke;
  public static final int sesl_seekbar_track_height;
  public static final int sesl_seekbar_track_height_expand;
  public static final int sesl_select_dialog_padding_top;
  public static final int sesl_switch_width;
  public static final int sesl_switchbar_margin_end;
  public static final int sesl_switchbar_margin_start;
  public static final int sesl_toolbar_content_inset;
  public static final int sesl_toolbar_subtitle_text_size;
  public static final int sesl_toolbar_title_text_size;
  public static final int sesl_toolbar_title_text_size_with_subtitle;
  public static final int sesl_viewpager_indicator_horizontal_padding;
  
  /**
   * Runs once, during class initialization, before any other class can observe these fields. The
   * compiler requires each blank final above to be assigned exactly once here, so dropping or
   * duplicating a line fails to compile. No assignment reads another field, so the order of the
   * lines has no effect on the values.
   */
  static
  {
    // 2131165184 is one below the lowest declared abc value, 2131165185. This makes it the
    // smallest value in the class.
    abc_cascading_menus_min_smallest_width = 2131165184;
    sesl_action_bar_height_with_padding = 2131166136;
    sesl_action_bar_last_padding = 2131166137;
    sesl_action_bar_overflow_padding_end = 2131166138;
    sesl_action_bar_overflow_side_padding = 2131166140;
    sesl_action_bar_top_padding = 2131166141;
    sesl_action_button_side_padding = 2131166145;
    sesl_badge_additional_width = 2131166185;
    sesl_badge_default_width = 2131166186;
    sesl_checked_spinner_padding_end = 2131166224;
    sesl_checked_text_padding = 2131166225;
    sesl_dialog_body_text_padding_bottom = 2131166296;
    sesl_dialog_body_text_scroll_padding_end = 2131166300;
    sesl_dialog_body_text_scroll_padding_start = 2131166301;
    sesl_dialog_body_text_size = 2131166302;
    sesl_dialog_button_bar_margin_bottom = 2131166303;
    sesl_dialog_button_bar_padding_bottom = 2131166304;
    sesl_dialog_button_bar_padding_horizontal = 2131166305;
    sesl_dialog_button_text_size = 2131166317;
    sesl_dialog_padding_horizontal = 2131166328;
    sesl_dialog_title_padding_bottom = 2131166331;
    sesl_dialog_title_padding_top = 2131166332;
    sesl_dialog_title_text_size = 2131166333;
    sesl_go_to_top_elevation = 2131166354;
    sesl_go_to_top_scrollable_view_gap = 2131166355;
    sesl_go_to_top_scrollable_view_size = 2131166356;
    sesl_list_menu_item_dot_badge_end_margin = 2131166385;
    sesl_list_menu_item_dot_badge_top_margin = 2131166386;
    sesl_menu_item_badge_size = 2131166401;
    sesl_menu_item_badge_text_size = 2131166402;
    sesl_menu_item_number_badge_end_margin = 2131166404;
    sesl_menu_item_number_badge_top_margin = 2131166405;
    sesl_menu_popup_bottom_margin = 2131166406;
    sesl_menu_popup_corner_radius = 2131166408;
    sesl_menu_popup_offset_horizontal = 2131166412;
    sesl_menu_popup_top_margin = 2131166416;
    // 2131166428 stands alone between 2131166419 and 2131166454, with no neighbouring value on
    // either side.
    sesl_navigation_bar_height = 2131166428;
    sesl_popup_menu_first_last_item_vertical_edge_padding = 2131166462;
    sesl_progress_bar_indeterminate_large = 2131166479;
    sesl_progress_bar_indeterminate_medium = 2131166480;
    sesl_progress_bar_indeterminate_small = 2131166481;
    sesl_progress_bar_indeterminate_xsmall = 2131166482;
    sesl_progress_bar_size_large = 2131166484;
    sesl_progress_bar_size_small = 2131166485;
    sesl_progress_bar_size_small_title = 2131166486;
    sesl_progress_bar_size_xlarge = 2131166487;
    sesl_progress_circle_size_large_padding = 2131166489;
    sesl_progress_circle_size_large_width = 2131166490;
    sesl_progress_circle_size_small_padding = 2131166491;
    sesl_progress_circle_size_small_title_padding = 2131166492;
    sesl_progress_circle_size_small_title_width = 2131166493;
    sesl_progress_circle_size_small_width = 2131166494;
    sesl_progress_circle_size_xlarge_padding = 2131166495;
    sesl_progress_circle_size_xlarge_width = 2131166496;
    // 2131166506 sits between quick_controller_size (2131166504) and
    // search_dropdown_item_icon_width (2131166507).
    sesl_rounded_corner_radius = 2131166506;
    sesl_search_view_preferred_height = 2131166517;
    sesl_search_view_preferred_width = 2131166518;
    sesl_search_view_search_text_size = 2131166519;
    sesl_seekbar_level_progress_padding_start_end = 2131166522;
    sesl_seekbar_mode_expand_thumb_radius = 2131166525;
    sesl_seekbar_mode_expand_track_height = 2131166526;
    sesl_seekbar_mode_expand_track_height_expand = 2131166527;
    sesl_seekbar_thumb_radius = 2131166530;
    sesl_seekbar_thumb_stroke = 2131166531;
    sesl_seekbar_track_height = 2131166532;
    sesl_seekbar_track_height_expand = 2131166533;
    sesl_select_dialog_padding_top = 2131166542;
    sesl_switch_width = 2131166589;
    sesl_switchbar_margin_end = 2131166592;
    sesl_switchbar_margin_start = 2131166593;
    sesl_toolbar_content_inset = 2131166650;
    sesl_toolbar_subtitle_text_size = 2131166653;
    sesl_toolbar_title_text_size = 2131166654;
    sesl_toolbar_title_text_size_with_subtitle = 2131166655;
    // 2131166663 is one below sesl_viewpager_indicator_size (2131166664), in keeping with
    // "horizontal_padding" sorting before "size".
    sesl_viewpager_indicator_horizontal_padding = 2131166663;
  }
}

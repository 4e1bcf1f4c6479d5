/*
 * Holds a table of named int constants that other code reads by field name. Every field is public
 * static final, and all values are distinct. The values rise with declaration order from
 * 2131165184 to 2131166695, with gaps where no field in this table holds a number. Most fields get
 * their value on the declaration, so they are compile-time constants that javac copies into the
 * code using them. Three are blank finals filled in by the static initializer at the end, so
 * callers read those from the class at run time. There is no other shared state, and no call order
 * is needed beyond the JVM's own class initialization.
 */
package app.resources2;

/**
 * Declared abstract with no constructor shown, so `new DimenIds()` does not compile. A subclass
 * could still be declared and would expose the same static fields under its own name. The fields
 * are meant to be read statically, as DimenIds.name.
 */
public abstract class DimenIds {
  /**
   * This is the lowest value in the table. The nineteen fields from here through
   * appcompat_dialog_background_inset take 2131165184 through 2131165202, each one above the last.
   * Because the number is inlined into every class that reads it, editing it here only reaches
   * callers that are recompiled too.
   */
  public static final int abc_cascading_menus_min_smallest_width = 2131165184;

  /**
   * The name mixes underscores with camel case (prefDialogWidth). Java field names are
   * case-sensitive, so a reference must match this spelling exactly. sesl_config_prefDialogWidth
   * further down is an unrelated field holding 2131166230.
   */
  public static final int abc_config_prefDialogWidth = 2131165185;

  public static final int abc_dialog_corner_radius_material = 2131165186;

  /**
   * The four abc_dialog_fixed_* fields hold 2131165187 to 2131165190. They are distinct from the
   * sesl_dialog_fixed_* fields with the same suffixes, which hold 2131166319 to 2131166322. Since
   * all of them are plain int, passing one where the other was meant compiles without any warning
   * and simply yields a different number.
   */
  public static final int abc_dialog_fixed_height_major = 2131165187;

  public static final int abc_dialog_fixed_height_minor = 2131165188;

  public static final int abc_dialog_fixed_width_major = 2131165189;

  public static final int abc_dialog_fixed_width_minor = 2131165190;

  public static final int abc_dialog_min_width_major = 2131165191;

  public static final int abc_dialog_min_width_minor = 2131165192;

  public static final int abc_dialog_padding_top_material = 2131165193;

  public static final int abc_dialog_title_divider_material = 2131165194;

  public static final int abc_star_big = 2131165195;

  public static final int abc_star_medium = 2131165196;

  public static final int abc_star_small = 2131165197;

  public static final int abc_text_size_body_1_material = 2131165198;

  public static final int abc_text_size_body_2_material = 2131165199;

  public static final int abc_text_size_button_material = 2131165200;

  public static final int abc_text_size_caption_material = 2131165201;

  public static final int appcompat_dialog_background_inset = 2131165202;

  /**
   * The values jump here from 2131165202 to 2131165205. 2131165203 and 2131165204 belong to no
   * field in this table, and the four basic_interaction_contained_button fields run 2131165205
   * through 2131165208.
   */
  public static final int basic_interaction_contained_button_default_width = 2131165205;

  public static final int basic_interaction_contained_button_height = 2131165206;

  public static final int basic_interaction_contained_button_max_width = 2131165207;

  public static final int basic_interaction_contained_button_radius = 2131165208;

  /**
   * After 2131165208 the next value is 2131165234, leaving 25 numbers unused by this table. The
   * three cardview fields then take 2131165234, 2131165235 and 2131165236.
   */
  public static final int cardview_compat_inset_shadow = 2131165234;

  public static final int cardview_default_elevation = 2131165235;

  public static final int cardview_default_radius = 2131165236;

  /**
   * 2131165237 is skipped between cardview_default_radius (2131165236) and this field
   * (2131165238). From here the chip fields and clock_face_margin_start fill 2131165238 through
   * 2131165249 with no further gaps, twelve fields for twelve values.
   */
  public static final int chip_close_icon_size = 2131165238;

  public static final int chip_group_bottom_padding = 2131165239;

  public static final int chip_group_end_padding = 2131165240;

  public static final int chip_group_min_height = 2131165241;

  public static final int chip_group_start_padding = 2131165242;

  public static final int chip_group_top_padding = 2131165243;

  public static final int chip_height = 2131165244;

  public static final int chip_spacing_horizontal = 2131165245;

  public static final int chip_spacing_vertical = 2131165246;

  public static final int chip_start_width = 2131165247;

  public static final int chip_text_size = 2131165248;

  public static final int clock_face_margin_start = 2131165249;

  /**
   * After 2131165249 the table resumes at 2131165279, a gap of 29 values. The ten common_ fields
   * down to common_sesl_layout_side_margin take 2131165279 through 2131165288.
   */
  public static final int common_corner_radius = 2131165279;

  public static final int common_dialog_body_text_size = 2131165280;

  public static final int common_dialog_button_text_size = 2131165281;

  public static final int common_dialog_layout_padding = 2131165282;

  public static final int common_dialog_title_text_size = 2131165283;

  public static final int common_list_main_text_size = 2131165284;

  public static final int common_list_secondary_text_size = 2131165285;

  public static final int common_preference_divider_left_margin = 2131165286;

  public static final int common_preference_divider_right_margin = 2131165287;

  public static final int common_sesl_layout_side_margin = 2131165288;

  /**
   * A blank final with no initializer. The static block at the end assigns it 2131165289, the
   * number between its neighbours 2131165288 and 2131165290. Because the assignment is in a static
   * block, it is not a constant variable. Callers fetch it from the class at run time, it cannot
   * be a switch case label or an annotation value, and reading it from another class triggers
   * initialization of DimenIds. Removing the static assignment, or adding a second one, is a
   * compile error.
   */
  public static final int common_text_description_pref_margin_horizontal;

  /**
   * Declared values resume at 2131165290. This field is inlined into callers while the one just
   * above it is read at run time. If values in this region are edited without a full rebuild,
   * callers can end up seeing the old number for one field and the new number for the other.
   */
  public static final int common_text_description_pref_margin_vertical = 2131165290;

  public static final int common_text_seekbar_margin_horizontal = 2131165291;

  public static final int common_view_item_text_padding = 2131165292;

  /**
   * The nine companion_app fields take 2131165293 through 2131165301 with no gaps. The long names
   * are referenced exactly as written, and no shorter alias exists in this class.
   */
  public static final int companion_app_animation_view_margin_end = 2131165293;

  public static final int companion_app_animation_view_max_height = 2131165294;

  public static final int companion_app_animation_view_padding = 2131165295;

  public static final int companion_app_detail_bottom_layout_no_support_devices_text_margin_bottom = 2131165296;

  public static final int companion_app_detail_bottom_layout_no_support_devices_text_margin_end = 2131165297;

  public static final int companion_app_detail_bottom_layout_no_support_devices_text_margin_start = 2131165298;

  public static final int companion_app_detail_bottom_layout_padding_bottom = 2131165299;

  public static final int companion_app_detail_bottom_layout_padding_top = 2131165300;

  public static final int companion_app_detail_content_layout_margin_start = 2131165301;

  /**
   * The seven compat_ fields hold 2131165302 through 2131165308, directly continuing the run
   * above. The two notification icon fields among them (2131165307, 2131165308) are separate from
   * the later notification_large_icon_height and _width at 2131166043 and 2131166044.
   */
  public static final int compat_button_inset_horizontal_material = 2131165302;

  public static final int compat_button_inset_vertical_material = 2131165303;

  public static final int compat_button_padding_horizontal_material = 2131165304;

  public static final int compat_button_padding_vertical_material = 2131165305;

  public static final int compat_control_corner_material = 2131165306;

  public static final int compat_notification_large_icon_max_height = 2131165307;

  public static final int compat_notification_large_icon_max_width = 2131165308;

  /**
   * This field takes 2131165309, and 2131165310 is then skipped, so design_appbar_elevation starts
   * the design_ group at 2131165311.
   */
  public static final int def_drawer_elevation = 2131165309;

  /**
   * The 48 design_ fields from here to design_textinput_caption_translate_y hold 2131165311
   * through 2131165358, one apiece. design_bottom_navigation_* shares many suffixes with the later
   * sesl_bottom_navigation_* and sesl_navigation_bar_* fields, but none of their values. Because
   * the type is int, any of them can stand in for another without a compiler error.
   */
  public static final int design_appbar_elevation = 2131165311;

  public static final int design_bottom_navigation_active_item_max_width = 2131165312;

  public static final int design_bottom_navigation_active_item_min_width = 2131165313;

  public static final int design_bottom_navigation_active_text_size = 2131165314;

  public static final int design_bottom_navigation_elevation = 2131165315;

  public static final int design_bottom_navigation_height = 2131165316;

  public static final int design_bottom_navigation_icon_size = 2131165317;

  public static final int design_bottom_navigation_item_max_width = 2131165318;

  public static final int design_bottom_navigation_item_min_width = 2131165319;

  public static final int design_bottom_navigation_label_padding = 2131165320;

  public static final int design_bottom_navigation_margin = 2131165321;

  public static final int design_bottom_navigation_shadow_height = 2131165322;

  public static final int design_bottom_navigation_text_size = 2131165323;

  public static final int design_bottom_sheet_elevation = 2131165324;

  public static final int design_bottom_sheet_modal_elevation = 2131165325;

  public static final int design_bottom_sheet_peek_height_min = 2131165326;

  public static final int design_fab_border_width = 2131165327;

  public static final int design_fab_elevation = 2131165328;

  public static final int design_fab_image_size = 2131165329;

  public static final int design_fab_size_mini = 2131165330;

  /**
   * design_fab_size_mini (2131165330) and design_fab_size_normal (2131165331) are declared in name
   * order, and their values follow that same order. The numbers therefore say nothing about which
   * size is larger.
   */
  public static final int design_fab_size_normal = 2131165331;

  public static final int design_fab_translation_z_hovered_focused = 2131165332;

  public static final int design_fab_translation_z_pressed = 2131165333;

  public static final int design_navigation_elevation = 2131165334;

  public static final int design_navigation_icon_padding = 2131165335;

  public static final int design_navigation_icon_size = 2131165336;

  public static final int design_navigation_item_horizontal_padding = 2131165337;

  public static final int design_navigation_item_icon_padding = 2131165338;

  public static final int design_navigation_item_vertical_padding = 2131165339;

  public static final int design_navigation_max_width = 2131165340;

  public static final int design_navigation_padding_bottom = 2131165341;

  public static final int design_navigation_separator_vertical_padding = 2131165342;

  public static final int design_snackbar_action_inline_max_width = 2131165343;

  public static final int design_snackbar_action_text_color_alpha = 2131165344;

  public static final int design_snackbar_background_corner_radius = 2131165345;

  public static final int design_snackbar_elevation = 2131165346;

  public static final int design_snackbar_extra_spacing_horizontal = 2131165347;

  public static final int design_snackbar_max_width = 2131165348;

  public static final int design_snackbar_min_width = 2131165349;

  public static final int design_snackbar_padding_horizontal = 2131165350;

  public static final int design_snackbar_padding_vertical = 2131165351;

  public static final int design_snackbar_padding_vertical_2lines = 2131165352;

  public static final int design_snackbar_text_size = 2131165353;

  public static final int design_tab_max_width = 2131165354;

  public static final int design_tab_scrollable_min_width = 2131165355;

  public static final int design_tab_text_size = 2131165356;

  public static final int design_tab_text_size_2line = 2131165357;

  public static final int design_textinput_caption_translate_y = 2131165358;

  /**
   * The table jumps from 2131165358 to 2131165372, leaving thirteen values (2131165359 to
   * 2131165371) to no field here. The expansion_button and fastscroll fields then run unbroken to
   * 2131165378.
   */
  public static final int expansion_button_elevation = 2131165372;

  public static final int expansion_button_margin_right = 2131165373;

  public static final int expansion_button_margin_top = 2131165374;

  public static final int expansion_button_size = 2131165375;

  public static final int fastscroll_default_thickness = 2131165376;

  public static final int fastscroll_margin = 2131165377;

  public static final int fastscroll_minimum_range = 2131165378;

  /**
   * 2131165379 and 2131165380 are skipped. The seven icon_ fields, from icon_frame_padding_bottom
   * to icon_width, take 2131165381 through 2131165387.
   */
  public static final int icon_frame_padding_bottom = 2131165381;

  public static final int icon_frame_padding_left = 2131165382;

  public static final int icon_frame_padding_right = 2131165383;

  public static final int icon_frame_padding_top = 2131165384;

  public static final int icon_frame_width = 2131165385;

  public static final int icon_height = 2131165386;

  public static final int icon_width = 2131165387;

  /**
   * After 2131165387 the next written value is 2131165400, twelve unused numbers later. The two
   * fields declared below carry 2131165401 and 2131165402 only once the static block has run.
   */
  public static final int intro_no_supported_device_text_size = 2131165400;

  /**
   * Like common_text_description_pref_margin_horizontal, this is a blank final, assigned
   * 2131165401 in the static block. Until that block runs it holds the default 0. Only code
   * running during DimenIds's own initialization could see that, and the shown initializers read
   * no fields. Other classes get the value through a field read, not an inlined number.
   */
  public static final int intro_setup_button_height_split_screen;

  /**
   * Assigned 2131165402 in the static block. It is independent of the field above despite the
   * shared intro_setup_button_ prefix. Each of the two needs exactly one assignment there for the
   * class to compile.
   */
  public static final int intro_setup_button_vertical_spacing_split_screen;

  /**
   * Values resume at 2131165412, skipping 2131165403 through 2131165411. The three
   * item_touch_helper fields hold 2131165412, 2131165413 and 2131165414.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165412;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165413;

  public static final int item_touch_helper_swipe_escape_velocity = 2131165414;

  /**
   * 2131165415 to 2131165418 go unused, and then the longest unbroken run begins. The 419 fields
   * from here down to material_time_picker_minimum_screen_width take 2131165419 through
   * 2131165837, each exactly one above the previous. A new value here would have to go outside
   * that range to stay distinct.
   */
  public static final int m3_alert_dialog_action_bottom_padding = 2131165419;

  public static final int m3_alert_dialog_action_top_padding = 2131165420;

  public static final int m3_alert_dialog_corner_size = 2131165421;

  public static final int m3_alert_dialog_elevation = 2131165422;

  public static final int m3_alert_dialog_icon_margin = 2131165423;

  public static final int m3_alert_dialog_icon_size = 2131165424;

  public static final int m3_alert_dialog_title_bottom_margin = 2131165425;

  public static final int m3_appbar_expanded_title_margin_bottom = 2131165426;

  public static final int m3_appbar_expanded_title_margin_horizontal = 2131165427;

  public static final int m3_appbar_scrim_height_trigger = 2131165428;

  public static final int m3_appbar_scrim_height_trigger_large = 2131165429;

  public static final int m3_appbar_scrim_height_trigger_medium = 2131165430;

  /**
   * The three appbar size fields are declared compact, large, medium, which is name order. Their
   * values, 2131165431 to 2131165433, rise in that same order and carry no information about
   * relative size.
   */
  public static final int m3_appbar_size_compact = 2131165431;

  public static final int m3_appbar_size_large = 2131165432;

  public static final int m3_appbar_size_medium = 2131165433;

  public static final int m3_back_progress_bottom_container_max_scale_x_distance = 2131165434;

  public static final int m3_back_progress_bottom_container_max_scale_y_distance = 2131165435;

  public static final int m3_back_progress_main_container_max_translation_y = 2131165436;

  public static final int m3_back_progress_main_container_min_edge_gap = 2131165437;

  public static final int m3_back_progress_side_container_max_scale_x_distance_grow = 2131165438;

  public static final int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131165439;

  public static final int m3_back_progress_side_container_max_scale_y_distance = 2131165440;

  public static final int m3_badge_horizontal_offset = 2131165441;

  public static final int m3_badge_offset = 2131165442;

  public static final int m3_badge_size = 2131165443;

  public static final int m3_badge_vertical_offset = 2131165444;

  public static final int m3_badge_with_text_horizontal_offset = 2131165445;

  public static final int m3_badge_with_text_offset = 2131165446;

  public static final int m3_badge_with_text_size = 2131165447;

  public static final int m3_badge_with_text_vertical_offset = 2131165448;

  public static final int m3_badge_with_text_vertical_padding = 2131165449;

  public static final int m3_bottom_nav_item_active_indicator_height = 2131165450;

  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131165451;

  public static final int m3_bottom_nav_item_active_indicator_width = 2131165452;

  public static final int m3_bottom_nav_item_padding_bottom = 2131165453;

  public static final int m3_bottom_nav_item_padding_top = 2131165454;

  public static final int m3_bottom_nav_min_height = 2131165455;

  public static final int m3_bottom_sheet_drag_handle_bottom_padding = 2131165456;

  public static final int m3_bottom_sheet_elevation = 2131165457;

  public static final int m3_bottom_sheet_modal_elevation = 2131165458;

  public static final int m3_bottomappbar_fab_cradle_margin = 2131165459;

  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131165460;

  public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131165461;

  public static final int m3_bottomappbar_fab_end_margin = 2131165462;

  public static final int m3_bottomappbar_height = 2131165463;

  public static final int m3_bottomappbar_horizontal_padding = 2131165464;

  /**
   * m3_btn_dialog_btn_min_width (2131165465) and mtrl_btn_dialog_btn_min_width (2131165861) end in
   * the same words, but they are separate ints 396 apart. Code choosing between the m3_ and mtrl_
   * families must name the field it means.
   */
  public static final int m3_btn_dialog_btn_min_width = 2131165465;

  public static final int m3_btn_dialog_btn_spacing = 2131165466;

  public static final int m3_btn_disabled_elevation = 2131165467;

  public static final int m3_btn_disabled_translation_z = 2131165468;

  public static final int m3_btn_elevated_btn_elevation = 2131165469;

  public static final int m3_btn_elevation = 2131165470;

  public static final int m3_btn_icon_btn_padding_left = 2131165471;

  public static final int m3_btn_icon_btn_padding_right = 2131165472;

  public static final int m3_btn_icon_only_default_padding = 2131165473;

  public static final int m3_btn_icon_only_default_size = 2131165474;

  public static final int m3_btn_icon_only_icon_padding = 2131165475;

  public static final int m3_btn_icon_only_min_width = 2131165476;

  public static final int m3_btn_inset = 2131165477;

  public static final int m3_btn_max_width = 2131165478;

  public static final int m3_btn_padding_bottom = 2131165479;

  public static final int m3_btn_padding_left = 2131165480;

  public static final int m3_btn_padding_right = 2131165481;

  public static final int m3_btn_padding_top = 2131165482;

  public static final int m3_btn_stroke_size = 2131165483;

  public static final int m3_btn_text_btn_icon_padding_left = 2131165484;

  public static final int m3_btn_text_btn_icon_padding_right = 2131165485;

  public static final int m3_btn_text_btn_padding_left = 2131165486;

  public static final int m3_btn_text_btn_padding_right = 2131165487;

  public static final int m3_btn_translation_z_base = 2131165488;

  public static final int m3_btn_translation_z_hovered = 2131165489;

  public static final int m3_card_disabled_z = 2131165490;

  public static final int m3_card_dragged_z = 2131165491;

  public static final int m3_card_elevated_disabled_z = 2131165492;

  public static final int m3_card_elevated_dragged_z = 2131165493;

  public static final int m3_card_elevated_elevation = 2131165494;

  public static final int m3_card_elevated_hovered_z = 2131165495;

  public static final int m3_card_elevation = 2131165496;

  public static final int m3_card_hovered_z = 2131165497;

  public static final int m3_card_stroke_width = 2131165498;

  public static final int m3_carousel_debug_keyline_width = 2131165499;

  public static final int m3_carousel_extra_small_item_size = 2131165500;

  public static final int m3_carousel_gone_size = 2131165501;

  public static final int m3_carousel_small_item_default_corner_size = 2131165502;

  public static final int m3_carousel_small_item_size_max = 2131165503;

  public static final int m3_carousel_small_item_size_min = 2131165504;

  public static final int m3_chip_checked_hovered_translation_z = 2131165505;

  public static final int m3_chip_corner_size = 2131165506;

  public static final int m3_chip_disabled_translation_z = 2131165507;

  public static final int m3_chip_dragged_translation_z = 2131165508;

  public static final int m3_chip_elevated_elevation = 2131165509;

  public static final int m3_chip_hovered_translation_z = 2131165510;

  public static final int m3_chip_icon_size = 2131165511;

  /**
   * The m3_comp_ fields start here at 2131165512 and continue to
   * m3_comp_top_app_bar_small_on_scroll_container_elevation at 2131165684, 173 fields on 173
   * consecutive values.
   */
  public static final int m3_comp_assist_chip_container_height = 2131165512;

  public static final int m3_comp_assist_chip_elevated_container_elevation = 2131165513;

  public static final int m3_comp_assist_chip_flat_container_elevation = 2131165514;

  public static final int m3_comp_assist_chip_flat_outline_width = 2131165515;

  public static final int m3_comp_assist_chip_with_icon_icon_size = 2131165516;

  public static final int m3_comp_badge_large_size = 2131165517;

  public static final int m3_comp_badge_size = 2131165518;

  public static final int m3_comp_bottom_app_bar_container_elevation = 2131165519;

  public static final int m3_comp_bottom_app_bar_container_height = 2131165520;

  /**
   * Names ending in _opacity are still int fields like every other in this table. The int held
   * here is 2131165521, and this class does no conversion of it.
   */
  public static final int m3_comp_checkbox_selected_disabled_container_opacity = 2131165521;

  public static final int m3_comp_circular_progress_indicator_active_indicator_width = 2131165522;

  public static final int m3_comp_date_picker_modal_date_today_container_outline_width = 2131165523;

  public static final int m3_comp_date_picker_modal_header_container_height = 2131165524;

  public static final int m3_comp_date_picker_modal_range_selection_header_container_height = 2131165525;

  public static final int m3_comp_divider_thickness = 2131165526;

  public static final int m3_comp_elevated_button_container_elevation = 2131165527;

  public static final int m3_comp_elevated_button_disabled_container_elevation = 2131165528;

  public static final int m3_comp_elevated_card_container_elevation = 2131165529;

  public static final int m3_comp_elevated_card_icon_size = 2131165530;

  public static final int m3_comp_extended_fab_primary_container_elevation = 2131165531;

  public static final int m3_comp_extended_fab_primary_container_height = 2131165532;

  public static final int m3_comp_extended_fab_primary_focus_container_elevation = 2131165533;

  public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 2131165534;

  public static final int m3_comp_extended_fab_primary_hover_container_elevation = 2131165535;

  public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 2131165536;

  public static final int m3_comp_extended_fab_primary_icon_size = 2131165537;

  public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 2131165538;

  public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 2131165539;

  public static final int m3_comp_fab_primary_container_elevation = 2131165540;

  public static final int m3_comp_fab_primary_container_height = 2131165541;

  public static final int m3_comp_fab_primary_focus_state_layer_opacity = 2131165542;

  public static final int m3_comp_fab_primary_hover_container_elevation = 2131165543;

  public static final int m3_comp_fab_primary_hover_state_layer_opacity = 2131165544;

  public static final int m3_comp_fab_primary_icon_size = 2131165545;

  public static final int m3_comp_fab_primary_large_container_height = 2131165546;

  public static final int m3_comp_fab_primary_large_icon_size = 2131165547;

  public static final int m3_comp_fab_primary_pressed_container_elevation = 2131165548;

  public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 2131165549;

  public static final int m3_comp_fab_primary_small_container_height = 2131165550;

  public static final int m3_comp_fab_primary_small_icon_size = 2131165551;

  public static final int m3_comp_filled_autocomplete_menu_container_elevation = 2131165552;

  public static final int m3_comp_filled_button_container_elevation = 2131165553;

  public static final int m3_comp_filled_button_with_icon_icon_size = 2131165554;

  public static final int m3_comp_filled_card_container_elevation = 2131165555;

  public static final int m3_comp_filled_card_dragged_state_layer_opacity = 2131165556;

  public static final int m3_comp_filled_card_focus_state_layer_opacity = 2131165557;

  public static final int m3_comp_filled_card_hover_state_layer_opacity = 2131165558;

  public static final int m3_comp_filled_card_icon_size = 2131165559;

  public static final int m3_comp_filled_card_pressed_state_layer_opacity = 2131165560;

  public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131165561;

  public static final int m3_comp_filter_chip_container_height = 2131165562;

  public static final int m3_comp_filter_chip_elevated_container_elevation = 2131165563;

  public static final int m3_comp_filter_chip_flat_container_elevation = 2131165564;

  public static final int m3_comp_filter_chip_flat_unselected_outline_width = 2131165565;

  public static final int m3_comp_filter_chip_with_icon_icon_size = 2131165566;

  public static final int m3_comp_input_chip_container_elevation = 2131165567;

  public static final int m3_comp_input_chip_container_height = 2131165568;

  public static final int m3_comp_input_chip_unselected_outline_width = 2131165569;

  public static final int m3_comp_input_chip_with_avatar_avatar_size = 2131165570;

  public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131165571;

  public static final int m3_comp_linear_progress_indicator_active_indicator_height = 2131165572;

  public static final int m3_comp_menu_container_elevation = 2131165573;

  public static final int m3_comp_navigation_bar_active_indicator_height = 2131165574;

  public static final int m3_comp_navigation_bar_active_indicator_width = 2131165575;

  public static final int m3_comp_navigation_bar_container_elevation = 2131165576;

  public static final int m3_comp_navigation_bar_container_height = 2131165577;

  public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 2131165578;

  public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 2131165579;

  public static final int m3_comp_navigation_bar_icon_size = 2131165580;

  public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 2131165581;

  public static final int m3_comp_navigation_drawer_container_width = 2131165582;

  public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131165583;

  public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131165584;

  public static final int m3_comp_navigation_drawer_icon_size = 2131165585;

  public static final int m3_comp_navigation_drawer_modal_container_elevation = 2131165586;

  public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131165587;

  public static final int m3_comp_navigation_drawer_standard_container_elevation = 2131165588;

  public static final int m3_comp_navigation_rail_active_indicator_height = 2131165589;

  public static final int m3_comp_navigation_rail_active_indicator_width = 2131165590;

  public static final int m3_comp_navigation_rail_container_elevation = 2131165591;

  public static final int m3_comp_navigation_rail_container_width = 2131165592;

  public static final int m3_comp_navigation_rail_focus_state_layer_opacity = 2131165593;

  public static final int m3_comp_navigation_rail_hover_state_layer_opacity = 2131165594;

  public static final int m3_comp_navigation_rail_icon_size = 2131165595;

  public static final int m3_comp_navigation_rail_pressed_state_layer_opacity = 2131165596;

  public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 2131165597;

  public static final int m3_comp_outlined_button_disabled_outline_opacity = 2131165598;

  public static final int m3_comp_outlined_button_outline_width = 2131165599;

  public static final int m3_comp_outlined_card_container_elevation = 2131165600;

  public static final int m3_comp_outlined_card_disabled_outline_opacity = 2131165601;

  public static final int m3_comp_outlined_card_icon_size = 2131165602;

  public static final int m3_comp_outlined_card_outline_width = 2131165603;

  public static final int m3_comp_outlined_icon_button_unselected_outline_width = 2131165604;

  public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131165605;

  public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131165606;

  public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131165607;

  public static final int m3_comp_outlined_text_field_focus_outline_width = 2131165608;

  public static final int m3_comp_outlined_text_field_outline_width = 2131165609;

  public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131165610;

  public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131165611;

  public static final int m3_comp_primary_navigation_tab_active_indicator_height = 2131165612;

  public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131165613;

  public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131165614;

  public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131165615;

  public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131165616;

  public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131165617;

  public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 2131165618;

  public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131165619;

  public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131165620;

  public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131165621;

  public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131165622;

  public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131165623;

  public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131165624;

  public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131165625;

  public static final int m3_comp_search_bar_avatar_size = 2131165626;

  public static final int m3_comp_search_bar_container_elevation = 2131165627;

  public static final int m3_comp_search_bar_container_height = 2131165628;

  public static final int m3_comp_search_bar_hover_state_layer_opacity = 2131165629;

  public static final int m3_comp_search_bar_pressed_state_layer_opacity = 2131165630;

  public static final int m3_comp_search_view_container_elevation = 2131165631;

  public static final int m3_comp_search_view_docked_header_container_height = 2131165632;

  public static final int m3_comp_search_view_full_screen_header_container_height = 2131165633;

  public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 2131165634;

  public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131165635;

  public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131165636;

  public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131165637;

  public static final int m3_comp_sheet_bottom_docked_drag_handle_height = 2131165638;

  public static final int m3_comp_sheet_bottom_docked_drag_handle_width = 2131165639;

  public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131165640;

  public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131165641;

  public static final int m3_comp_sheet_side_docked_container_width = 2131165642;

  public static final int m3_comp_sheet_side_docked_modal_container_elevation = 2131165643;

  public static final int m3_comp_sheet_side_docked_standard_container_elevation = 2131165644;

  public static final int m3_comp_slider_disabled_active_track_opacity = 2131165645;

  public static final int m3_comp_slider_disabled_handle_opacity = 2131165646;

  public static final int m3_comp_slider_disabled_inactive_track_opacity = 2131165647;

  /**
   * m3_comp_slider_inactive_track_height (2131165648) and m3_slider_inactive_track_height
   * (2131165746) differ only by the comp_ segment. They are separate fields with separate values,
   * so renaming one does not affect the other.
   */
  public static final int m3_comp_slider_inactive_track_height = 2131165648;

  public static final int m3_comp_snackbar_container_elevation = 2131165649;

  public static final int m3_comp_suggestion_chip_container_height = 2131165650;

  public static final int m3_comp_suggestion_chip_elevated_container_elevation = 2131165651;

  public static final int m3_comp_suggestion_chip_flat_container_elevation = 2131165652;

  public static final int m3_comp_suggestion_chip_flat_outline_width = 2131165653;

  public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131165654;

  public static final int m3_comp_switch_disabled_selected_handle_opacity = 2131165655;

  public static final int m3_comp_switch_disabled_selected_icon_opacity = 2131165656;

  public static final int m3_comp_switch_disabled_track_opacity = 2131165657;

  public static final int m3_comp_switch_disabled_unselected_handle_opacity = 2131165658;

  public static final int m3_comp_switch_disabled_unselected_icon_opacity = 2131165659;

  public static final int m3_comp_switch_selected_focus_state_layer_opacity = 2131165660;

  public static final int m3_comp_switch_selected_hover_state_layer_opacity = 2131165661;

  public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 2131165662;

  public static final int m3_comp_switch_track_height = 2131165663;

  public static final int m3_comp_switch_track_width = 2131165664;

  public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 2131165665;

  public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 2131165666;

  public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131165667;

  public static final int m3_comp_text_button_focus_state_layer_opacity = 2131165668;

  public static final int m3_comp_text_button_hover_state_layer_opacity = 2131165669;

  public static final int m3_comp_text_button_pressed_state_layer_opacity = 2131165670;

  public static final int m3_comp_time_input_time_input_field_focus_outline_width = 2131165671;

  public static final int m3_comp_time_picker_container_elevation = 2131165672;

  public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131165673;

  public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131165674;

  public static final int m3_comp_time_picker_period_selector_outline_width = 2131165675;

  public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131165676;

  public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131165677;

  public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131165678;

  public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131165679;

  public static final int m3_comp_top_app_bar_large_container_height = 2131165680;

  public static final int m3_comp_top_app_bar_medium_container_height = 2131165681;

  public static final int m3_comp_top_app_bar_small_container_elevation = 2131165682;

  public static final int m3_comp_top_app_bar_small_container_height = 2131165683;

  public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 2131165684;

  public static final int m3_datepicker_elevation = 2131165685;

  public static final int m3_divider_heavy_thickness = 2131165686;

  public static final int m3_extended_fab_bottom_padding = 2131165687;

  public static final int m3_extended_fab_end_padding = 2131165688;

  public static final int m3_extended_fab_icon_padding = 2131165689;

  public static final int m3_extended_fab_min_height = 2131165690;

  public static final int m3_extended_fab_start_padding = 2131165691;

  public static final int m3_extended_fab_top_padding = 2131165692;

  /**
   * m3_fab_border_width holds 2131165693. design_fab_border_width, with the same suffix, holds
   * 2131165327. The two are unrelated as far as this class goes.
   */
  public static final int m3_fab_border_width = 2131165693;

  public static final int m3_fab_corner_size = 2131165694;

  public static final int m3_fab_translation_z_hovered_focused = 2131165695;

  public static final int m3_fab_translation_z_pressed = 2131165696;

  public static final int m3_large_fab_max_image_size = 2131165697;

  public static final int m3_large_fab_size = 2131165698;

  public static final int m3_large_text_vertical_offset_adjustment = 2131165699;

  public static final int m3_menu_elevation = 2131165700;

  public static final int m3_nav_badge_with_text_vertical_offset = 2131165701;

  public static final int m3_navigation_drawer_layout_corner_size = 2131165702;

  public static final int m3_navigation_item_active_indicator_label_padding = 2131165703;

  public static final int m3_navigation_item_horizontal_padding = 2131165704;

  public static final int m3_navigation_item_icon_padding = 2131165705;

  public static final int m3_navigation_item_shape_inset_bottom = 2131165706;

  public static final int m3_navigation_item_shape_inset_end = 2131165707;

  public static final int m3_navigation_item_shape_inset_start = 2131165708;

  public static final int m3_navigation_item_shape_inset_top = 2131165709;

  public static final int m3_navigation_item_vertical_padding = 2131165710;

  public static final int m3_navigation_menu_divider_horizontal_padding = 2131165711;

  public static final int m3_navigation_menu_headline_horizontal_padding = 2131165712;

  public static final int m3_navigation_rail_default_width = 2131165713;

  public static final int m3_navigation_rail_elevation = 2131165714;

  public static final int m3_navigation_rail_icon_size = 2131165715;

  public static final int m3_navigation_rail_item_active_indicator_height = 2131165716;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131165717;

  public static final int m3_navigation_rail_item_active_indicator_width = 2131165718;

  public static final int m3_navigation_rail_item_min_height = 2131165719;

  public static final int m3_navigation_rail_item_padding_bottom = 2131165720;

  public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 2131165721;

  public static final int m3_navigation_rail_item_padding_top = 2131165722;

  public static final int m3_navigation_rail_item_padding_top_with_large_font = 2131165723;

  public static final int m3_ripple_default_alpha = 2131165724;

  public static final int m3_ripple_focused_alpha = 2131165725;

  public static final int m3_ripple_hovered_alpha = 2131165726;

  public static final int m3_ripple_pressed_alpha = 2131165727;

  public static final int m3_ripple_selectable_pressed_alpha = 2131165728;

  public static final int m3_searchbar_elevation = 2131165729;

  public static final int m3_searchbar_height = 2131165730;

  public static final int m3_searchbar_margin_horizontal = 2131165731;

  public static final int m3_searchbar_margin_vertical = 2131165732;

  public static final int m3_searchbar_outlined_stroke_width = 2131165733;

  public static final int m3_searchbar_padding_start = 2131165734;

  public static final int m3_searchbar_text_margin_start_no_navigation_icon = 2131165735;

  public static final int m3_searchbar_text_size = 2131165736;

  public static final int m3_searchview_divider_size = 2131165737;

  public static final int m3_searchview_elevation = 2131165738;

  public static final int m3_searchview_height = 2131165739;

  public static final int m3_side_sheet_margin_detached = 2131165740;

  public static final int m3_side_sheet_modal_elevation = 2131165741;

  public static final int m3_side_sheet_standard_elevation = 2131165742;

  public static final int m3_side_sheet_width = 2131165743;

  public static final int m3_simple_item_color_hovered_alpha = 2131165744;

  public static final int m3_simple_item_color_selected_alpha = 2131165745;

  public static final int m3_slider_inactive_track_height = 2131165746;

  public static final int m3_slider_thumb_elevation = 2131165747;

  public static final int m3_small_fab_max_image_size = 2131165748;

  public static final int m3_small_fab_size = 2131165749;

  public static final int m3_snackbar_action_text_color_alpha = 2131165750;

  public static final int m3_snackbar_margin = 2131165751;

  /**
   * The six level fields are consecutive, from 2131165752 for level0 through 2131165757 for
   * level5. Level N therefore equals 2131165752 + N here; level3 is 2131165755. That arithmetic
   * holds only while no field is declared with a value inside this range.
   */
  public static final int m3_sys_elevation_level0 = 2131165752;

  public static final int m3_sys_elevation_level1 = 2131165753;

  public static final int m3_sys_elevation_level2 = 2131165754;

  public static final int m3_sys_elevation_level3 = 2131165755;

  public static final int m3_sys_elevation_level4 = 2131165756;

  public static final int m3_sys_elevation_level5 = 2131165757;

  /**
   * Nine easing families follow, each with four fields in the order x1, x2, y1, y2. That makes 36
   * fields on 2131165758 through 2131165793; for example, emphasized_accelerate holds 2131165758
   * to 2131165761. The class does not group them, so code needing all four control values reads
   * each field by name.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131165758;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131165759;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131165760;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131165761;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131165762;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131165763;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131165764;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131165765;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131165766;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131165767;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131165768;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131165769;

  public static final int m3_sys_motion_easing_legacy_control_x1 = 2131165770;

  public static final int m3_sys_motion_easing_legacy_control_x2 = 2131165771;

  public static final int m3_sys_motion_easing_legacy_control_y1 = 2131165772;

  public static final int m3_sys_motion_easing_legacy_control_y2 = 2131165773;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131165774;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131165775;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131165776;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131165777;

  public static final int m3_sys_motion_easing_linear_control_x1 = 2131165778;

  public static final int m3_sys_motion_easing_linear_control_x2 = 2131165779;

  public static final int m3_sys_motion_easing_linear_control_y1 = 2131165780;

  public static final int m3_sys_motion_easing_linear_control_y2 = 2131165781;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131165782;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131165783;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131165784;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131165785;

  public static final int m3_sys_motion_easing_standard_control_x1 = 2131165786;

  public static final int m3_sys_motion_easing_standard_control_x2 = 2131165787;

  public static final int m3_sys_motion_easing_standard_control_y1 = 2131165788;

  public static final int m3_sys_motion_easing_standard_control_y2 = 2131165789;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131165790;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131165791;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131165792;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131165793;

  /**
   * The four m3_sys_state fields hold 2131165794 through 2131165797 and are distinct from the
   * per-component *_state_layer_opacity fields above. Nothing here links a component field to a
   * system one.
   */
  public static final int m3_sys_state_dragged_state_layer_opacity = 2131165794;

  public static final int m3_sys_state_focus_state_layer_opacity = 2131165795;

  public static final int m3_sys_state_hover_state_layer_opacity = 2131165796;

  public static final int m3_sys_state_pressed_state_layer_opacity = 2131165797;

  public static final int m3_timepicker_display_stroke_width = 2131165798;

  public static final int m3_timepicker_window_elevation = 2131165799;

  public static final int m3_toolbar_text_size_title = 2131165800;

  public static final int material_bottom_sheet_max_width = 2131165801;

  public static final int material_clock_display_height = 2131165802;

  public static final int material_clock_display_padding = 2131165803;

  public static final int material_clock_display_width = 2131165804;

  public static final int material_clock_face_margin_bottom = 2131165805;

  public static final int material_clock_face_margin_top = 2131165806;

  public static final int material_clock_hand_center_dot_radius = 2131165807;

  public static final int material_clock_hand_padding = 2131165808;

  public static final int material_clock_hand_stroke_width = 2131165809;

  public static final int material_clock_number_text_size = 2131165810;

  public static final int material_clock_period_toggle_height = 2131165811;

  public static final int material_clock_period_toggle_horizontal_gap = 2131165812;

  public static final int material_clock_period_toggle_vertical_gap = 2131165813;

  public static final int material_clock_period_toggle_width = 2131165814;

  public static final int material_clock_size = 2131165815;

  public static final int material_cursor_inset = 2131165816;

  public static final int material_cursor_width = 2131165817;

  public static final int material_divider_thickness = 2131165818;

  public static final int material_emphasis_disabled = 2131165819;

  public static final int material_emphasis_disabled_background = 2131165820;

  public static final int material_emphasis_high_type = 2131165821;

  public static final int material_emphasis_medium = 2131165822;

  public static final int material_filled_edittext_font_1_3_padding_bottom = 2131165823;

  public static final int material_filled_edittext_font_1_3_padding_top = 2131165824;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 2131165825;

  public static final int material_filled_edittext_font_2_0_padding_top = 2131165826;

  public static final int material_font_1_3_box_collapsed_padding_top = 2131165827;

  public static final int material_font_2_0_box_collapsed_padding_top = 2131165828;

  public static final int material_helper_text_default_padding_top = 2131165829;

  public static final int material_helper_text_font_1_3_padding_horizontal = 2131165830;

  public static final int material_helper_text_font_1_3_padding_top = 2131165831;

  public static final int material_input_text_to_prefix_suffix_padding = 2131165832;

  public static final int material_textinput_default_width = 2131165833;

  public static final int material_textinput_max_width = 2131165834;

  public static final int material_textinput_min_width = 2131165835;

  public static final int material_time_picker_minimum_screen_height = 2131165836;

  public static final int material_time_picker_minimum_screen_width = 2131165837;

  /**
   * After 2131165837 the values skip 2131165838 to 2131165840. From here, the 206 fields through
   * notification_media_narrow_margin take 2131165841 through 2131166046 without a break.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 2131165841;

  public static final int mtrl_alert_dialog_background_inset_end = 2131165842;

  public static final int mtrl_alert_dialog_background_inset_start = 2131165843;

  public static final int mtrl_alert_dialog_background_inset_top = 2131165844;

  public static final int mtrl_alert_dialog_picker_background_inset = 2131165845;

  public static final int mtrl_badge_horizontal_edge_offset = 2131165846;

  public static final int mtrl_badge_long_text_horizontal_padding = 2131165847;

  public static final int mtrl_badge_size = 2131165848;

  public static final int mtrl_badge_text_horizontal_edge_offset = 2131165849;

  public static final int mtrl_badge_text_size = 2131165850;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131165851;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131165852;

  public static final int mtrl_badge_with_text_size = 2131165853;

  /**
   * The mixed-case fabOffsetEndMode is declared before mtrl_bottomappbar_fab_bottom_margin and
   * holds 2131165854, one below that field's 2131165855. Every value in the class is written out,
   * so reordering declarations changes no value. Only an edit to the literal does.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165854;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165855;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165856;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165857;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165858;

  public static final int mtrl_bottomappbar_height = 2131165859;

  public static final int mtrl_btn_corner_radius = 2131165860;

  public static final int mtrl_btn_dialog_btn_min_width = 2131165861;

  public static final int mtrl_btn_disabled_elevation = 2131165862;

  public static final int mtrl_btn_disabled_z = 2131165863;

  public static final int mtrl_btn_elevation = 2131165864;

  public static final int mtrl_btn_focused_z = 2131165865;

  public static final int mtrl_btn_hovered_z = 2131165866;

  public static final int mtrl_btn_icon_btn_padding_left = 2131165867;

  public static final int mtrl_btn_icon_padding = 2131165868;

  public static final int mtrl_btn_inset = 2131165869;

  public static final int mtrl_btn_letter_spacing = 2131165870;

  public static final int mtrl_btn_max_width = 2131165871;

  public static final int mtrl_btn_padding_bottom = 2131165872;

  public static final int mtrl_btn_padding_left = 2131165873;

  public static final int mtrl_btn_padding_right = 2131165874;

  public static final int mtrl_btn_padding_top = 2131165875;

  public static final int mtrl_btn_pressed_z = 2131165876;

  public static final int mtrl_btn_snackbar_margin_horizontal = 2131165877;

  public static final int mtrl_btn_stroke_size = 2131165878;

  public static final int mtrl_btn_text_btn_icon_padding = 2131165879;

  public static final int mtrl_btn_text_btn_padding_left = 2131165880;

  public static final int mtrl_btn_text_btn_padding_right = 2131165881;

  public static final int mtrl_btn_text_size = 2131165882;

  public static final int mtrl_btn_z = 2131165883;

  /**
   * The 42 mtrl_calendar fields hold 2131165884 through 2131165925 in a single run. Their day_,
   * header_, selection_ and year_ sub-groups are distinguished only by name.
   */
  public static final int mtrl_calendar_action_confirm_button_min_width = 2131165884;

  public static final int mtrl_calendar_action_height = 2131165885;

  public static final int mtrl_calendar_action_padding = 2131165886;

  public static final int mtrl_calendar_bottom_padding = 2131165887;

  public static final int mtrl_calendar_content_padding = 2131165888;

  public static final int mtrl_calendar_day_corner = 2131165889;

  public static final int mtrl_calendar_day_height = 2131165890;

  public static final int mtrl_calendar_day_horizontal_padding = 2131165891;

  public static final int mtrl_calendar_day_today_stroke = 2131165892;

  public static final int mtrl_calendar_day_vertical_padding = 2131165893;

  public static final int mtrl_calendar_day_width = 2131165894;

  public static final int mtrl_calendar_days_of_week_height = 2131165895;

  public static final int mtrl_calendar_dialog_background_inset = 2131165896;

  public static final int mtrl_calendar_header_content_padding = 2131165897;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165898;

  public static final int mtrl_calendar_header_divider_thickness = 2131165899;

  public static final int mtrl_calendar_header_height = 2131165900;

  public static final int mtrl_calendar_header_height_fullscreen = 2131165901;

  public static final int mtrl_calendar_header_selection_line_height = 2131165902;

  public static final int mtrl_calendar_header_text_padding = 2131165903;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165904;

  public static final int mtrl_calendar_header_toggle_margin_top = 2131165905;

  public static final int mtrl_calendar_landscape_header_width = 2131165906;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165907;

  public static final int mtrl_calendar_month_horizontal_padding = 2131165908;

  public static final int mtrl_calendar_month_vertical_padding = 2131165909;

  public static final int mtrl_calendar_navigation_bottom_padding = 2131165910;

  public static final int mtrl_calendar_navigation_height = 2131165911;

  public static final int mtrl_calendar_navigation_top_padding = 2131165912;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165913;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165914;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165915;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165916;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165917;

  public static final int mtrl_calendar_text_input_padding_top = 2131165918;

  public static final int mtrl_calendar_title_baseline_to_top = 2131165919;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165920;

  public static final int mtrl_calendar_year_corner = 2131165921;

  public static final int mtrl_calendar_year_height = 2131165922;

  public static final int mtrl_calendar_year_horizontal_padding = 2131165923;

  public static final int mtrl_calendar_year_vertical_padding = 2131165924;

  public static final int mtrl_calendar_year_width = 2131165925;

  public static final int mtrl_card_checked_icon_margin = 2131165926;

  public static final int mtrl_card_checked_icon_size = 2131165927;

  public static final int mtrl_card_corner_radius = 2131165928;

  public static final int mtrl_card_dragged_z = 2131165929;

  public static final int mtrl_card_elevation = 2131165930;

  public static final int mtrl_card_spacing = 2131165931;

  public static final int mtrl_chip_pressed_translation_z = 2131165932;

  public static final int mtrl_chip_text_size = 2131165933;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165934;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165935;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165936;

  public static final int mtrl_extended_fab_bottom_padding = 2131165937;

  public static final int mtrl_extended_fab_disabled_elevation = 2131165938;

  public static final int mtrl_extended_fab_disabled_translation_z = 2131165939;

  public static final int mtrl_extended_fab_elevation = 2131165940;

  public static final int mtrl_extended_fab_end_padding = 2131165941;

  public static final int mtrl_extended_fab_end_padding_icon = 2131165942;

  public static final int mtrl_extended_fab_icon_size = 2131165943;

  public static final int mtrl_extended_fab_icon_text_spacing = 2131165944;

  public static final int mtrl_extended_fab_min_height = 2131165945;

  public static final int mtrl_extended_fab_min_width = 2131165946;

  public static final int mtrl_extended_fab_start_padding = 2131165947;

  public static final int mtrl_extended_fab_start_padding_icon = 2131165948;

  public static final int mtrl_extended_fab_top_padding = 2131165949;

  public static final int mtrl_extended_fab_translation_z_base = 2131165950;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165951;

  public static final int mtrl_extended_fab_translation_z_pressed = 2131165952;

  public static final int mtrl_fab_elevation = 2131165953;

  public static final int mtrl_fab_min_touch_target = 2131165954;

  public static final int mtrl_fab_translation_z_hovered_focused = 2131165955;

  public static final int mtrl_fab_translation_z_pressed = 2131165956;

  /**
   * The high and low ripple families each list four states in the same order: default, focused,
   * hovered, pressed. Matching fields therefore differ by exactly 4; for example,
   * mtrl_high_ripple_pressed_alpha is 2131165960 and mtrl_low_ripple_pressed_alpha is 2131165964.
   */
  public static final int mtrl_high_ripple_default_alpha = 2131165957;

  public static final int mtrl_high_ripple_focused_alpha = 2131165958;

  public static final int mtrl_high_ripple_hovered_alpha = 2131165959;

  public static final int mtrl_high_ripple_pressed_alpha = 2131165960;

  public static final int mtrl_low_ripple_default_alpha = 2131165961;

  public static final int mtrl_low_ripple_focused_alpha = 2131165962;

  public static final int mtrl_low_ripple_hovered_alpha = 2131165963;

  public static final int mtrl_low_ripple_pressed_alpha = 2131165964;

  public static final int mtrl_min_touch_target_size = 2131165965;

  public static final int mtrl_navigation_bar_item_default_icon_size = 2131165966;

  public static final int mtrl_navigation_bar_item_default_margin = 2131165967;

  public static final int mtrl_navigation_elevation = 2131165968;

  public static final int mtrl_navigation_item_horizontal_padding = 2131165969;

  public static final int mtrl_navigation_item_icon_padding = 2131165970;

  public static final int mtrl_navigation_item_icon_size = 2131165971;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165972;

  public static final int mtrl_navigation_item_shape_vertical_margin = 2131165973;

  public static final int mtrl_navigation_rail_active_text_size = 2131165974;

  public static final int mtrl_navigation_rail_compact_width = 2131165975;

  public static final int mtrl_navigation_rail_default_width = 2131165976;

  public static final int mtrl_navigation_rail_elevation = 2131165977;

  public static final int mtrl_navigation_rail_icon_margin = 2131165978;

  public static final int mtrl_navigation_rail_icon_size = 2131165979;

  public static final int mtrl_navigation_rail_margin = 2131165980;

  public static final int mtrl_navigation_rail_text_bottom_margin = 2131165981;

  public static final int mtrl_navigation_rail_text_size = 2131165982;

  public static final int mtrl_progress_circular_inset = 2131165983;

  public static final int mtrl_progress_circular_inset_extra_small = 2131165984;

  public static final int mtrl_progress_circular_inset_medium = 2131165985;

  public static final int mtrl_progress_circular_inset_small = 2131165986;

  public static final int mtrl_progress_circular_radius = 2131165987;

  public static final int mtrl_progress_circular_size = 2131165988;

  public static final int mtrl_progress_circular_size_extra_small = 2131165989;

  public static final int mtrl_progress_circular_size_medium = 2131165990;

  public static final int mtrl_progress_circular_size_small = 2131165991;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 2131165992;

  public static final int mtrl_progress_circular_track_thickness_medium = 2131165993;

  public static final int mtrl_progress_circular_track_thickness_small = 2131165994;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131165995;

  public static final int mtrl_progress_track_thickness = 2131165996;

  public static final int mtrl_shape_corner_size_large_component = 2131165997;

  public static final int mtrl_shape_corner_size_medium_component = 2131165998;

  public static final int mtrl_shape_corner_size_small_component = 2131165999;

  public static final int mtrl_slider_halo_radius = 2131166000;

  public static final int mtrl_slider_label_padding = 2131166001;

  public static final int mtrl_slider_label_radius = 2131166002;

  public static final int mtrl_slider_label_square_side = 2131166003;

  public static final int mtrl_slider_thumb_elevation = 2131166004;

  public static final int mtrl_slider_thumb_radius = 2131166005;

  public static final int mtrl_slider_tick_radius = 2131166006;

  public static final int mtrl_slider_track_height = 2131166007;

  public static final int mtrl_slider_track_side_padding = 2131166008;

  public static final int mtrl_slider_widget_height = 2131166009;

  public static final int mtrl_snackbar_action_text_color_alpha = 2131166010;

  public static final int mtrl_snackbar_background_corner_radius = 2131166011;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166012;

  public static final int mtrl_snackbar_margin = 2131166013;

  public static final int mtrl_snackbar_message_margin_horizontal = 2131166014;

  public static final int mtrl_snackbar_padding_horizontal = 2131166015;

  public static final int mtrl_switch_text_padding = 2131166016;

  public static final int mtrl_switch_thumb_elevation = 2131166017;

  public static final int mtrl_switch_thumb_icon_size = 2131166018;

  public static final int mtrl_switch_thumb_size = 2131166019;

  public static final int mtrl_switch_track_height = 2131166020;

  public static final int mtrl_switch_track_width = 2131166021;

  public static final int mtrl_textinput_box_corner_radius_medium = 2131166022;

  public static final int mtrl_textinput_box_corner_radius_small = 2131166023;

  public static final int mtrl_textinput_box_label_cutout_padding = 2131166024;

  public static final int mtrl_textinput_box_stroke_width_default = 2131166025;

  public static final int mtrl_textinput_box_stroke_width_focused = 2131166026;

  public static final int mtrl_textinput_counter_margin_start = 2131166027;

  public static final int mtrl_textinput_end_icon_margin_start = 2131166028;

  public static final int mtrl_textinput_outline_box_expanded_padding = 2131166029;

  public static final int mtrl_textinput_start_icon_margin_end = 2131166030;

  public static final int mtrl_toolbar_default_height = 2131166031;

  /**
   * The five mtrl_tooltip fields use camel case after the last underscore (arrowSize, cornerSize,
   * minHeight, minWidth). They hold 2131166032 through 2131166036 and must be spelled that way by
   * callers.
   */
  public static final int mtrl_tooltip_arrowSize = 2131166032;

  public static final int mtrl_tooltip_cornerSize = 2131166033;

  public static final int mtrl_tooltip_minHeight = 2131166034;

  public static final int mtrl_tooltip_minWidth = 2131166035;

  public static final int mtrl_tooltip_padding = 2131166036;

  public static final int mtrl_transition_shared_axis_slide_distance = 2131166037;

  public static final int multi_window_warning_dialog_text_size = 2131166038;

  public static final int notification_action_icon_size = 2131166039;

  public static final int notification_action_text_size = 2131166040;

  public static final int notification_big_circle_margin = 2131166041;

  public static final int notification_content_margin_start = 2131166042;

  public static final int notification_large_icon_height = 2131166043;

  public static final int notification_large_icon_width = 2131166044;

  public static final int notification_main_column_padding_top = 2131166045;

  public static final int notification_media_narrow_margin = 2131166046;

  /**
   * notification_media_narrow_margin holds 2131166046 and this field holds 2131166054. That leaves
   * 2131166047 through 2131166053, seven values, to no field here.
   */
  public static final int notification_right_icon_size = 2131166054;

  public static final int notification_right_side_padding_top = 2131166055;

  public static final int notification_small_icon_background_padding = 2131166056;

  public static final int notification_small_icon_size_as_large = 2131166057;

  public static final int notification_subtext_size = 2131166058;

  public static final int notification_top_pad = 2131166059;

  public static final int notification_top_pad_large_text = 2131166060;

  /**
   * 2131166061 to 2131166064 are unused before this field at 2131166065. The permission_popup,
   * preference and preferences fields follow it unbroken through 2131166080.
   */
  public static final int padding_view_width = 2131166065;

  public static final int permission_popup_content_main_text_size = 2131166066;

  public static final int permission_popup_content_sub_text_size = 2131166067;

  public static final int permission_popup_icon_height = 2131166068;

  public static final int permission_popup_icon_width = 2131166069;

  public static final int permission_popup_margin_start = 2131166070;

  public static final int permission_popup_margin_vertical = 2131166071;

  public static final int permission_popup_padding_end = 2131166072;

  public static final int permission_popup_padding_start = 2131166073;

  public static final int preference_dropdown_padding_start = 2131166074;

  public static final int preference_icon_minWidth = 2131166075;

  public static final int preference_seekbar_padding_horizontal = 2131166076;

  public static final int preference_seekbar_padding_vertical = 2131166077;

  public static final int preference_seekbar_value_minWidth = 2131166078;

  public static final int preferences_detail_width = 2131166079;

  public static final int preferences_header_width = 2131166080;

  /**
   * A 23-value gap, 2131166081 through 2131166103, precedes the four recycler_view_item_padding
   * fields at 2131166104 to 2131166107.
   */
  public static final int recycler_view_item_padding_bottom = 2131166104;

  public static final int recycler_view_item_padding_left = 2131166105;

  public static final int recycler_view_item_padding_right = 2131166106;

  public static final int recycler_view_item_padding_top = 2131166107;

  /**
   * After another gap of 23 values (2131166108 to 2131166130), the sesl_ fields begin. They fill
   * most of the table from 2131166131 to 2131166664, broken by several smaller gaps noted where
   * they occur.
   */
  public static final int sesl_action_bar_background_divider_height = 2131166131;

  public static final int sesl_action_bar_content_inset = 2131166132;

  public static final int sesl_action_bar_content_inset_with_nav = 2131166133;

  public static final int sesl_action_bar_default_height = 2131166134;

  public static final int sesl_action_bar_elevation = 2131166135;

  public static final int sesl_action_bar_height_with_padding = 2131166136;

  public static final int sesl_action_bar_last_padding = 2131166137;

  public static final int sesl_action_bar_overflow_padding_end = 2131166138;

  public static final int sesl_action_bar_overflow_padding_start = 2131166139;

  public static final int sesl_action_bar_overflow_side_padding = 2131166140;

  public static final int sesl_action_bar_top_padding = 2131166141;

  public static final int sesl_action_button_icon_size = 2131166142;

  public static final int sesl_action_button_min_width = 2131166143;

  public static final int sesl_action_button_padding_horizontal = 2131166144;

  public static final int sesl_action_button_side_padding = 2131166145;

  public static final int sesl_action_item_icon_show_button_background_padding_horizontal = 2131166146;

  public static final int sesl_action_item_show_button_background_inset_horizontal = 2131166147;

  public static final int sesl_action_item_show_button_background_inset_vertical = 2131166148;

  public static final int sesl_action_item_show_button_background_padding_horizontal = 2131166149;

  public static final int sesl_action_menu_item_text_ripple_radius = 2131166150;

  public static final int sesl_alert_dialog_button_bar_height = 2131166151;

  /**
   * The ambient shadow pair, dark and light, holds 2131166152 and 2131166153. The spot shadow pair
   * further down holds 2131166581 and 2131166582. Matching suffixes across the two pairs do not
   * mean matching values.
   */
  public static final int sesl_ambient_shadow_alpha_dark = 2131166152;

  public static final int sesl_ambient_shadow_alpha_light = 2131166153;

  public static final int sesl_appbar_bottom_padding = 2131166154;

  public static final int sesl_appbar_button_max_width = 2131166155;

  public static final int sesl_appbar_button_max_width_multi = 2131166156;

  public static final int sesl_appbar_button_round = 2131166157;

  public static final int sesl_appbar_button_side_margin = 2131166158;

  public static final int sesl_appbar_button_text_size = 2131166159;

  public static final int sesl_appbar_elevation = 2131166160;

  public static final int sesl_appbar_extended_subtitle_text_size = 2131166161;

  public static final int sesl_appbar_extended_title_and_subtitle_padding = 2131166162;

  public static final int sesl_appbar_extended_title_extra_line_space = 2131166163;

  public static final int sesl_appbar_extended_title_padding = 2131166164;

  public static final int sesl_appbar_extended_title_text_size = 2131166165;

  public static final int sesl_appbar_extended_title_text_size_with_subtitle = 2131166166;

  public static final int sesl_appbar_extended_title_text_view_height = 2131166167;

  public static final int sesl_appbar_height_proportion = 2131166168;

  public static final int sesl_appbar_suggest_button_border = 2131166169;

  public static final int sesl_appbar_suggest_button_top_margin = 2131166170;

  public static final int sesl_appbar_suggest_close_button_size = 2131166171;

  public static final int sesl_appbar_suggest_close_button_vertical = 2131166172;

  public static final int sesl_appbar_suggest_title_text_size = 2131166173;

  public static final int sesl_appbar_viewpager_bottom_layout_height = 2131166174;

  public static final int sesl_appbar_viewpager_close_icon_end_margin = 2131166175;

  public static final int sesl_appbar_viewpager_close_icon_top_margin = 2131166176;

  public static final int sesl_appbar_viewpager_item_margin_bottom = 2131166177;

  public static final int sesl_appbar_viewpager_item_margin_horizontal = 2131166178;

  public static final int sesl_appbar_viewpager_item_margin_top = 2131166179;

  public static final int sesl_appbar_viewpager_item_margin_vertical_for_light_effect = 2131166180;

  public static final int sesl_appbar_viewpager_margin_horizontal = 2131166181;

  public static final int sesl_appbar_viewpager_margin_top = 2131166182;

  public static final int sesl_appbar_viewpager_round = 2131166183;

  public static final int sesl_background_dim = 2131166184;

  public static final int sesl_badge_additional_width = 2131166185;

  public static final int sesl_badge_default_width = 2131166186;

  /**
   * 2131166187 to 2131166189 are skipped. The N in these two names is an uppercase letter and must
   * be written that way. It also explains why they are declared before the lowercase-suffixed
   * fields: they hold 2131166190 and 2131166191.
   */
  public static final int sesl_bottom_navigation_N_badge_start_margin = 2131166190;

  public static final int sesl_bottom_navigation_N_badge_top_margin = 2131166191;

  /**
   * The sesl_navigation_bar_* group later repeats these suffixes at different values. For example,
   * active_item_max_width is 2131166192 here and 2131166422 there. The ints give no link between
   * the two groups, so code handling both must read each field separately.
   */
  public static final int sesl_bottom_navigation_active_item_max_width = 2131166192;

  public static final int sesl_bottom_navigation_active_item_min_width = 2131166193;

  public static final int sesl_bottom_navigation_baseline_margin_top = 2131166194;

  public static final int sesl_bottom_navigation_disabled_color_alpha = 2131166195;

  public static final int sesl_bottom_navigation_dot_badge_size = 2131166196;

  public static final int sesl_bottom_navigation_elevation = 2131166197;

  public static final int sesl_bottom_navigation_icon_inset = 2131166198;

  public static final int sesl_bottom_navigation_icon_mode_height = 2131166199;

  public static final int sesl_bottom_navigation_icon_mode_min_padding_horizontal = 2131166200;

  public static final int sesl_bottom_navigation_icon_mode_padding_horizontal = 2131166201;

  public static final int sesl_bottom_navigation_icon_mode_text_size = 2131166202;

  public static final int sesl_bottom_navigation_icon_size = 2131166203;

  public static final int sesl_bottom_navigation_item_max_width = 2131166204;

  public static final int sesl_bottom_navigation_item_min_width = 2131166205;

  public static final int sesl_bottom_navigation_label_padding_bottom = 2131166206;

  public static final int sesl_bottom_navigation_label_padding_horizontal = 2131166207;

  public static final int sesl_bottom_navigation_label_padding_vertical = 2131166208;

  public static final int sesl_bottom_navigation_margin = 2131166209;

  public static final int sesl_bottom_navigation_shadow_height = 2131166210;

  public static final int sesl_bottom_navigation_show_button_shapes_inset_vertical = 2131166211;

  public static final int sesl_bottom_navigation_show_button_shapes_padding_horizontal = 2131166212;

  public static final int sesl_bottom_navigation_text_mode_height = 2131166213;

  public static final int sesl_bottom_navigation_text_mode_padding_horizontal = 2131166214;

  public static final int sesl_bottom_navigation_text_mode_text_size = 2131166215;

  public static final int sesl_bottom_navigation_width_proportion = 2131166216;

  public static final int sesl_button_corner_radius = 2131166217;

  public static final int sesl_button_inset_horizontal = 2131166218;

  public static final int sesl_button_inset_vertical = 2131166219;

  public static final int sesl_button_padding_horizontal = 2131166220;

  public static final int sesl_button_padding_vertical = 2131166221;

  public static final int sesl_button_small_corner_radius = 2131166222;

  public static final int sesl_button_text_size = 2131166223;

  public static final int sesl_checked_spinner_padding_end = 2131166224;

  public static final int sesl_checked_text_padding = 2131166225;

  /**
   * Four values, 2131166226 to 2131166229, are skipped before this field's 2131166230. The context
   * menu and control fields after it run unbroken to 2131166239.
   */
  public static final int sesl_config_prefDialogWidth = 2131166230;

  public static final int sesl_config_prefSnackWidth = 2131166231;

  public static final int sesl_context_menu_title_bottom_padding = 2131166232;

  public static final int sesl_context_menu_title_end_padding = 2131166233;

  public static final int sesl_context_menu_title_start_padding = 2131166234;

  public static final int sesl_context_menu_title_text_size = 2131166235;

  public static final int sesl_context_menu_title_top_padding = 2131166236;

  public static final int sesl_control_corner = 2131166237;

  public static final int sesl_control_inset = 2131166238;

  public static final int sesl_control_padding = 2131166239;

  /**
   * The largest gap inside the sesl_ group lies between sesl_control_padding (2131166239) and this
   * field (2131166271): 31 values, 2131166240 through 2131166270.
   */
  public static final int sesl_description_text_size = 2131166271;

  public static final int sesl_design_snackbar_action_margin_bottom = 2131166272;

  public static final int sesl_design_snackbar_action_margin_end = 2131166273;

  public static final int sesl_design_snackbar_action_padding_left = 2131166274;

  public static final int sesl_design_snackbar_action_padding_right = 2131166275;

  public static final int sesl_design_snackbar_action_padding_top = 2131166276;

  public static final int sesl_design_snackbar_action_text_size = 2131166277;

  public static final int sesl_design_snackbar_layout_padding_bottom = 2131166278;

  public static final int sesl_design_snackbar_layout_sip_padding_bottom = 2131166279;

  public static final int sesl_design_snackbar_suggest_action_padding_horizontal = 2131166280;

  public static final int sesl_design_snackbar_suggest_action_text_size = 2131166281;

  public static final int sesl_design_snackbar_suggest_background_radius = 2131166282;

  public static final int sesl_design_snackbar_suggest_button_height = 2131166283;

  public static final int sesl_design_snackbar_suggest_text_size = 2131166284;

  public static final int sesl_design_snackbar_suggest_transition_height = 2131166285;

  public static final int sesl_design_snackbar_text_padding_bottom = 2131166286;

  public static final int sesl_design_snackbar_text_padding_left = 2131166287;

  public static final int sesl_design_snackbar_text_padding_right = 2131166288;

  public static final int sesl_design_snackbar_text_padding_top = 2131166289;

  public static final int sesl_dialog_background_corner_radius = 2131166290;

  public static final int sesl_dialog_background_inset_horizontal = 2131166291;

  public static final int sesl_dialog_background_inset_vertical = 2131166292;

  public static final int sesl_dialog_body_text_line_spacing_extra = 2131166293;

  public static final int sesl_dialog_body_text_margin_end = 2131166294;

  public static final int sesl_dialog_body_text_margin_start = 2131166295;

  public static final int sesl_dialog_body_text_padding_bottom = 2131166296;

  public static final int sesl_dialog_body_text_padding_top = 2131166297;

  public static final int sesl_dialog_body_text_scroll_margin_bottom = 2131166298;

  public static final int sesl_dialog_body_text_scroll_margin_top = 2131166299;

  public static final int sesl_dialog_body_text_scroll_padding_end = 2131166300;

  public static final int sesl_dialog_body_text_scroll_padding_start = 2131166301;

  public static final int sesl_dialog_body_text_size = 2131166302;

  public static final int sesl_dialog_button_bar_margin_bottom = 2131166303;

  public static final int sesl_dialog_button_bar_padding_bottom = 2131166304;

  public static final int sesl_dialog_button_bar_padding_horizontal = 2131166305;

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

  public static final int sesl_dialog_button_text_size = 2131166317;

  public static final int sesl_dialog_button_text_size_with_three_button = 2131166318;

  public static final int sesl_dialog_fixed_height_major = 2131166319;

  public static final int sesl_dialog_fixed_height_minor = 2131166320;

  public static final int sesl_dialog_fixed_width_major = 2131166321;

  public static final int sesl_dialog_fixed_width_minor = 2131166322;

  public static final int sesl_dialog_list_padding_bottom_no_buttons = 2131166323;

  public static final int sesl_dialog_list_padding_top_no_title = 2131166324;

  public static final int sesl_dialog_min_width_major = 2131166325;

  public static final int sesl_dialog_min_width_minor = 2131166326;

  public static final int sesl_dialog_padding = 2131166327;

  public static final int sesl_dialog_padding_horizontal = 2131166328;

  public static final int sesl_dialog_padding_top = 2131166329;

  public static final int sesl_dialog_padding_vertical = 2131166330;

  public static final int sesl_dialog_title_padding_bottom = 2131166331;

  public static final int sesl_dialog_title_padding_top = 2131166332;

  public static final int sesl_dialog_title_text_size = 2131166333;

  public static final int sesl_dialog_width_with_large_screen = 2131166334;

  public static final int sesl_dialog_window_elevation = 2131166335;

  public static final int sesl_disabled_color_alpha = 2131166336;

  /**
   * 2131166337 and 2131166338 are held by no field here. sesl_disabled_color_alpha sits at
   * 2131166336 and this field at 2131166339.
   */
  public static final int sesl_dropdown_list_item_min_width = 2131166339;

  public static final int sesl_edit_text_inset_bottom_material = 2131166340;

  public static final int sesl_edit_text_inset_horizontal_material = 2131166341;

  public static final int sesl_edit_text_inset_top_material = 2131166342;

  public static final int sesl_edit_text_size = 2131166343;

  public static final int sesl_extended_appbar_bottom_padding = 2131166344;

  public static final int sesl_fast_scroll_additional_touch_area = 2131166345;

  public static final int sesl_fast_scroll_preview_margin_end = 2131166346;

  public static final int sesl_fast_scroll_thumb_margin_end = 2131166347;

  public static final int sesl_fast_scroll_thumb_min_height = 2131166348;

  public static final int sesl_fast_scroll_thumb_width = 2131166349;

  public static final int sesl_fast_scroller_thumb_max_width = 2131166350;

  public static final int sesl_fast_scroller_thumb_min_width = 2131166351;

  public static final int sesl_fast_scroller_touch_target_min_size = 2131166352;

  public static final int sesl_fast_scroller_track_vertical_padding = 2131166353;

  public static final int sesl_go_to_top_elevation = 2131166354;

  public static final int sesl_go_to_top_scrollable_view_gap = 2131166355;

  public static final int sesl_go_to_top_scrollable_view_size = 2131166356;

  /**
   * 2131166357 is skipped between sesl_go_to_top_scrollable_view_size (2131166356) and this field
   * (2131166358).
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

  public static final int sesl_index_tip_height = 2131166370;

  public static final int sesl_index_tip_horizontal_margin = 2131166371;

  public static final int sesl_index_tip_horizontal_padding = 2131166372;

  public static final int sesl_index_tip_margin_top = 2131166373;

  public static final int sesl_index_tip_max_width = 2131166374;

  public static final int sesl_index_tip_min_width = 2131166375;

  public static final int sesl_index_tip_radius = 2131166376;

  public static final int sesl_index_tip_text_size = 2131166377;

  public static final int sesl_index_tip_vertical_padding = 2131166378;

  public static final int sesl_list_divider_height = 2131166379;

  public static final int sesl_list_divider_inset = 2131166380;

  public static final int sesl_list_dropdown_item_start_padding = 2131166381;

  public static final int sesl_list_image_end_padding = 2131166382;

  public static final int sesl_list_item_padding_end = 2131166383;

  public static final int sesl_list_item_padding_horizontal = 2131166384;

  public static final int sesl_list_menu_item_dot_badge_end_margin = 2131166385;

  public static final int sesl_list_menu_item_dot_badge_top_margin = 2131166386;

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
   * 2131166398 and 2131166399 are unused. The menu item badge fields start at 2131166400 and, with
   * the popup and navigation fields, run unbroken to 2131166450.
   */
  public static final int sesl_menu_item_badge_end_margin = 2131166400;

  public static final int sesl_menu_item_badge_size = 2131166401;

  public static final int sesl_menu_item_badge_text_size = 2131166402;

  public static final int sesl_menu_item_badge_top_margin = 2131166403;

  public static final int sesl_menu_item_number_badge_end_margin = 2131166404;

  public static final int sesl_menu_item_number_badge_top_margin = 2131166405;

  public static final int sesl_menu_popup_bottom_margin = 2131166406;

  public static final int sesl_menu_popup_bottom_padding = 2131166407;

  public static final int sesl_menu_popup_corner_radius = 2131166408;

  public static final int sesl_menu_popup_elevation = 2131166409;

  public static final int sesl_menu_popup_max_height = 2131166410;

  public static final int sesl_menu_popup_max_height_mobile_keyboard = 2131166411;

  public static final int sesl_menu_popup_offset_horizontal = 2131166412;

  public static final int sesl_menu_popup_offset_vertical = 2131166413;

  public static final int sesl_menu_popup_scale_anim_pivot_x = 2131166414;

  public static final int sesl_menu_popup_scale_anim_pivot_y = 2131166415;

  public static final int sesl_menu_popup_top_margin = 2131166416;

  public static final int sesl_menu_popup_top_padding = 2131166417;

  public static final int sesl_more_show_button_background_inset_left = 2131166418;

  public static final int sesl_more_show_button_background_inset_right = 2131166419;

  public static final int sesl_navigation_bar_N_badge_start_margin = 2131166420;

  public static final int sesl_navigation_bar_N_badge_top_margin = 2131166421;

  public static final int sesl_navigation_bar_active_item_max_width = 2131166422;

  public static final int sesl_navigation_bar_active_item_min_width = 2131166423;

  public static final int sesl_navigation_bar_baseline_margin_top = 2131166424;

  public static final int sesl_navigation_bar_disabled_color_alpha = 2131166425;

  public static final int sesl_navigation_bar_dot_badge_size = 2131166426;

  public static final int sesl_navigation_bar_elevation = 2131166427;

  /**
   * This field has no sesl_bottom_navigation_ counterpart, so the two groups are not a fixed
   * distance apart. Before it, matching fields differ by 230 (N_badge_start_margin: 2131166190 vs
   * 2131166420). After it, they differ by 231 (icon_inset: 2131166198 vs 2131166429).
   */
  public static final int sesl_navigation_bar_height = 2131166428;

  public static final int sesl_navigation_bar_icon_inset = 2131166429;

  public static final int sesl_navigation_bar_icon_mode_height = 2131166430;

  public static final int sesl_navigation_bar_icon_mode_min_padding_horizontal = 2131166431;

  public static final int sesl_navigation_bar_icon_mode_padding_horizontal = 2131166432;

  public static final int sesl_navigation_bar_icon_mode_text_size = 2131166433;

  public static final int sesl_navigation_bar_icon_size = 2131166434;

  public static final int sesl_navigation_bar_item_max_width = 2131166435;

  public static final int sesl_navigation_bar_item_min_width = 2131166436;

  public static final int sesl_navigation_bar_label_padding_bottom = 2131166437;

  public static final int sesl_navigation_bar_label_padding_horizontal = 2131166438;

  public static final int sesl_navigation_bar_label_padding_vertical = 2131166439;

  public static final int sesl_navigation_bar_margin = 2131166440;

  /**
   * A second field with no bottom_navigation counterpart. From here on the offset grows to 232:
   * shadow_height is 2131166210 in one group and 2131166442 in the other.
   */
  public static final int sesl_navigation_bar_num_badge_size = 2131166441;

  public static final int sesl_navigation_bar_shadow_height = 2131166442;

  public static final int sesl_navigation_bar_show_button_shapes_inset_vertical = 2131166443;

  public static final int sesl_navigation_bar_show_button_shapes_padding_horizontal = 2131166444;

  public static final int sesl_navigation_bar_text_mode_height = 2131166445;

  public static final int sesl_navigation_bar_text_mode_padding_horizontal = 2131166446;

  public static final int sesl_navigation_bar_text_mode_text_size = 2131166447;

  public static final int sesl_navigation_bar_width_proportion = 2131166448;

  public static final int sesl_nestedscrollview_overlay_feature_hidden_height = 2131166449;

  public static final int sesl_nestedscrollview_system_scroller_vertical_padding = 2131166450;

  /**
   * 2131166451 to 2131166453 are skipped before this field. 2131166456 and 2131166457 are skipped
   * after sesl_panel_menu_list_width, so the popup menu fields start at 2131166458.
   */
  public static final int sesl_overflow_button_min_width = 2131166454;

  public static final int sesl_panel_menu_list_width = 2131166455;

  public static final int sesl_popup_menu_divider_bottom_margin = 2131166458;

  public static final int sesl_popup_menu_divider_end_margin = 2131166459;

  public static final int sesl_popup_menu_divider_start_margin = 2131166460;

  public static final int sesl_popup_menu_divider_top_margin = 2131166461;

  public static final int sesl_popup_menu_first_last_item_vertical_edge_padding = 2131166462;

  public static final int sesl_popup_menu_item_bottom_padding = 2131166463;

  public static final int sesl_popup_menu_item_end_padding = 2131166464;

  public static final int sesl_popup_menu_item_min_height = 2131166465;

  public static final int sesl_popup_menu_item_min_width = 2131166466;

  public static final int sesl_popup_menu_item_start_padding = 2131166467;

  public static final int sesl_popup_menu_item_text_size = 2131166468;

  public static final int sesl_popup_menu_item_top_padding = 2131166469;

  public static final int sesl_preference_dot_frame_size = 2131166470;

  public static final int sesl_preference_item_icon_size = 2131166471;

  public static final int sesl_preference_item_padding_vertical = 2131166472;

  public static final int sesl_preference_item_switch_size = 2131166473;

  public static final int sesl_preference_padding_horizontal = 2131166474;

  public static final int sesl_preference_screen_item_switch_size = 2131166475;

  public static final int sesl_preference_seekbar_value_width = 2131166476;

  public static final int sesl_preference_switch_padding_vertical = 2131166477;

  public static final int sesl_progress_bar_height = 2131166478;

  public static final int sesl_progress_bar_indeterminate_large = 2131166479;

  public static final int sesl_progress_bar_indeterminate_medium = 2131166480;

  public static final int sesl_progress_bar_indeterminate_small = 2131166481;

  public static final int sesl_progress_bar_indeterminate_xsmall = 2131166482;

  public static final int sesl_progress_bar_min_height = 2131166483;

  public static final int sesl_progress_bar_size_large = 2131166484;

  public static final int sesl_progress_bar_size_small = 2131166485;

  public static final int sesl_progress_bar_size_small_title = 2131166486;

  public static final int sesl_progress_bar_size_xlarge = 2131166487;

  public static final int sesl_progress_circle_size = 2131166488;

  public static final int sesl_progress_circle_size_large_padding = 2131166489;

  public static final int sesl_progress_circle_size_large_width = 2131166490;

  public static final int sesl_progress_circle_size_small_padding = 2131166491;

  public static final int sesl_progress_circle_size_small_title_padding = 2131166492;

  public static final int sesl_progress_circle_size_small_title_width = 2131166493;

  public static final int sesl_progress_circle_size_small_width = 2131166494;

  public static final int sesl_progress_circle_size_xlarge_padding = 2131166495;

  public static final int sesl_progress_circle_size_xlarge_width = 2131166496;

  public static final int sesl_progress_circle_thickness = 2131166497;

  public static final int sesl_progress_dialog_circle_message_text_size = 2131166498;

  public static final int sesl_progress_dialog_circle_message_width = 2131166499;

  public static final int sesl_progress_dialog_circle_size = 2131166500;

  public static final int sesl_progress_dialog_padding_horizontal = 2131166501;

  public static final int sesl_progress_dialog_padding_vertical = 2131166502;

  public static final int sesl_progress_dialog_text_size = 2131166503;

  public static final int sesl_quick_controller_size = 2131166504;

  public static final int sesl_recyclerview_overlay_feature_hidden_height = 2131166505;

  public static final int sesl_rounded_corner_radius = 2131166506;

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

  public static final int sesl_search_view_preferred_height = 2131166517;

  public static final int sesl_search_view_preferred_width = 2131166518;

  public static final int sesl_search_view_search_text_size = 2131166519;

  public static final int sesl_search_view_text_min_height = 2131166520;

  public static final int sesl_search_view_text_min_width = 2131166521;

  public static final int sesl_seekbar_level_progress_padding_start_end = 2131166522;

  public static final int sesl_seekbar_level_progress_radius = 2131166523;

  public static final int sesl_seekbar_level_tick_mark_height_width = 2131166524;

  public static final int sesl_seekbar_mode_expand_thumb_radius = 2131166525;

  public static final int sesl_seekbar_mode_expand_track_height = 2131166526;

  public static final int sesl_seekbar_mode_expand_track_height_expand = 2131166527;

  public static final int sesl_seekbar_padding_horizontal = 2131166528;

  public static final int sesl_seekbar_ripple_radius = 2131166529;

  public static final int sesl_seekbar_thumb_radius = 2131166530;

  public static final int sesl_seekbar_thumb_stroke = 2131166531;

  public static final int sesl_seekbar_track_height = 2131166532;

  public static final int sesl_seekbar_track_height_expand = 2131166533;

  public static final int sesl_select_dialog_item_padding_horizontal = 2131166534;

  public static final int sesl_select_dialog_item_padding_vertical = 2131166535;

  public static final int sesl_select_dialog_list_item_text_disabled_alpha = 2131166536;

  public static final int sesl_select_dialog_list_item_text_size = 2131166537;

  public static final int sesl_select_dialog_list_item_text_size_secondary = 2131166538;

  public static final int sesl_select_dialog_padding_bottom = 2131166539;

  public static final int sesl_select_dialog_padding_end = 2131166540;

  public static final int sesl_select_dialog_padding_start = 2131166541;

  public static final int sesl_select_dialog_padding_top = 2131166542;

  public static final int sesl_select_dialog_single_multi_item_padding_start = 2131166543;

  public static final int sesl_show_button_background_radius = 2131166544;

  public static final int sesl_show_button_background_stroke_width = 2131166545;

  /**
   * A 15-value gap, 2131166546 through 2131166560, lies between
   * sesl_show_button_background_stroke_width and the sliding fields.
   */
  public static final int sesl_sliding_layout_default_open = 2131166561;

  public static final int sesl_sliding_pane_contents_drag_width_default = 2131166562;

  public static final int sesl_sliding_pane_contents_width = 2131166563;

  public static final int sesl_sliding_pane_drawer_width = 2131166564;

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

  /**
   * 2131166577 to 2131166580 are unused. The spot shadow fields and everything after them, through
   * sesl_text_size_title, then take 2131166581 to 2131166633.
   */
  public static final int sesl_spot_shadow_alpha_dark = 2131166581;

  public static final int sesl_spot_shadow_alpha_light = 2131166582;

  public static final int sesl_suggestive_dialog_min_width_major = 2131166583;

  public static final int sesl_suggestive_dialog_min_width_minor = 2131166584;

  public static final int sesl_suggestive_dialog_padding_horizontal = 2131166585;

  public static final int sesl_suggestive_dialog_title_padding_bottom = 2131166586;

  public static final int sesl_suggestive_dialog_title_padding_top = 2131166587;

  public static final int sesl_switch_divider_height = 2131166588;

  public static final int sesl_switch_width = 2131166589;

  public static final int sesl_switchbar_height = 2131166590;

  public static final int sesl_switchbar_margin_bottom = 2131166591;

  public static final int sesl_switchbar_margin_end = 2131166592;

  public static final int sesl_switchbar_margin_start = 2131166593;

  public static final int sesl_switchbar_progress_margin_right = 2131166594;

  public static final int sesl_system_scroller_vertical_padding = 2131166595;

  public static final int sesl_tab_badge_dot_size = 2131166596;

  public static final int sesl_tab_badge_number_height = 2131166597;

  public static final int sesl_tab_badge_number_min_width = 2131166598;

  public static final int sesl_tab_badge_number_text_size = 2131166599;

  public static final int sesl_tab_badge_offset_y = 2131166600;

  public static final int sesl_tab_icon_size = 2131166601;

  public static final int sesl_tab_max_width = 2131166602;

  public static final int sesl_tab_min_side_space = 2131166603;

  public static final int sesl_tab_scrollable_min_width = 2131166604;

  public static final int sesl_tab_sub_text_size = 2131166605;

  public static final int sesl_tab_text_size = 2131166606;

  public static final int sesl_tab_text_size_2line = 2131166607;

  public static final int sesl_tablayout_over_screen_max_width_rate = 2131166608;

  public static final int sesl_tablayout_subtab_dot_badge_offset_x = 2131166609;

  public static final int sesl_tablayout_subtab_dot_badge_with_icon_offset = 2131166610;

  public static final int sesl_tablayout_subtab_indicator_2nd_height = 2131166611;

  public static final int sesl_tablayout_subtab_indicator_height = 2131166612;

  public static final int sesl_tablayout_subtab_indicator_radius = 2131166613;

  public static final int sesl_tablayout_subtab_indicator_stroke_width = 2131166614;

  public static final int sesl_tablayout_subtab_n_badge_xoffset = 2131166615;

  public static final int sesl_tablayout_subtab_side_space = 2131166616;

  public static final int sesl_tablayout_subtab_subtext_indicator_radius = 2131166617;

  public static final int sesl_tablayout_title_hightlight_padding_bottom = 2131166618;

  public static final int sesl_tablayout_title_hightlight_padding_horizontal = 2131166619;

  public static final int sesl_text_cursor_inset = 2131166620;

  public static final int sesl_text_cursor_width = 2131166621;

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

  /**
   * Ten values, 2131166634 through 2131166643, are skipped before the toast fields. The toast,
   * toggle, toolbar, tooltip and viewpager fields then fill 2131166644 to 2131166664.
   */
  public static final int sesl_toast_padding_bottom = 2131166644;

  public static final int sesl_toast_padding_end = 2131166645;

  public static final int sesl_toast_padding_start = 2131166646;

  public static final int sesl_toast_padding_top = 2131166647;

  public static final int sesl_toast_text_size = 2131166648;

  public static final int sesl_toggle_button_ripple_radius = 2131166649;

  public static final int sesl_toolbar_content_inset = 2131166650;

  public static final int sesl_toolbar_menu_text_size = 2131166651;

  public static final int sesl_toolbar_subtitle_margin_top = 2131166652;

  public static final int sesl_toolbar_subtitle_text_size = 2131166653;

  public static final int sesl_toolbar_title_text_size = 2131166654;

  public static final int sesl_toolbar_title_text_size_with_subtitle = 2131166655;

  public static final int sesl_tooltip_horizontal_padding = 2131166656;

  public static final int sesl_tooltip_margin = 2131166657;

  public static final int sesl_tooltip_precise_anchor_extra_offset = 2131166658;

  public static final int sesl_tooltip_precise_anchor_threshold = 2131166659;

  public static final int sesl_tooltip_vertical_padding = 2131166660;

  public static final int sesl_tooltip_y_offset_non_touch = 2131166661;

  public static final int sesl_tooltip_y_offset_touch = 2131166662;

  public static final int sesl_viewpager_indicator_horizontal_padding = 2131166663;

  public static final int sesl_viewpager_indicator_size = 2131166664;

  /**
   * This field takes 2131166675 after a gap of ten (2131166665 to 2131166674). The next field is
   * at 2131166682, six more unused values later.
   */
  public static final int switch_widget_frame_padding_right = 2131166675;

  public static final int toolbar_app_content_inset_start_with_navigation = 2131166682;

  public static final int toolbar_app_title_margin_end = 2131166683;

  public static final int toolbar_title_text_size = 2131166684;

  /**
   * After toolbar_title_text_size at 2131166684, 2131166685 and 2131166686 are skipped. The nine
   * watch_permission_card fields close the table at 2131166687 through 2131166695.
   */
  public static final int watch_permission_card_button_text_size = 2131166687;

  public static final int watch_permission_card_description_text_size = 2131166688;

  public static final int watch_permission_card_ok_btn_height = 2131166689;

  public static final int watch_permission_card_ok_margin_end = 2131166690;

  public static final int watch_permission_card_ok_margin_top = 2131166691;

  public static final int watch_permission_card_padding_bottom = 2131166692;

  public static final int watch_permission_card_padding_start = 2131166693;

  public static final int watch_permission_card_text_bottom_margin = 2131166694;

  /**
   * 2131166695 is the highest value here, 16316952 below Integer.MAX_VALUE (2147483647). Every
   * field is therefore positive, but adding two of them as int overflows. For example, 2131165184
   * + 2131165184 wraps to -32636928.
   */
  public static final int watch_permission_card_text_margin_top = 2131166695;

  static {
    // Runs once, during class initialization. These three assignments are the only writes the
    // blank finals allow, and their order does not matter because none reads another field. Each
    // fills a number its neighbours leave open: 2131165289 between 2131165288 and 2131165290, and
    // 2131165401 and 2131165402 between 2131165400 and 2131165412.
    common_text_description_pref_margin_horizontal = 2131165289;
    // Moving this value onto the field's declaration would turn the field into a constant
    // variable. Callers compiled after that change would inline 2131165401 rather than read the
    // field, and would no longer trigger initialization of DimenIds by reading it.
    intro_setup_button_height_split_screen = 2131165401;
    intro_setup_button_vertical_spacing_split_screen = 2131165402;
  }
}

/*
 * Declares a table of int identifier constants, so other code can pick an entry by a symbolic
 * field name instead of writing its number. Every field except common_preference_list_divider is a
 * compile-time constant, which the Java compiler copies as a literal into any class that reads it.
 * That one field is a blank final set in the static initializer at the end of the class, so
 * reading it goes through this class at run time and first runs that initializer. The values rise
 * in declaration order but skip some numbers, so no entry's value can be worked out from its
 * position or from a neighbour's value.
 */
package app.resources2;

/**
 * The class is abstract and has only static members, so it cannot be instantiated with new. The
 * implicit constructor still lets a subclass exist. Callers read the fields as DrawableIds.name,
 * and any class can do so because the class and its fields are public.
 */
public abstract class DrawableIds {
	/**
	 * This field, like the others that have an initializer here, is a constant variable, so javac
	 * puts the number itself into each class that uses it. If the number is edited here, classes
	 * compiled earlier keep the old literal until they are recompiled. For example, a caller built
	 * while this read 0x7f08002a still compares against 0x7f08002a afterwards. Constant variables
	 * can also serve as case labels in a switch statement.
	 */
	public static final int abc_btn_check_material = 0x7f08002a;
	public static final int abc_btn_check_material_anim = 0x7f08002b;
	/**
	 * The numeric suffixes in these two names are not offsets. The suffixes 000 and 015 differ by
	 * fifteen, while the values 0x7f08002c and 0x7f08002d differ by one.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002c;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002d;
	/**
	 * These values run without a break from 0x7f08002a at the first field to 0x7f080043 two fields
	 * below this block. That is 0x43 - 0x2a + 1 = 26 numbers for 26 fields, so each number in that
	 * span is used once.
	 */
	public static final int abc_btn_radio_material_anim = 0x7f08002e;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002f;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080030;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080031;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080032;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080033;
	public static final int abc_ic_star_black_16dp = 0x7f080034;
	public static final int abc_list_divider_material = 0x7f080035;
	public static final int abc_list_focused_holo = 0x7f080036;
	public static final int abc_list_longpressed_holo = 0x7f080037;
	public static final int abc_list_pressed_holo_dark = 0x7f080038;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f08003a;
	public static final int abc_list_selector_holo_dark = 0x7f08003b;
	public static final int abc_star_black_48dp = 0x7f08003c;
	public static final int abc_star_half_black_48dp = 0x7f08003d;
	public static final int abc_text_select_handle_left_mtrl = 0x7f08003e;
	public static final int abc_text_select_handle_middle_mtrl = 0x7f08003f;
	public static final int abc_text_select_handle_right_mtrl = 0x7f080040;
	public static final int abc_vector_test = 0x7f080041;
	public static final int accessory_color = 0x7f080042;
	public static final int accessory_gray = 0x7f080043;
	/**
	 * The table jumps here from 0x7f080043 to 0x7f080045, so 0x7f080044 is not used by any field.
	 * Code that steps through neighbouring values by adding one would reach a number with no
	 * field.
	 */
	public static final int air_purifier_color = 0x7f080045;
	public static final int air_purifier_gray = 0x7f080046;
	public static final int air_quality_color = 0x7f080047;
	public static final int air_quality_gray = 0x7f080048;
	/**
	 * After 0x7f080048 the next value is 0x7f08004a, which skips one number. This run then
	 * continues through 0x7f08004d.
	 */
	public static final int arrow_enabled_down = 0x7f08004a;
	public static final int arrow_enabled_up = 0x7f08004b;
	public static final int avd_hide_password = 0x7f08004c;
	public static final int avd_show_password = 0x7f08004d;
	/**
	 * This value, 0x7f08004f, sits alone between two skipped numbers: 0x7f08004e before it and
	 * 0x7f080050 after it.
	 */
	public static final int bg_app_icon = 0x7f08004f;
	/**
	 * The values restart at 0x7f080054 after a jump of five from 0x7f08004f, and run to
	 * 0x7f080056.
	 */
	public static final int chip_close_icon = 0x7f080054;
	public static final int chip_close_icon_mask = 0x7f080055;
	public static final int chip_minus_icon = 0x7f080056;
	/**
	 * After another jump, from 0x7f080056 to 0x7f08005e, the values run one by one through the
	 * next block. The run ends at 0x7f080070 and is then continued by
	 * common_preference_list_divider at 0x7f080071.
	 */
	public static final int common_full_open_on_phone = 0x7f08005e;
	/**
	 * These eighteen fields take 0x7f08005f through 0x7f080070 in order, since 0x70 - 0x5f + 1 =
	 * 18. Inserting a field in this block by hand would need a number outside that span to avoid
	 * reusing one.
	 */
	public static final int common_google_signin_btn_icon_dark = 0x7f08005f;
	public static final int common_google_signin_btn_icon_dark_focused = 0x7f080060;
	public static final int common_google_signin_btn_icon_dark_normal = 0x7f080061;
	public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080062;
	public static final int common_google_signin_btn_icon_disabled = 0x7f080063;
	public static final int common_google_signin_btn_icon_light = 0x7f080064;
	public static final int common_google_signin_btn_icon_light_focused = 0x7f080065;
	public static final int common_google_signin_btn_icon_light_normal = 0x7f080066;
	public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080067;
	public static final int common_google_signin_btn_text_dark = 0x7f080068;
	public static final int common_google_signin_btn_text_dark_focused = 0x7f080069;
	public static final int common_google_signin_btn_text_dark_normal = 0x7f08006a;
	public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08006b;
	public static final int common_google_signin_btn_text_disabled = 0x7f08006c;
	public static final int common_google_signin_btn_text_light = 0x7f08006d;
	public static final int common_google_signin_btn_text_light_focused = 0x7f08006e;
	public static final int common_google_signin_btn_text_light_normal = 0x7f08006f;
	public static final int common_google_signin_btn_text_light_normal_background = 0x7f080070;
	/**
	 * This is the only blank final in the class: it has no initializer, so Java requires exactly
	 * one assignment in a static initializer. Removing that assignment or adding a second one
	 * fails to compile. Because it is not a constant variable, callers read it from this class at
	 * run time instead of holding a copied literal. It therefore cannot be used as a switch case
	 * label, and the first read of it triggers class initialization. Its value, set at the end of
	 * the class, is 0x7f080071, which keeps the ascending order between 0x7f080070 above and
	 * 0x7f080074 below.
	 */
	public static final int common_preference_list_divider;
	/**
	 * After common_preference_list_divider's 0x7f080071, the table resumes at 0x7f080074, skipping
	 * 0x72 and 0x73. From here the values run without a gap to 0x7f080089, which gives 0x89 - 0x74
	 * + 1 = 22 fields.
	 */
	public static final int design_fab_background = 0x7f080074;
	public static final int design_ic_visibility = 0x7f080075;
	public static final int design_ic_visibility_off = 0x7f080076;
	public static final int design_password_eye = 0x7f080077;
	public static final int design_snackbar_background = 0x7f080078;
	public static final int down_up_transition = 0x7f080079;
	public static final int floor_ac_color = 0x7f08007a;
	public static final int floor_ac_gray = 0x7f08007b;
	/**
	 * These two values, 0x7f08007c and 0x7f08007d, sit inside the unbroken run that started at
	 * 0x7f080074. Reordering the lines changes nothing at run time, but it would break the
	 * ascending order the table keeps throughout.
	 */
	public static final int googleg_disabled_color_18 = 0x7f08007c;
	public static final int googleg_standard_color_18 = 0x7f08007d;
	public static final int ic_arrow_back_black_24 = 0x7f08007e;
	public static final int ic_arrow_down_24dp = 0x7f08007f;
	public static final int ic_calendar_bg = 0x7f080080;
	public static final int ic_call_answer = 0x7f080081;
	public static final int ic_call_answer_low = 0x7f080082;
	public static final int ic_call_answer_video = 0x7f080083;
	public static final int ic_call_answer_video_low = 0x7f080084;
	public static final int ic_call_decline = 0x7f080085;
	public static final int ic_call_decline_low = 0x7f080086;
	public static final int ic_clear_black_24 = 0x7f080087;
	public static final int ic_clock_black_24dp = 0x7f080088;
	public static final int ic_keyboard_black_24dp = 0x7f080089;
	/**
	 * The run restarts here at 0x7f08008c, after a jump of three from 0x7f080089. It covers nine
	 * fields, ending at 0x7f080094.
	 */
	public static final int ic_m3_chip_check = 0x7f08008c;
	public static final int ic_m3_chip_checked_circle = 0x7f08008d;
	public static final int ic_m3_chip_close = 0x7f08008e;
	public static final int ic_mtrl_checked_circle = 0x7f08008f;
	public static final int ic_mtrl_chip_checked_black = 0x7f080090;
	public static final int ic_mtrl_chip_checked_circle = 0x7f080091;
	public static final int ic_mtrl_chip_close_circle = 0x7f080092;
	public static final int ic_search_black_24 = 0x7f080093;
	public static final int info_detail = 0x7f080094;
	/**
	 * After skipping 0x7f080095 and 0x7f080096, a long unbroken run begins. It goes from
	 * 0x7f080097 to 0x7f0800d5, which is 0xd5 - 0x97 + 1 = 63 fields.
	 */
	public static final int launch_app_button_drawable = 0x7f080097;
	public static final int light_bulb_color = 0x7f080098;
	public static final int light_bulb_gray = 0x7f080099;
	public static final int location = 0x7f08009a;
	public static final int lock_color = 0x7f08009b;
	public static final int lock_gray = 0x7f08009c;
	public static final int m3_avd_hide_password = 0x7f08009d;
	public static final int m3_avd_show_password = 0x7f08009e;
	public static final int m3_bottom_sheet_drag_handle = 0x7f08009f;
	public static final int m3_password_eye = 0x7f0800a0;
	public static final int m3_popupmenu_background_overlay = 0x7f0800a1;
	public static final int m3_radiobutton_ripple = 0x7f0800a2;
	public static final int m3_selection_control_ripple = 0x7f0800a3;
	public static final int m3_tabs_background = 0x7f0800a4;
	public static final int m3_tabs_line_indicator = 0x7f0800a5;
	public static final int m3_tabs_rounded_line_indicator = 0x7f0800a6;
	public static final int m3_tabs_transparent_background = 0x7f0800a7;
	public static final int material_cursor_drawable = 0x7f0800a8;
	public static final int material_ic_calendar_black_24dp = 0x7f0800a9;
	public static final int material_ic_clear_black_24dp = 0x7f0800aa;
	public static final int material_ic_edit_black_24dp = 0x7f0800ab;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800ac;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800ad;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800ae;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800af;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800b0;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800b1;
	public static final int mtrl_bottomsheet_drag_handle = 0x7f0800b2;
	/**
	 * The fields from here through mtrl_switch_track_decoration take 35 consecutive values,
	 * 0x7f0800b3 to 0x7f0800d5. They are still part of the run that began at 0x7f080097.
	 */
	public static final int mtrl_checkbox_button = 0x7f0800b3;
	public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0800b4;
	public static final int mtrl_checkbox_button_icon = 0x7f0800b5;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0800b6;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0800b7;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0800b8;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0800b9;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0800ba;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0800bb;
	public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0800bc;
	public static final int mtrl_dialog_background = 0x7f0800bd;
	public static final int mtrl_dropdown_arrow = 0x7f0800be;
	public static final int mtrl_ic_arrow_drop_down = 0x7f0800bf;
	public static final int mtrl_ic_arrow_drop_up = 0x7f0800c0;
	public static final int mtrl_ic_cancel = 0x7f0800c1;
	public static final int mtrl_ic_check_mark = 0x7f0800c2;
	public static final int mtrl_ic_checkbox_checked = 0x7f0800c3;
	public static final int mtrl_ic_checkbox_unchecked = 0x7f0800c4;
	public static final int mtrl_ic_error = 0x7f0800c5;
	public static final int mtrl_ic_indeterminate = 0x7f0800c6;
	public static final int mtrl_navigation_bar_item_background = 0x7f0800c7;
	public static final int mtrl_popupmenu_background = 0x7f0800c8;
	public static final int mtrl_popupmenu_background_overlay = 0x7f0800c9;
	public static final int mtrl_switch_thumb = 0x7f0800ca;
	public static final int mtrl_switch_thumb_checked = 0x7f0800cb;
	public static final int mtrl_switch_thumb_checked_pressed = 0x7f0800cc;
	public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0800cd;
	public static final int mtrl_switch_thumb_pressed = 0x7f0800ce;
	public static final int mtrl_switch_thumb_pressed_checked = 0x7f0800cf;
	public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0800d0;
	public static final int mtrl_switch_thumb_unchecked = 0x7f0800d1;
	public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0800d2;
	public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0800d3;
	public static final int mtrl_switch_track = 0x7f0800d4;
	public static final int mtrl_switch_track_decoration = 0x7f0800d5;
	/**
	 * This value jumps by two from 0x7f0800d5, skipping 0x7f0800d6. An unbroken run follows up to
	 * 0x7f0800eb, which is 21 fields.
	 */
	public static final int navigation_empty_icon = 0x7f0800d7;
	public static final int nearby_devices = 0x7f0800d8;
	public static final int notification_action_background = 0x7f0800d9;
	public static final int notification_bg = 0x7f0800da;
	public static final int notification_bg_low = 0x7f0800db;
	public static final int notification_bg_low_normal = 0x7f0800dc;
	public static final int notification_bg_low_pressed = 0x7f0800dd;
	public static final int notification_bg_normal = 0x7f0800de;
	public static final int notification_bg_normal_pressed = 0x7f0800df;
	public static final int notification_icon_background = 0x7f0800e0;
	public static final int notification_oversize_large_icon_bg = 0x7f0800e1;
	public static final int notification_template_icon_bg = 0x7f0800e2;
	public static final int notification_template_icon_low_bg = 0x7f0800e3;
	public static final int notification_tile_bg = 0x7f0800e4;
	public static final int notify_panel_notification_icon_bg = 0x7f0800e5;
	public static final int phone = 0x7f0800e6;
	public static final int plug_outlet_color = 0x7f0800e7;
	public static final int plug_outlet_gray = 0x7f0800e8;
	public static final int preference_list_divider_material = 0x7f0800e9;
	public static final int projector_color = 0x7f0800ea;
	public static final int projector_gray = 0x7f0800eb;
	/**
	 * This value stands alone between skipped numbers. 0x7f0800ec comes before it, and 0x7f0800ee
	 * and 0x7f0800ef come after it.
	 */
	public static final int refrigerator_lcd_color = 0x7f0800ed;
	/**
	 * These two fields take 0x7f0800f0 and 0x7f0800f1. The next field then skips 0x7f0800f2.
	 */
	public static final int robot_vacuum_color = 0x7f0800f0;
	public static final int robot_vacuum_gray = 0x7f0800f1;
	/**
	 * From 0x7f0800f3 the values climb by one through all the fields with the scene_ prefix. That
	 * run ends at 0x7f080116.
	 */
	public static final int run_scene = 0x7f0800f3;
	/**
	 * The block of fields with the scene_ prefix is unbroken. It spans 0x7f0800f4 to 0x7f080116,
	 * which is 0x116 - 0xf4 + 1 = 35 values for 35 fields. Their alphabetical order matches their
	 * numeric order here.
	 */
	public static final int scene_arrive = 0x7f0800f4;
	public static final int scene_bathroom = 0x7f0800f5;
	public static final int scene_bedroom = 0x7f0800f6;
	public static final int scene_children = 0x7f0800f7;
	public static final int scene_christmas = 0x7f0800f8;
	public static final int scene_cleaning = 0x7f0800f9;
	public static final int scene_coffee = 0x7f0800fa;
	public static final int scene_cooking = 0x7f0800fb;
	public static final int scene_cooling = 0x7f0800fc;
	public static final int scene_dining = 0x7f0800fd;
	public static final int scene_eco = 0x7f0800fe;
	public static final int scene_emergency = 0x7f0800ff;
	public static final int scene_energy = 0x7f080100;
	public static final int scene_exercise = 0x7f080101;
	public static final int scene_fan = 0x7f080102;
	public static final int scene_game = 0x7f080103;
	public static final int scene_garage = 0x7f080104;
	public static final int scene_in = 0x7f080105;
	public static final int scene_leave = 0x7f080106;
	public static final int scene_love = 0x7f080107;
	public static final int scene_meditation = 0x7f080108;
	public static final int scene_morning = 0x7f080109;
	public static final int scene_movie = 0x7f08010a;
	public static final int scene_music = 0x7f08010b;
	public static final int scene_night = 0x7f08010c;
	public static final int scene_out = 0x7f08010d;
	public static final int scene_party = 0x7f08010e;
	public static final int scene_pet = 0x7f08010f;
	public static final int scene_rain = 0x7f080110;
	public static final int scene_relax = 0x7f080111;
	public static final int scene_study = 0x7f080112;
	public static final int scene_sunrise = 0x7f080113;
	public static final int scene_sunset = 0x7f080114;
	public static final int scene_travel = 0x7f080115;
	public static final int scene_warming = 0x7f080116;
	/**
	 * The table jumps from 0x7f080116 to 0x7f08011f, skipping eight numbers. It then runs one by
	 * one for 17 fields, to 0x7f08012f.
	 */
	public static final int sem_snackbar_action_button_background = 0x7f08011f;
	public static final int sem_snackbar_action_frame_mtrl = 0x7f080120;
	public static final int sem_snackbar_frame_mtrl = 0x7f080121;
	public static final int sesl_action_bar_background_dark = 0x7f080122;
	public static final int sesl_action_bar_background_light = 0x7f080123;
	public static final int sesl_action_bar_background_stacked_dark = 0x7f080124;
	public static final int sesl_action_bar_background_stacked_light = 0x7f080125;
	public static final int sesl_action_bar_icon_current_location_mtrl = 0x7f080126;
	public static final int sesl_action_bar_item_background = 0x7f080127;
	public static final int sesl_action_bar_item_text_background_dark = 0x7f080128;
	public static final int sesl_action_bar_item_text_background_light = 0x7f080129;
	public static final int sesl_action_bar_stacked_divider = 0x7f08012a;
	public static final int sesl_action_bar_stacked_divider_alpha = 0x7f08012b;
	public static final int sesl_action_icon_button_show_button_shapes_background = 0x7f08012c;
	public static final int sesl_action_icon_button_show_button_shapes_shape_mark = 0x7f08012d;
	public static final int sesl_action_text_button_show_button_shapes_background = 0x7f08012e;
	public static final int sesl_action_text_button_show_button_shapes_shape_mark = 0x7f08012f;
	/**
	 * Three numbers, 0x7f080130 to 0x7f080132, are skipped before this value. The run that starts
	 * here covers 44 fields, up to 0x7f08015e.
	 */
	public static final int sesl_bottom_nav_show_button_shapes_background = 0x7f080133;
	public static final int sesl_bottom_nav_show_button_shapes_shape = 0x7f080134;
	public static final int sesl_bottom_navigation_background_dark = 0x7f080135;
	public static final int sesl_bottom_navigation_background_light = 0x7f080136;
	public static final int sesl_bottom_navigation_background_text_dark = 0x7f080137;
	public static final int sesl_bottom_navigation_background_text_light = 0x7f080138;
	public static final int sesl_bottom_navigation_item_background = 0x7f080139;
	public static final int sesl_bottom_navigation_recoil_background_dark = 0x7f08013a;
	public static final int sesl_bottom_navigation_recoil_background_light = 0x7f08013b;
	public static final int sesl_bottom_navigation_recoil_background_text_dark = 0x7f08013c;
	public static final int sesl_bottom_navigation_recoil_background_text_light = 0x7f08013d;
	public static final int sesl_bottom_navigation_ripple_mask_dark = 0x7f08013e;
	public static final int sesl_bottom_navigation_ripple_mask_light = 0x7f08013f;
	public static final int sesl_bottom_navigation_ripple_mask_text_dark = 0x7f080140;
	public static final int sesl_bottom_navigation_ripple_mask_text_light = 0x7f080141;
	public static final int sesl_bottom_navigation_view_round_background = 0x7f080142;
	/**
	 * As with the earlier pair near the top of the class, the suffixes 000, 001, 002, 024, 025 and
	 * 026 do not track the values. The suffix jumps from 002 to 024 while the values only step
	 * from 0x7f080146 to 0x7f080147.
	 */
	public static final int sesl_btn_check = 0x7f080143;
	public static final int sesl_btn_check_to_on_000 = 0x7f080144;
	public static final int sesl_btn_check_to_on_001 = 0x7f080145;
	public static final int sesl_btn_check_to_on_002 = 0x7f080146;
	public static final int sesl_btn_check_to_on_024 = 0x7f080147;
	public static final int sesl_btn_check_to_on_025 = 0x7f080148;
	public static final int sesl_btn_check_to_on_026 = 0x7f080149;
	public static final int sesl_btn_colored = 0x7f08014a;
	public static final int sesl_btn_default = 0x7f08014b;
	public static final int sesl_btn_default_background = 0x7f08014c;
	public static final int sesl_btn_default_mask = 0x7f08014d;
	public static final int sesl_btn_radio = 0x7f08014e;
	public static final int sesl_btn_radio_to_on_000 = 0x7f08014f;
	public static final int sesl_btn_radio_to_on_001 = 0x7f080150;
	public static final int sesl_btn_radio_to_on_002 = 0x7f080151;
	public static final int sesl_btn_radio_to_on_024 = 0x7f080152;
	public static final int sesl_btn_radio_to_on_025 = 0x7f080153;
	public static final int sesl_btn_radio_to_on_026 = 0x7f080154;
	public static final int sesl_btn_small_default = 0x7f080155;
	public static final int sesl_btn_small_default_background = 0x7f080156;
	public static final int sesl_btn_small_default_mask = 0x7f080157;
	public static final int sesl_close_button_recoil_background = 0x7f080158;
	public static final int sesl_close_button_recoil_background_dark = 0x7f080159;
	public static final int sesl_close_button_recoil_background_dark_for_theme = 0x7f08015a;
	public static final int sesl_close_button_recoil_background_for_theme = 0x7f08015b;
	public static final int sesl_close_button_recoil_background_with_white_case = 0x7f08015c;
	public static final int sesl_close_button_recoil_background_with_white_case_for_theme = 0x7f08015d;
	public static final int sesl_control_background = 0x7f08015e;
	/**
	 * Six numbers, 0x7f08015f to 0x7f080164, are skipped before this value. From here the longest
	 * unbroken run in the table begins, reaching 0x7f080258 over 0x258 - 0x165 + 1 = 244 fields.
	 */
	public static final int sesl_default_button_recoil_background_dark = 0x7f080165;
	public static final int sesl_default_button_recoil_background_light = 0x7f080166;
	public static final int sesl_default_button_small_recoil_background_dark = 0x7f080167;
	public static final int sesl_default_button_small_recoil_background_light = 0x7f080168;
	public static final int sesl_default_transparent_recoil_background_dark = 0x7f080169;
	public static final int sesl_default_transparent_recoil_background_light = 0x7f08016a;
	public static final int sesl_dialog_background = 0x7f08016b;
	public static final int sesl_dialog_btn_default_borderless = 0x7f08016c;
	public static final int sesl_dialog_btn_default_borderless_recoil_background_dark = 0x7f08016d;
	public static final int sesl_dialog_btn_default_borderless_recoil_background_light = 0x7f08016e;
	public static final int sesl_dialog_btn_default_ripple_shape_mask = 0x7f08016f;
	public static final int sesl_dialog_btn_show_button_shapes_background = 0x7f080170;
	public static final int sesl_dialog_btn_show_button_shapes_borderless = 0x7f080171;
	public static final int sesl_dialog_btn_show_button_shapes_ripple_shape_mask = 0x7f080172;
	public static final int sesl_dialog_btn_show_button_shapes_shape_mask = 0x7f080173;
	public static final int sesl_dialog_button_disabled_anim = 0x7f080174;
	public static final int sesl_dialog_inset_background = 0x7f080175;
	public static final int sesl_dialog_scroll_thumb = 0x7f080176;
	public static final int sesl_dialog_scroll_thumb_dark = 0x7f080177;
	public static final int sesl_dialog_scrollbar_handle_dark = 0x7f080178;
	public static final int sesl_dialog_scrollbar_handle_light = 0x7f080179;
	public static final int sesl_dot_badge = 0x7f08017a;
	public static final int sesl_dropdown_scrollbar_handle_dark = 0x7f08017b;
	public static final int sesl_dropdown_scrollbar_handle_light = 0x7f08017c;
	public static final int sesl_edit_text_background_dark = 0x7f08017d;
	public static final int sesl_edit_text_background_light = 0x7f08017e;
	public static final int sesl_expansion_button_background = 0x7f08017f;
	public static final int sesl_expansion_button_foreground = 0x7f080180;
	public static final int sesl_fastscroll_bg = 0x7f080181;
	public static final int sesl_fastscroll_fixed_thumb = 0x7f080182;
	public static final int sesl_fastscroll_label_left = 0x7f080183;
	public static final int sesl_fastscroll_label_right = 0x7f080184;
	public static final int sesl_fastscroll_normal_thumb = 0x7f080185;
	public static final int sesl_fastscroll_thumb = 0x7f080186;
	public static final int sesl_fastscroll_thumb_alpha = 0x7f080187;
	public static final int sesl_fastscroll_track = 0x7f080188;
	public static final int sesl_fastscroll_track_alpha = 0x7f080189;
	public static final int sesl_go_to_top_background_dark = 0x7f08018a;
	public static final int sesl_go_to_top_background_light = 0x7f08018b;
	public static final int sesl_go_to_top_dark = 0x7f08018c;
	public static final int sesl_go_to_top_light = 0x7f08018d;
	public static final int sesl_ic_ab_add_mtrl = 0x7f08018e;
	public static final int sesl_ic_ab_app_info_mtrl = 0x7f08018f;
	public static final int sesl_ic_ab_back_dark = 0x7f080190;
	public static final int sesl_ic_ab_back_light = 0x7f080191;
	public static final int sesl_ic_cab_done = 0x7f080192;
	public static final int sesl_ic_clear = 0x7f080193;
	public static final int sesl_ic_close = 0x7f080194;
	public static final int sesl_ic_close_dark = 0x7f080195;
	public static final int sesl_ic_close_dark_for_theme = 0x7f080196;
	public static final int sesl_ic_close_for_theme = 0x7f080197;
	public static final int sesl_ic_close_with_white_case = 0x7f080198;
	public static final int sesl_ic_close_with_white_case_for_theme = 0x7f080199;
	public static final int sesl_ic_expansion_button_floated = 0x7f08019a;
	public static final int sesl_ic_go_search_api = 0x7f08019b;
	public static final int sesl_ic_menu_copy_dark = 0x7f08019c;
	public static final int sesl_ic_menu_copy_light = 0x7f08019d;
	public static final int sesl_ic_menu_cut_dark = 0x7f08019e;
	public static final int sesl_ic_menu_cut_light = 0x7f08019f;
	public static final int sesl_ic_menu_overflow_dark = 0x7f0801a0;
	public static final int sesl_ic_menu_overflow_light = 0x7f0801a1;
	public static final int sesl_ic_menu_paste_dark = 0x7f0801a2;
	public static final int sesl_ic_menu_paste_light = 0x7f0801a3;
	public static final int sesl_ic_menu_selectall_dark = 0x7f0801a4;
	public static final int sesl_ic_menu_selectall_light = 0x7f0801a5;
	public static final int sesl_ic_menu_share_dark = 0x7f0801a6;
	public static final int sesl_ic_menu_share_light = 0x7f0801a7;
	public static final int sesl_ic_search_api = 0x7f0801a8;
	public static final int sesl_ic_search_back = 0x7f0801a9;
	public static final int sesl_ic_search_more = 0x7f0801aa;
	public static final int sesl_ic_voice_search_api = 0x7f0801ab;
	public static final int sesl_ic_voice_search_svi = 0x7f0801ac;
	public static final int sesl_level_seekbar_progress = 0x7f0801ad;
	public static final int sesl_level_seekbar_thumb = 0x7f0801ae;
	public static final int sesl_level_seekbar_tick_mark = 0x7f0801af;
	public static final int sesl_list_choice_btn_check = 0x7f0801b0;
	public static final int sesl_list_choice_btn_radio = 0x7f0801b1;
	/**
	 * Like the button frames above, these suffixes jump from 002 to 024 while the values step by
	 * one, from 0x7f0801b4 to 0x7f0801b5. They cannot be turned into offsets.
	 */
	public static final int sesl_list_choice_check_to_on_000 = 0x7f0801b2;
	public static final int sesl_list_choice_check_to_on_001 = 0x7f0801b3;
	public static final int sesl_list_choice_check_to_on_002 = 0x7f0801b4;
	public static final int sesl_list_choice_check_to_on_024 = 0x7f0801b5;
	public static final int sesl_list_choice_check_to_on_025 = 0x7f0801b6;
	public static final int sesl_list_choice_check_to_on_026 = 0x7f0801b7;
	public static final int sesl_list_choice_radio_to_on_000 = 0x7f0801b8;
	public static final int sesl_list_choice_radio_to_on_001 = 0x7f0801b9;
	public static final int sesl_list_choice_radio_to_on_002 = 0x7f0801ba;
	public static final int sesl_list_choice_radio_to_on_024 = 0x7f0801bb;
	public static final int sesl_list_choice_radio_to_on_025 = 0x7f0801bc;
	public static final int sesl_list_choice_radio_to_on_026 = 0x7f0801bd;
	public static final int sesl_list_divider_dark = 0x7f0801be;
	public static final int sesl_list_divider_light = 0x7f0801bf;
	public static final int sesl_list_go_to_top_dark = 0x7f0801c0;
	public static final int sesl_list_go_to_top_light = 0x7f0801c1;
	public static final int sesl_list_go_to_top_mask = 0x7f0801c2;
	public static final int sesl_list_item_recoil_background_dark = 0x7f0801c3;
	public static final int sesl_list_item_recoil_background_light = 0x7f0801c4;
	public static final int sesl_list_item_recoil_mask = 0x7f0801c5;
	public static final int sesl_list_selector_dark = 0x7f0801c6;
	public static final int sesl_list_selector_light = 0x7f0801c7;
	public static final int sesl_menu_ai_popup_background = 0x7f0801c8;
	public static final int sesl_menu_list_divider = 0x7f0801c9;
	public static final int sesl_menu_popup_background = 0x7f0801ca;
	public static final int sesl_menu_popup_background_dark = 0x7f0801cb;
	public static final int sesl_more_button_show_button_shapes_background = 0x7f0801cc;
	public static final int sesl_more_button_show_button_shapes_shape_mask = 0x7f0801cd;
	public static final int sesl_navbar_background_dark = 0x7f0801ce;
	public static final int sesl_navbar_background_light = 0x7f0801cf;
	public static final int sesl_navbar_background_text_dark = 0x7f0801d0;
	public static final int sesl_navbar_background_text_light = 0x7f0801d1;
	public static final int sesl_navbar_item_background = 0x7f0801d2;
	public static final int sesl_navbar_ripple_mask_dark = 0x7f0801d3;
	public static final int sesl_navbar_ripple_mask_light = 0x7f0801d4;
	public static final int sesl_navbar_ripple_mask_text_dark = 0x7f0801d5;
	public static final int sesl_navbar_ripple_mask_text_light = 0x7f0801d6;
	public static final int sesl_navbar_show_button_shapes_background = 0x7f0801d7;
	public static final int sesl_navbar_show_button_shapes_shape = 0x7f0801d8;
	public static final int sesl_noti_badge = 0x7f0801d9;
	public static final int sesl_pen_block_selection = 0x7f0801da;
	public static final int sesl_preference_dot_badge = 0x7f0801db;
	/**
	 * The fields in this area stay inside the 244-value run that began at 0x7f080165. Each one's
	 * value is the previous field's value plus one.
	 */
	public static final int sesl_progress = 0x7f0801dc;
	public static final int sesl_progress_bar = 0x7f0801dd;
	public static final int sesl_progress_bar_indeterminate_large = 0x7f0801de;
	public static final int sesl_progress_bar_indeterminate_large_transition = 0x7f0801df;
	public static final int sesl_progress_bar_indeterminate_medium = 0x7f0801e0;
	public static final int sesl_progress_bar_indeterminate_medium_transition = 0x7f0801e1;
	public static final int sesl_progress_bar_indeterminate_small = 0x7f0801e2;
	public static final int sesl_progress_bar_indeterminate_small_transition = 0x7f0801e3;
	public static final int sesl_progress_bar_indeterminate_xlarge = 0x7f0801e4;
	public static final int sesl_progress_bar_indeterminate_xlarge_transition = 0x7f0801e5;
	public static final int sesl_progress_bar_indeterminate_xsmall = 0x7f0801e6;
	public static final int sesl_progress_bar_indeterminate_xsmall_transition = 0x7f0801e7;
	public static final int sesl_progress_circle = 0x7f0801e8;
	public static final int sesl_progress_dialog_circle_background_shape_dark = 0x7f0801e9;
	public static final int sesl_progress_dialog_circle_background_shape_light = 0x7f0801ea;
	public static final int sesl_progress_horizontal = 0x7f0801eb;
	public static final int sesl_screen_background_dark = 0x7f0801ec;
	public static final int sesl_screen_background_light = 0x7f0801ed;
	public static final int sesl_scroll_thumb = 0x7f0801ee;
	public static final int sesl_scroll_thumb_dark = 0x7f0801ef;
	public static final int sesl_scrollbar_handle_alpha = 0x7f0801f0;
	public static final int sesl_scrollbar_handle_dark = 0x7f0801f1;
	public static final int sesl_scrollbar_handle_light = 0x7f0801f2;
	public static final int sesl_scrollbar_handle_mtrl_alpha = 0x7f0801f3;
	public static final int sesl_scrubber_control_anim_dark = 0x7f0801f4;
	public static final int sesl_scrubber_control_anim_light = 0x7f0801f5;
	public static final int sesl_scrubber_control_off_disabled_alpha_dark = 0x7f0801f6;
	public static final int sesl_scrubber_control_off_disabled_alpha_light = 0x7f0801f7;
	public static final int sesl_scrubber_progress_horizontal = 0x7f0801f8;
	public static final int sesl_scrubber_progress_vertical = 0x7f0801f9;
	public static final int sesl_search_icon_background_borderless = 0x7f0801fa;
	public static final int sesl_seek_bar_background_borderless = 0x7f0801fb;
	public static final int sesl_seekbar_background_borderless_expand = 0x7f0801fc;
	public static final int sesl_seekbar_thumb_pressed_to_unpressed = 0x7f0801fd;
	public static final int sesl_seekbar_thumb_pressed_to_unpressed_anim = 0x7f0801fe;
	public static final int sesl_seekbar_thumb_unpressed_to_pressed = 0x7f0801ff;
	public static final int sesl_seekbar_thumb_unpressed_to_pressed_anim = 0x7f080200;
	public static final int sesl_snackbar_suggest_action_button_background = 0x7f080201;
	public static final int sesl_snackbar_suggest_action_frame_mtrl = 0x7f080202;
	public static final int sesl_spinner_background_am_alpha_dark = 0x7f080203;
	public static final int sesl_spinner_background_am_alpha_light = 0x7f080204;
	public static final int sesl_spinner_background_dark = 0x7f080205;
	public static final int sesl_spinner_background_light = 0x7f080206;
	public static final int sesl_spinner_background_mask = 0x7f080207;
	public static final int sesl_spinner_checked_ic_selector = 0x7f080208;
	public static final int sesl_spinner_icon_check = 0x7f080209;
	public static final int sesl_spinner_mtrl_am_alpha_dark = 0x7f08020a;
	public static final int sesl_spinner_mtrl_am_alpha_disabled_dark = 0x7f08020b;
	public static final int sesl_spinner_mtrl_am_alpha_disabled_light = 0x7f08020c;
	public static final int sesl_spinner_mtrl_am_alpha_light = 0x7f08020d;
	public static final int sesl_spinner_narrow_background_dark = 0x7f08020e;
	public static final int sesl_spinner_narrow_background_light = 0x7f08020f;
	public static final int sesl_split_seekbar_background_progress = 0x7f080210;
	public static final int sesl_split_seekbar_primary_progress = 0x7f080211;
	public static final int sesl_split_seekbar_vertical_bar = 0x7f080212;
	public static final int sesl_suggest_button_background = 0x7f080213;
	public static final int sesl_suggest_button_background_dark = 0x7f080214;
	public static final int sesl_suggest_button_recoil_background = 0x7f080215;
	public static final int sesl_suggest_button_recoil_background_dark = 0x7f080216;
	/**
	 * This block still belongs to the unbroken run. It starts at 0x7f080217 and continues one
	 * number per field until the run ends at 0x7f080258.
	 */
	public static final int sesl_switch_background = 0x7f080217;
	public static final int sesl_switch_recoil_background_dark = 0x7f080218;
	public static final int sesl_switch_recoil_background_light = 0x7f080219;
	public static final int sesl_switch_thumb_dark_disabled_off = 0x7f08021a;
	public static final int sesl_switch_thumb_dark_disabled_on = 0x7f08021b;
	public static final int sesl_switch_thumb_disabled_off = 0x7f08021c;
	public static final int sesl_switch_thumb_disabled_on = 0x7f08021d;
	public static final int sesl_switch_thumb_off = 0x7f08021e;
	public static final int sesl_switch_thumb_on = 0x7f08021f;
	public static final int sesl_switch_thumb_selector_dark = 0x7f080220;
	public static final int sesl_switch_thumb_selector_dark_for_theme = 0x7f080221;
	public static final int sesl_switch_thumb_selector_light = 0x7f080222;
	public static final int sesl_switch_thumb_selector_light_for_theme = 0x7f080223;
	public static final int sesl_switch_track_dark_disabled_off = 0x7f080224;
	public static final int sesl_switch_track_dark_off = 0x7f080225;
	public static final int sesl_switch_track_disabled_off = 0x7f080226;
	public static final int sesl_switch_track_disabled_on = 0x7f080227;
	public static final int sesl_switch_track_off = 0x7f080228;
	public static final int sesl_switch_track_on = 0x7f080229;
	public static final int sesl_switch_track_selector = 0x7f08022a;
	public static final int sesl_switch_track_selector_dark = 0x7f08022b;
	public static final int sesl_switchbar_background = 0x7f08022c;
	public static final int sesl_switchthumb = 0x7f08022d;
	public static final int sesl_switchthumb_dark_off_dim = 0x7f08022e;
	public static final int sesl_switchthumb_dark_on_dim = 0x7f08022f;
	public static final int sesl_switchthumb_off = 0x7f080230;
	public static final int sesl_switchthumb_off_dim = 0x7f080231;
	public static final int sesl_switchthumb_off_pressed = 0x7f080232;
	public static final int sesl_switchthumb_off_transition = 0x7f080233;
	public static final int sesl_switchthumb_off_transition_reverse = 0x7f080234;
	public static final int sesl_switchthumb_on_dim = 0x7f080235;
	public static final int sesl_switchthumb_pressed = 0x7f080236;
	public static final int sesl_switchthumb_transition = 0x7f080237;
	public static final int sesl_switchthumb_transition_reverse = 0x7f080238;
	public static final int sesl_tab_n_badge = 0x7f080239;
	public static final int sesl_tab_n_badge_mtrl = 0x7f08023a;
	public static final int sesl_tablayout_maintab_indicator_opentheme_background = 0x7f08023b;
	public static final int sesl_tablayout_maintab_touch_background_dark = 0x7f08023c;
	public static final int sesl_tablayout_maintab_touch_background_light = 0x7f08023d;
	public static final int sesl_tablayout_subtab_indicator_background_dark = 0x7f08023e;
	public static final int sesl_tablayout_subtab_indicator_background_light = 0x7f08023f;
	public static final int sesl_tablayout_subtab_indicator_shape_dark = 0x7f080240;
	public static final int sesl_tablayout_subtab_indicator_shape_light = 0x7f080241;
	public static final int sesl_tablayout_subtab_subtext_indicator_background_dark = 0x7f080242;
	public static final int sesl_tablayout_subtab_subtext_indicator_background_light = 0x7f080243;
	public static final int sesl_tabs_default_indicator = 0x7f080244;
	public static final int sesl_tabview_transparent_recoil_background_dark = 0x7f080245;
	public static final int sesl_tabview_transparent_recoil_background_light = 0x7f080246;
	public static final int sesl_text_cursor = 0x7f080247;
	public static final int sesl_textfield_activated_alpha = 0x7f080248;
	public static final int sesl_textfield_default_alpha = 0x7f080249;
	public static final int sesl_textfield_search_dark = 0x7f08024a;
	public static final int sesl_textfield_search_light = 0x7f08024b;
	public static final int sesl_toast_frame = 0x7f08024c;
	public static final int sesl_toast_frame_alpha = 0x7f08024d;
	public static final int sesl_tooltip_background = 0x7f08024e;
	public static final int sesl_transparent_borderless_recoil_background_dark = 0x7f08024f;
	public static final int sesl_transparent_borderless_recoil_background_light = 0x7f080250;
	public static final int sesl_tw_scrollbar_fast_arrow = 0x7f080251;
	public static final int sesl_vector_drawable_progress = 0x7f080252;
	public static final int sesl_vertical_bar_alpha = 0x7f080253;
	public static final int sesl_viewpager_background = 0x7f080254;
	public static final int sesl_viewpager_indicator_on_off = 0x7f080255;
	public static final int sesl_viewpager_item_background = 0x7f080256;
	public static final int sesl_viewpager_item_background_dark = 0x7f080257;
	/**
	 * This value, 0x7f080258, closes the long run. The next field skips 0x7f080259 and 0x7f08025a.
	 */
	public static final int sesl_viewpager_item_background_with_white_case = 0x7f080258;
	/**
	 * A run of twelve values starts here, from 0x7f08025b to 0x7f080266.
	 */
	public static final int shade_color = 0x7f08025b;
	public static final int shade_gray = 0x7f08025c;
	public static final int sms = 0x7f08025d;
	public static final int speaker_color = 0x7f08025e;
	public static final int speaker_gray = 0x7f08025f;
	public static final int stick_vacuum_color = 0x7f080260;
	public static final int stick_vacuum_gray = 0x7f080261;
	public static final int switch_color = 0x7f080262;
	public static final int switch_gray = 0x7f080263;
	public static final int test_level_drawable = 0x7f080264;
	public static final int tv_color = 0x7f080265;
	public static final int tv_gray = 0x7f080266;
	/**
	 * After skipping 0x7f080267 and 0x7f080268, the last four fields take 0x7f080269 through
	 * 0x7f08026c.
	 */
	public static final int tw_scrollbar_fast_mtrl = 0x7f080269;
	public static final int tw_scrollbar_mtrl = 0x7f08026a;
	public static final int up_down_transition = 0x7f08026b;
	/**
	 * This field holds the largest value in the table, 0x7f08026c. Ascending order holds only if
	 * any later entry is placed according to its value.
	 */
	public static final int watch_permission_card_bg = 0x7f08026c;

	static {
		// This assignment gives common_preference_list_divider its single value when the class is
		// initialized, which satisfies the blank-final rule. Since this is the class's only static
		// initializer and no other initializer reads the field, no code here can see it before it
		// is set. Its number, 0x7f080071, fills the gap between 0x7f080070 and 0x7f080074 in the
		// ascending sequence.
		common_preference_list_divider = 0x7f080071;
	}
}

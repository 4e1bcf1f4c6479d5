/*
 * Holds a flat table of named int identifiers, each a public static final field of one abstract
 * class that has no methods, so callers only read values and nothing here keeps or changes state.
 * Every value lies between 2131230762 and 2131231340. The values rise strictly in declaration
 * order, no value is used twice, and some numbers inside that range belong to no field. All fields
 * except ic_calendar_bg are compile-time constants whose values are copied into the code that
 * reads them. ic_calendar_bg is set once by the static initializer at the end, so reading it goes
 * through this class when the code runs.
 */
package app.resources6;

/**
 * Declared abstract, so it cannot be instantiated directly; with no constructor, methods or
 * instance fields, the class does nothing beyond grouping its static fields under one name. Java
 * does not stop two of these fields from holding the same value, so keeping every value distinct
 * is up to whoever edits the table. A switch that uses two equal constants as case labels would
 * fail to compile.
 */
public abstract class DrawableIds {
	/**
	 * The first run takes 2131230762 through 2131230785 with no break: twenty-four declarations,
	 * twenty-four consecutive values. Because this field and its neighbours are constant
	 * variables, their values are inlined into every class compiled against them. A changed number
	 * here reaches those callers only after they are recompiled.
	 */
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
	public static final int abc_vector_test = 2131230785;
	/**
	 * accessory_color and accessory_gray take 2131230786 and 2131230787, the two numbers straight
	 * after abc_vector_test. In every *_color and *_gray pair in this class the gray field holds
	 * exactly one more than its color partner, for example tv_color 2131231333 and tv_gray
	 * 2131231334.
	 */
	public static final int accessory_color = 2131230786;
	public static final int accessory_gray = 2131230787;
	/**
	 * The number 2131230788 is assigned to no field, so air_purifier_color starts at 2131230789.
	 * Because of breaks like this one, a field's value minus the first value does not give its
	 * position in the list. ic_calendar_bg is the seventieth declaration, position 69 counting
	 * from zero, yet 2131230848 minus 2131230762 is 86.
	 */
	public static final int air_purifier_color = 2131230789;
	public static final int air_purifier_gray = 2131230790;
	public static final int air_quality_color = 2131230791;
	public static final int air_quality_gray = 2131230792;
	/**
	 * A single unassigned number, 2131230793, sits between air_quality_gray at 2131230792 and
	 * arrow_enabled_down at 2131230794.
	 */
	public static final int arrow_enabled_down = 2131230794;
	public static final int arrow_enabled_up = 2131230795;
	/**
	 * avd_hide_password and avd_show_password hold 2131230796 and 2131230797. m3_avd_hide_password
	 * and m3_avd_show_password further down also differ by exactly one, at 2131230877 and
	 * 2131230878.
	 */
	public static final int avd_hide_password = 2131230796;
	public static final int avd_show_password = 2131230797;
	/**
	 * The jump from avd_show_password at 2131230797 to chip_close_icon at 2131230804 leaves six
	 * numbers, 2131230798 to 2131230803, that belong to no field.
	 */
	public static final int chip_close_icon = 2131230804;
	public static final int chip_close_icon_mask = 2131230805;
	public static final int chip_minus_icon = 2131230806;
	/**
	 * common_full_open_on_phone takes 2131230814 after a break of seven numbers, 2131230807 to
	 * 2131230813, following chip_minus_icon at 2131230806. From here through
	 * common_preference_list_divider the values run without a gap up to 2131230833.
	 */
	public static final int common_full_open_on_phone = 2131230814;
	/**
	 * The eighteen common_google_signin_btn_* fields fill 2131230815 to 2131230832 in one unbroken
	 * block: nine icon fields, then nine text fields. Each group of nine runs dark, dark_focused,
	 * dark_normal, dark_normal_background, disabled, then the four light variants.
	 */
	public static final int common_google_signin_btn_icon_dark = 2131230815;
	public static final int common_google_signin_btn_icon_dark_focused = 2131230816;
	public static final int common_google_signin_btn_icon_dark_normal = 2131230817;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131230818;
	public static final int common_google_signin_btn_icon_disabled = 2131230819;
	public static final int common_google_signin_btn_icon_light = 2131230820;
	public static final int common_google_signin_btn_icon_light_focused = 2131230821;
	public static final int common_google_signin_btn_icon_light_normal = 2131230822;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131230823;
	public static final int common_google_signin_btn_text_dark = 2131230824;
	public static final int common_google_signin_btn_text_dark_focused = 2131230825;
	public static final int common_google_signin_btn_text_dark_normal = 2131230826;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131230827;
	public static final int common_google_signin_btn_text_disabled = 2131230828;
	public static final int common_google_signin_btn_text_light = 2131230829;
	public static final int common_google_signin_btn_text_light_focused = 2131230830;
	public static final int common_google_signin_btn_text_light_normal = 2131230831;
	public static final int common_google_signin_btn_text_light_normal_background = 2131230832;
	public static final int common_preference_list_divider = 2131230833;
	/**
	 * design_fab_background takes 2131230836. The two numbers before it, 2131230834 and
	 * 2131230835, belong to no field, so the common_* block above ends two short of the design_*
	 * block.
	 */
	public static final int design_fab_background = 2131230836;
	public static final int design_ic_visibility = 2131230837;
	public static final int design_ic_visibility_off = 2131230838;
	public static final int design_password_eye = 2131230839;
	public static final int design_snackbar_background = 2131230840;
	public static final int down_up_transition = 2131230841;
	/**
	 * floor_ac_color and floor_ac_gray take 2131230842 and 2131230843, keeping the
	 * gray-is-color-plus-one relation that holds for every such pair here.
	 */
	public static final int floor_ac_color = 2131230842;
	public static final int floor_ac_gray = 2131230843;
	public static final int googleg_disabled_color_18 = 2131230844;
	public static final int googleg_standard_color_18 = 2131230845;
	public static final int ic_arrow_back_black_24 = 2131230846;
	public static final int ic_arrow_down_24dp = 2131230847;
	/**
	 * Declared without an initializer, which makes it a blank final that the static block at the
	 * end of the class must assign exactly once. The class does not compile if that assignment is
	 * removed or repeated. Because it is not a constant variable, it cannot serve as a case label
	 * in a switch, unlike every other field here.
	 */
	public static final int ic_calendar_bg;
	/**
	 * ic_call_answer at 2131230849 is one above the value the static block gives ic_calendar_bg,
	 * 2131230848. That value is in turn one above ic_arrow_down_24dp at 2131230847, so strictly
	 * ascending order holds across all three once the class is initialized.
	 */
	public static final int ic_call_answer = 2131230849;
	public static final int ic_call_answer_low = 2131230850;
	public static final int ic_call_answer_video = 2131230851;
	public static final int ic_call_answer_video_low = 2131230852;
	public static final int ic_call_decline = 2131230853;
	public static final int ic_call_decline_low = 2131230854;
	public static final int ic_clear_black_24 = 2131230855;
	public static final int ic_clock_black_24dp = 2131230856;
	public static final int ic_keyboard_black_24dp = 2131230857;
	/**
	 * ic_m3_chip_check starts at 2131230860 after ic_keyboard_black_24dp at 2131230857, so
	 * 2131230858 and 2131230859 are assigned to no field.
	 */
	public static final int ic_m3_chip_check = 2131230860;
	public static final int ic_m3_chip_checked_circle = 2131230861;
	public static final int ic_m3_chip_close = 2131230862;
	public static final int ic_mtrl_checked_circle = 2131230863;
	public static final int ic_mtrl_chip_checked_black = 2131230864;
	public static final int ic_mtrl_chip_checked_circle = 2131230865;
	public static final int ic_mtrl_chip_close_circle = 2131230866;
	public static final int ic_search_black_24 = 2131230867;
	/**
	 * Four numbers, 2131230868 to 2131230871, lie between ic_search_black_24 and light_bulb_color.
	 * From 2131230872 the values run unbroken through sixty-two fields, ending with
	 * mtrl_switch_track_decoration at 2131230933.
	 */
	public static final int light_bulb_color = 2131230872;
	public static final int light_bulb_gray = 2131230873;
	public static final int location = 2131230874;
	public static final int lock_color = 2131230875;
	public static final int lock_gray = 2131230876;
	/**
	 * The ten m3_* fields fill 2131230877 to 2131230887 apart from m3_password_eye's neighbours,
	 * which take consecutive numbers too: no number in that span is skipped. The next field,
	 * material_cursor_drawable, continues directly at 2131230888.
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
	public static final int material_ic_calendar_black_24dp = 2131230889;
	public static final int material_ic_clear_black_24dp = 2131230890;
	public static final int material_ic_edit_black_24dp = 2131230891;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230892;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230893;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230894;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230895;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131230896;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131230897;
	public static final int mtrl_bottomsheet_drag_handle = 2131230898;
	/**
	 * The ten mtrl_checkbox_button* fields take 2131230899 to 2131230908 in declaration order. The
	 * plain name comes first, the *_icon_* variants sit in the middle, and
	 * mtrl_checkbox_button_unchecked_checked closes the run.
	 */
	public static final int mtrl_checkbox_button = 2131230899;
	public static final int mtrl_checkbox_button_checked_unchecked = 2131230900;
	public static final int mtrl_checkbox_button_icon = 2131230901;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131230902;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131230903;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131230904;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131230905;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131230906;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131230907;
	public static final int mtrl_checkbox_button_unchecked_checked = 2131230908;
	public static final int mtrl_dialog_background = 2131230909;
	public static final int mtrl_dropdown_arrow = 2131230910;
	public static final int mtrl_ic_arrow_drop_down = 2131230911;
	public static final int mtrl_ic_arrow_drop_up = 2131230912;
	public static final int mtrl_ic_cancel = 2131230913;
	public static final int mtrl_ic_check_mark = 2131230914;
	public static final int mtrl_ic_checkbox_checked = 2131230915;
	public static final int mtrl_ic_checkbox_unchecked = 2131230916;
	public static final int mtrl_ic_error = 2131230917;
	public static final int mtrl_ic_indeterminate = 2131230918;
	public static final int mtrl_navigation_bar_item_background = 2131230919;
	public static final int mtrl_popupmenu_background = 2131230920;
	public static final int mtrl_popupmenu_background_overlay = 2131230921;
	/**
	 * The ten mtrl_switch_thumb* fields occupy 2131230922 to 2131230931, after which the two
	 * mtrl_switch_track* fields take 2131230932 and 2131230933.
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
	 * navigation_empty_icon takes 2131230935, one past the unassigned 2131230934 that follows
	 * mtrl_switch_track_decoration.
	 */
	public static final int navigation_empty_icon = 2131230935;
	public static final int nearby_devices = 2131230936;
	/**
	 * The thirteen notification_* and notify_* fields run unbroken from 2131230937 to 2131230949,
	 * and phone continues the sequence at 2131230950.
	 */
	public static final int notification_action_background = 2131230937;
	public static final int notification_bg = 2131230938;
	public static final int notification_bg_low = 2131230939;
	public static final int notification_bg_low_normal = 2131230940;
	public static final int notification_bg_low_pressed = 2131230941;
	public static final int notification_bg_normal = 2131230942;
	public static final int notification_bg_normal_pressed = 2131230943;
	public static final int notification_icon_background = 2131230944;
	public static final int notification_oversize_large_icon_bg = 2131230945;
	public static final int notification_template_icon_bg = 2131230946;
	public static final int notification_template_icon_low_bg = 2131230947;
	public static final int notification_tile_bg = 2131230948;
	public static final int notify_panel_notification_icon_bg = 2131230949;
	public static final int phone = 2131230950;
	public static final int plug_outlet_color = 2131230951;
	public static final int plug_outlet_gray = 2131230952;
	public static final int preference_list_divider_material = 2131230953;
	public static final int projector_color = 2131230954;
	public static final int projector_gray = 2131230955;
	/**
	 * refrigerator_lcd_color at 2131230957 is the only *_color field with no *_gray partner. The
	 * number just before it, 2131230956, belongs to no field.
	 */
	public static final int refrigerator_lcd_color = 2131230957;
	/**
	 * robot_vacuum_color jumps to 2131230960, leaving 2131230958 and 2131230959 unassigned; its
	 * gray partner follows at 2131230961.
	 */
	public static final int robot_vacuum_color = 2131230960;
	public static final int robot_vacuum_gray = 2131230961;
	/**
	 * run_scene at 2131230963 comes after the unassigned 2131230962. The thirty-five scene_*
	 * fields after it hold 2131230964 through 2131230998 with no break, so each one is 2131230964
	 * plus its position in that run: scene_bedroom, third in the run, is 2131230966.
	 */
	public static final int run_scene = 2131230963;
	public static final int scene_arrive = 2131230964;
	public static final int scene_bathroom = 2131230965;
	public static final int scene_bedroom = 2131230966;
	public static final int scene_children = 2131230967;
	public static final int scene_christmas = 2131230968;
	public static final int scene_cleaning = 2131230969;
	public static final int scene_coffee = 2131230970;
	public static final int scene_cooking = 2131230971;
	public static final int scene_cooling = 2131230972;
	public static final int scene_dining = 2131230973;
	public static final int scene_eco = 2131230974;
	public static final int scene_emergency = 2131230975;
	public static final int scene_energy = 2131230976;
	public static final int scene_exercise = 2131230977;
	public static final int scene_fan = 2131230978;
	public static final int scene_game = 2131230979;
	public static final int scene_garage = 2131230980;
	public static final int scene_in = 2131230981;
	public static final int scene_leave = 2131230982;
	public static final int scene_love = 2131230983;
	public static final int scene_meditation = 2131230984;
	public static final int scene_morning = 2131230985;
	public static final int scene_movie = 2131230986;
	public static final int scene_music = 2131230987;
	public static final int scene_night = 2131230988;
	public static final int scene_out = 2131230989;
	public static final int scene_party = 2131230990;
	public static final int scene_pet = 2131230991;
	public static final int scene_rain = 2131230992;
	public static final int scene_relax = 2131230993;
	public static final int scene_study = 2131230994;
	public static final int scene_sunrise = 2131230995;
	public static final int scene_sunset = 2131230996;
	public static final int scene_travel = 2131230997;
	public static final int scene_warming = 2131230998;
	/**
	 * Eight numbers, 2131230999 to 2131231006, are skipped before
	 * sem_snackbar_action_button_background at 2131231007. The three sem_* fields then take
	 * 2131231007 to 2131231009.
	 */
	public static final int sem_snackbar_action_button_background = 2131231007;
	public static final int sem_snackbar_action_frame_mtrl = 2131231008;
	public static final int sem_snackbar_frame_mtrl = 2131231009;
	/**
	 * The sesl_* fields begin here at 2131231010 and end at 2131231320. There are three hundred
	 * and two of them, and the span of 311 numbers has two breaks that together skip nine values.
	 */
	public static final int sesl_action_bar_background_dark = 2131231010;
	public static final int sesl_action_bar_background_light = 2131231011;
	public static final int sesl_action_bar_background_stacked_dark = 2131231012;
	public static final int sesl_action_bar_background_stacked_light = 2131231013;
	public static final int sesl_action_bar_icon_current_location_mtrl = 2131231014;
	public static final int sesl_action_bar_item_background = 2131231015;
	public static final int sesl_action_bar_item_text_background_dark = 2131231016;
	public static final int sesl_action_bar_item_text_background_light = 2131231017;
	public static final int sesl_action_bar_stacked_divider = 2131231018;
	public static final int sesl_action_bar_stacked_divider_alpha = 2131231019;
	public static final int sesl_action_icon_button_show_button_shapes_background = 2131231020;
	public static final int sesl_action_icon_button_show_button_shapes_shape_mark = 2131231021;
	public static final int sesl_action_text_button_show_button_shapes_background = 2131231022;
	public static final int sesl_action_text_button_show_button_shapes_shape_mark = 2131231023;
	/**
	 * The first of the two breaks inside the sesl_* range: 2131231024 to 2131231026 belong to no
	 * field. sesl_bottom_nav_show_button_shapes_background therefore starts at 2131231027.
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
	public static final int sesl_btn_check = 2131231043;
	/**
	 * The suffixes 000, 001, 002, 024, 025, 026 take six consecutive values, 2131231044 to
	 * 2131231049, so the suffix digits are not offsets from sesl_btn_check.
	 * sesl_btn_check_to_on_024 is 2131231047, four above sesl_btn_check at 2131231043, not
	 * twenty-four.
	 */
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
	 * The radio set repeats the check set's pattern. sesl_btn_radio is 2131231054 and its six
	 * _to_on_ fields take 2131231055 to 2131231060, so the same suffix in the two sets always lies
	 * eleven apart.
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
	public static final int sesl_close_button_recoil_background = 2131231064;
	public static final int sesl_close_button_recoil_background_dark = 2131231065;
	public static final int sesl_close_button_recoil_background_dark_for_theme = 2131231066;
	public static final int sesl_close_button_recoil_background_for_theme = 2131231067;
	public static final int sesl_close_button_recoil_background_with_white_case = 2131231068;
	public static final int sesl_close_button_recoil_background_with_white_case_for_theme = 2131231069;
	public static final int sesl_control_background = 2131231070;
	/**
	 * The second break inside the sesl_* range: six numbers, 2131231071 to 2131231076, lie between
	 * sesl_control_background and sesl_default_button_recoil_background_dark. From here the values
	 * run unbroken for 244 fields up to 2131231320.
	 */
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
	public static final int sesl_dot_badge = 2131231098;
	public static final int sesl_dropdown_scrollbar_handle_dark = 2131231099;
	public static final int sesl_dropdown_scrollbar_handle_light = 2131231100;
	public static final int sesl_edit_text_background_dark = 2131231101;
	public static final int sesl_edit_text_background_light = 2131231102;
	public static final int sesl_expansion_button_background = 2131231103;
	public static final int sesl_expansion_button_foreground = 2131231104;
	public static final int sesl_fastscroll_bg = 2131231105;
	public static final int sesl_fastscroll_fixed_thumb = 2131231106;
	public static final int sesl_fastscroll_label_left = 2131231107;
	public static final int sesl_fastscroll_label_right = 2131231108;
	public static final int sesl_fastscroll_normal_thumb = 2131231109;
	public static final int sesl_fastscroll_thumb = 2131231110;
	public static final int sesl_fastscroll_thumb_alpha = 2131231111;
	public static final int sesl_fastscroll_track = 2131231112;
	public static final int sesl_fastscroll_track_alpha = 2131231113;
	public static final int sesl_go_to_top_background_dark = 2131231114;
	public static final int sesl_go_to_top_background_light = 2131231115;
	public static final int sesl_go_to_top_dark = 2131231116;
	public static final int sesl_go_to_top_light = 2131231117;
	public static final int sesl_ic_ab_add_mtrl = 2131231118;
	public static final int sesl_ic_ab_app_info_mtrl = 2131231119;
	public static final int sesl_ic_ab_back_dark = 2131231120;
	public static final int sesl_ic_ab_back_light = 2131231121;
	public static final int sesl_ic_cab_done = 2131231122;
	public static final int sesl_ic_clear = 2131231123;
	public static final int sesl_ic_close = 2131231124;
	public static final int sesl_ic_close_dark = 2131231125;
	public static final int sesl_ic_close_dark_for_theme = 2131231126;
	public static final int sesl_ic_close_for_theme = 2131231127;
	public static final int sesl_ic_close_with_white_case = 2131231128;
	public static final int sesl_ic_close_with_white_case_for_theme = 2131231129;
	public static final int sesl_ic_expansion_button_floated = 2131231130;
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
	public static final int sesl_level_seekbar_progress = 2131231149;
	public static final int sesl_level_seekbar_thumb = 2131231150;
	public static final int sesl_level_seekbar_tick_mark = 2131231151;
	public static final int sesl_list_choice_btn_check = 2131231152;
	public static final int sesl_list_choice_btn_radio = 2131231153;
	/**
	 * The two six-field _to_on_ runs for list-choice check and radio fill twelve consecutive
	 * values, 2131231154 to 2131231165, with the check run first. Matching suffixes again differ
	 * by six, for example _024 at 2131231157 and 2131231163.
	 */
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
	public static final int sesl_menu_popup_background = 2131231178;
	public static final int sesl_menu_popup_background_dark = 2131231179;
	public static final int sesl_more_button_show_button_shapes_background = 2131231180;
	public static final int sesl_more_button_show_button_shapes_shape_mask = 2131231181;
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
	public static final int sesl_noti_badge = 2131231193;
	public static final int sesl_pen_block_selection = 2131231194;
	public static final int sesl_preference_dot_badge = 2131231195;
	public static final int sesl_progress = 2131231196;
	public static final int sesl_progress_bar = 2131231197;
	/**
	 * The indeterminate progress-bar fields come in name and *_transition pairs, each pair taking
	 * two adjacent numbers. Large is 2131231198 and 2131231199, and xsmall, the last pair, is
	 * 2131231206 and 2131231207.
	 */
	public static final int sesl_progress_bar_indeterminate_large = 2131231198;
	public static final int sesl_progress_bar_indeterminate_large_transition = 2131231199;
	public static final int sesl_progress_bar_indeterminate_medium = 2131231200;
	public static final int sesl_progress_bar_indeterminate_medium_transition = 2131231201;
	public static final int sesl_progress_bar_indeterminate_small = 2131231202;
	public static final int sesl_progress_bar_indeterminate_small_transition = 2131231203;
	public static final int sesl_progress_bar_indeterminate_xlarge = 2131231204;
	public static final int sesl_progress_bar_indeterminate_xlarge_transition = 2131231205;
	public static final int sesl_progress_bar_indeterminate_xsmall = 2131231206;
	public static final int sesl_progress_bar_indeterminate_xsmall_transition = 2131231207;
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
	public static final int sesl_scrubber_control_anim_dark = 2131231220;
	public static final int sesl_scrubber_control_anim_light = 2131231221;
	public static final int sesl_scrubber_control_off_disabled_alpha_dark = 2131231222;
	public static final int sesl_scrubber_control_off_disabled_alpha_light = 2131231223;
	public static final int sesl_scrubber_progress_horizontal = 2131231224;
	public static final int sesl_scrubber_progress_vertical = 2131231225;
	public static final int sesl_search_icon_background_borderless = 2131231226;
	public static final int sesl_seek_bar_background_borderless = 2131231227;
	public static final int sesl_seekbar_background_borderless_expand = 2131231228;
	public static final int sesl_seekbar_thumb_pressed_to_unpressed = 2131231229;
	public static final int sesl_seekbar_thumb_pressed_to_unpressed_anim = 2131231230;
	public static final int sesl_seekbar_thumb_unpressed_to_pressed = 2131231231;
	public static final int sesl_seekbar_thumb_unpressed_to_pressed_anim = 2131231232;
	public static final int sesl_snackbar_suggest_action_button_background = 2131231233;
	public static final int sesl_snackbar_suggest_action_frame_mtrl = 2131231234;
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
	public static final int sesl_split_seekbar_background_progress = 2131231248;
	public static final int sesl_split_seekbar_primary_progress = 2131231249;
	public static final int sesl_split_seekbar_vertical_bar = 2131231250;
	public static final int sesl_suggest_button_background = 2131231251;
	public static final int sesl_suggest_button_background_dark = 2131231252;
	public static final int sesl_suggest_button_recoil_background = 2131231253;
	public static final int sesl_suggest_button_recoil_background_dark = 2131231254;
	public static final int sesl_switch_background = 2131231255;
	public static final int sesl_switch_recoil_background_dark = 2131231256;
	public static final int sesl_switch_recoil_background_light = 2131231257;
	/**
	 * The sesl_switch_thumb_* and sesl_switch_track_* fields sit in one unbroken run from
	 * 2131231258 to 2131231275. sesl_switchbar_background and the sesl_switchthumb* fields
	 * continue it straight on from 2131231276.
	 */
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
	public static final int sesl_tab_n_badge = 2131231289;
	public static final int sesl_tab_n_badge_mtrl = 2131231290;
	public static final int sesl_tablayout_maintab_indicator_opentheme_background = 2131231291;
	public static final int sesl_tablayout_maintab_touch_background_dark = 2131231292;
	public static final int sesl_tablayout_maintab_touch_background_light = 2131231293;
	public static final int sesl_tablayout_subtab_indicator_background_dark = 2131231294;
	public static final int sesl_tablayout_subtab_indicator_background_light = 2131231295;
	public static final int sesl_tablayout_subtab_indicator_shape_dark = 2131231296;
	public static final int sesl_tablayout_subtab_indicator_shape_light = 2131231297;
	public static final int sesl_tablayout_subtab_subtext_indicator_background_dark = 2131231298;
	public static final int sesl_tablayout_subtab_subtext_indicator_background_light = 2131231299;
	public static final int sesl_tabs_default_indicator = 2131231300;
	public static final int sesl_tabview_transparent_recoil_background_dark = 2131231301;
	public static final int sesl_tabview_transparent_recoil_background_light = 2131231302;
	/**
	 * The remaining sesl_* fields keep rising by one per declaration, ending with
	 * sesl_viewpager_item_background_with_white_case at 2131231320, the top of the sesl_* range.
	 */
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
	public static final int sesl_tw_scrollbar_fast_arrow = 2131231313;
	public static final int sesl_vector_drawable_progress = 2131231314;
	public static final int sesl_vertical_bar_alpha = 2131231315;
	public static final int sesl_viewpager_background = 2131231316;
	public static final int sesl_viewpager_indicator_on_off = 2131231317;
	public static final int sesl_viewpager_item_background = 2131231318;
	public static final int sesl_viewpager_item_background_dark = 2131231319;
	public static final int sesl_viewpager_item_background_with_white_case = 2131231320;
	/**
	 * shade_color at 2131231323 follows two unassigned numbers, 2131231321 and 2131231322, after
	 * the last sesl_* field. shade_gray takes the next value, 2131231324.
	 */
	public static final int shade_color = 2131231323;
	public static final int shade_gray = 2131231324;
	public static final int sms = 2131231325;
	public static final int speaker_color = 2131231326;
	public static final int speaker_gray = 2131231327;
	public static final int stick_vacuum_color = 2131231328;
	public static final int stick_vacuum_gray = 2131231329;
	public static final int switch_color = 2131231330;
	public static final int switch_gray = 2131231331;
	/**
	 * test_level_drawable at 2131231332 sits between the switch_* pair ending at 2131231331 and
	 * tv_color at 2131231333, inside an unbroken stretch from 2131231323 to 2131231334.
	 */
	public static final int test_level_drawable = 2131231332;
	public static final int tv_color = 2131231333;
	public static final int tv_gray = 2131231334;
	/**
	 * tw_scrollbar_fast_mtrl jumps to 2131231337, leaving 2131231335 and 2131231336 to no field.
	 * The last four fields then run unbroken to 2131231340.
	 */
	public static final int tw_scrollbar_fast_mtrl = 2131231337;
	public static final int tw_scrollbar_mtrl = 2131231338;
	public static final int up_down_transition = 2131231339;
	/**
	 * Holds the highest value in the class, 2131231340, which is 16252307 below Integer.MAX_VALUE,
	 * so every value here is a positive int. Adding two of them overflows: 2131230762 + 2131230762
	 * is 4262461524, which wraps to -32505772 in int arithmetic.
	 */
	public static final int watch_permission_card_bg = 2131231340;

	// Assigned here rather than inline so the value is not a compile-time constant
	static {
		// Runs once, when the class is initialized, and is the only assignment ic_calendar_bg
		// gets. Reading any of the other fields does not trigger that initialization, because
		// constant variables are resolved at compile time. Reading ic_calendar_bg from another
		// class does trigger it, so that access always sees 2131230848 rather than the default 0.
		ic_calendar_bg = 2131230848;
	}
}

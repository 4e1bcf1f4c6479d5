/*
 * Names int constants after drawables, in alphabetical order with values rising in the same order
 * but with gaps. Device icons mostly come as _color and _gray pairs, and the scene_ icons form one
 * unbroken run.
 */
package app.resources;

/**
 * Abstract with only static members, it serves as a constant namespace; since each field is a
 * compile-time constant, javac copies the value into every class that reads it, so a changed value
 * takes effect there only after those classes are recompiled.
 */
public abstract class DrawableIds {

    /**
     * The abc_ entries run from 2131230762 to 2131230785 with a single gap after
     * abc_ic_menu_share_mtrl_alpha, where 2131230772 is absent.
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
     * In every _color and _gray pair here the gray value is the color value plus one, e.g.
     * accessory at 2131230786 and 2131230787, yet each stays a separate field with its own value.
     */
    public static final int accessory_color = 2131230786;
    public static final int accessory_gray = 2131230787;
    public static final int air_purifier_color = 2131230789;
    public static final int air_purifier_gray = 2131230790;
    public static final int air_quality_color = 2131230791;
    public static final int air_quality_gray = 2131230792;
    /**
     * floor_ac_color at 2131230842 lies 50 above air_quality_gray at 2131230792; values are not
     * dense, so none can be found by counting from a neighbour.
     */
    public static final int floor_ac_color = 2131230842;
    public static final int floor_ac_gray = 2131230843;
    public static final int light_bulb_color = 2131230872;
    public static final int light_bulb_gray = 2131230873;
    /**
     * location, phone and run_scene are single entries with no _color or _gray partner.
     */
    public static final int location = 2131230874;
    public static final int lock_color = 2131230875;
    public static final int lock_gray = 2131230876;
    /**
     * The notification_ and notify_ entries span 2131230937 to 2131230949, with 2131230945 absent
     * between notification_icon_background and notification_template_icon_bg.
     */
    public static final int notification_action_background = 2131230937;
    public static final int notification_bg = 2131230938;
    public static final int notification_bg_low = 2131230939;
    public static final int notification_bg_low_normal = 2131230940;
    public static final int notification_bg_low_pressed = 2131230941;
    public static final int notification_bg_normal = 2131230942;
    public static final int notification_bg_normal_pressed = 2131230943;
    public static final int notification_icon_background = 2131230944;
    public static final int notification_template_icon_bg = 2131230946;
    public static final int notification_template_icon_low_bg = 2131230947;
    public static final int notification_tile_bg = 2131230948;
    public static final int notify_panel_notification_icon_bg = 2131230949;
    public static final int phone = 2131230950;
    public static final int plug_outlet_color = 2131230951;
    public static final int plug_outlet_gray = 2131230952;
    public static final int projector_color = 2131230954;
    public static final int projector_gray = 2131230955;
    /**
     * refrigerator_lcd_color is the only _color entry here without a matching _gray field.
     */
    public static final int refrigerator_lcd_color = 2131230957;
    public static final int robot_vacuum_color = 2131230960;
    public static final int robot_vacuum_gray = 2131230961;
    public static final int run_scene = 2131230963;
    /**
     * The 35 scene_ entries occupy 2131230964 through 2131230998 with no gaps, so scene_arrive
     * plus 34 equals scene_warming; run_scene sits just before them at 2131230963.
     */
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
     * After scene_warming the values jump from 2131230998 to 2131231323 for shade_color.
     */
    public static final int shade_color = 2131231323;
    public static final int shade_gray = 2131231324;
    public static final int speaker_color = 2131231326;
    public static final int speaker_gray = 2131231327;
    public static final int stick_vacuum_color = 2131231328;
    public static final int stick_vacuum_gray = 2131231329;
    public static final int switch_color = 2131231330;
    public static final int switch_gray = 2131231331;
    /**
     * test_level_drawable sits among the device pairs at 2131231332, between switch_gray and
     * tv_color.
     */
    public static final int test_level_drawable = 2131231332;
    public static final int tv_color = 2131231333;
    public static final int tv_gray = 2131231334;
}

/*
 * Holds named int constants for device and scene icons, with values rising in name order. The
 * class is abstract and has no methods, so it is used only through its static fields. Because
 * these are compile-time constants, they are inlined into callers, can serve as switch case
 * labels, and require callers to be recompiled if a value changes.
 */
package ui.resources;

public abstract class DeviceIconIds {

    /**
     * Most icons come as a _color and _gray pair of consecutive values, with _color first.
     * refrigerator_lcd_color has no _gray partner here.
     */
    public static final int accessory_color = 2131230786;
    public static final int accessory_gray = 2131230787;
    public static final int air_purifier_color = 2131230789;
    public static final int air_purifier_gray = 2131230790;
    public static final int air_quality_color = 2131230791;
    public static final int air_quality_gray = 2131230792;
    public static final int floor_ac_color = 2131230842;
    public static final int floor_ac_gray = 2131230843;
    public static final int light_bulb_color = 2131230872;
    public static final int light_bulb_gray = 2131230873;
    /**
     * location and phone stand alone, with no _color or _gray variant.
     */
    public static final int location = 2131230874;
    public static final int lock_color = 2131230875;
    public static final int lock_gray = 2131230876;
    public static final int phone = 2131230950;
    public static final int plug_outlet_color = 2131230951;
    public static final int plug_outlet_gray = 2131230952;
    public static final int projector_color = 2131230954;
    public static final int projector_gray = 2131230955;
    public static final int refrigerator_lcd_color = 2131230957;
    public static final int robot_vacuum_color = 2131230960;
    public static final int robot_vacuum_gray = 2131230961;
    /**
     * run_scene is followed directly by the scene_ constants. These run consecutively from
     * scene_arrive to scene_warming, one value per name in name order, 35 in all. A range check
     * from scene_arrive to scene_warming therefore matches exactly these names among this class's
     * constants.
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
     * The last group sits in a higher range than the rest but keeps the same _color and _gray
     * pairing and name order.
     */
    public static final int shade_color = 2131231323;
    public static final int shade_gray = 2131231324;
    public static final int speaker_color = 2131231326;
    public static final int speaker_gray = 2131231327;
    public static final int stick_vacuum_color = 2131231328;
    public static final int stick_vacuum_gray = 2131231329;
    public static final int switch_color = 2131231330;
    public static final int switch_gray = 2131231331;
    public static final int tv_color = 2131231333;
    public static final int tv_gray = 2131231334;
}

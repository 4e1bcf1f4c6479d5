/*
 * Holds named int identifiers, one public static final field per name, read through the class name
 * and never through an instance. Most fields are compile-time constants set by a literal where
 * they are declared; eleven are blank finals that the static initializer at the end assigns. Read
 * top to bottom, the values strictly increase, so no two fields share a value, but they skip
 * numbers, so a neighbour's value cannot be found by adding one. The two kinds behave differently
 * for callers: literal-initialised fields are copied into a calling class when it compiles and may
 * label switch cases, while the static-block fields are read at run time and may not.
 */
package app.resources2;

/**
 * Declared abstract with no constructor written, so new IdRes() does not compile; there is no
 * instance state and every member is static, so callers write IdRes.name and no object is ever
 * needed to reach a value.
 */
public abstract class IdRes {
    /**
     * Lowest value in the class, 2131296257; the highest is x_right at 2131297237, 980 above it.
     * Both lie below Integer.MAX_VALUE (2147483647), so every value is positive and subtracting
     * any two of them fits in an int without overflow.
     */
    public static final int BOTTOM_END = 2131296257;
    /**
     * BOTTOM_END sorts before BOTTOM_START by character code ('E' before 'S'), and its value is
     * one lower; across the class a field's value grows with its name's place in that order, with
     * digits first, then capitals, then '_', then lower case.
     */
    public static final int BOTTOM_START = 2131296258;
    /**
     * Custom and custom (2131296575, further down) are separate fields because Java names are
     * case-sensitive; their values differ by 315, and writing one where the other was meant still
     * compiles, so check the case when copying a name.
     */
    public static final int Custom = 2131296260;
    public static final int IconLabel = 2131296262;
    public static final int IconOnly = 2131296263;
    /**
     * Main (2131296265) has no value link to main_switch or main_view; because capitals sort ahead
     * of lower case, every capitalised name lands in this first block of values below aboveThumb.
     */
    public static final int Main = 2131296265;
    public static final int NO_DEBUG = 2131296266;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the consecutive values 2131296268 to 2131296270;
     * the value just below, 2131296267, belongs to no field, so a search of these fields by that
     * value finds nothing.
     */
    public static final int SHOW_ALL = 2131296268;
    public static final int SHOW_PATH = 2131296269;
    public static final int SHOW_PROGRESS = 2131296270;
    /**
     * Sub (2131296272) and sub_title (2131297124) are unrelated fields 852 apart, separated only
     * by the capital/lower-case split in the sort order.
     */
    public static final int Sub = 2131296272;
    /**
     * TOP_END and TOP_START follow the same End-then-Start order as the BOTTOM pair, at 2131296273
     * and 2131296274; the lower-case top, start and end fields hold other, unrelated values.
     */
    public static final int TOP_END = 2131296273;
    public static final int TOP_START = 2131296274;
    public static final int aboveThumb = 2131296275;
    public static final int accelerate = 2131296276;
    public static final int accessibility_action_clickable_span = 2131296277;
    /**
     * Start of 32 fields, _0 to _31, filling 2131296278 to 2131296309 with no gaps, but ordered by
     * name as text rather than by number: _0, _1, _10, _11 … _19, _2, _20 and so on. So _0 plus 2
     * gives 2131296280, which is _10, not _2 (2131296290); code mapping an index to one of these
     * must use a table of the fields, not base plus index.
     */
    public static final int accessibility_custom_action_0 = 2131296278;
    public static final int accessibility_custom_action_1 = 2131296279;
    public static final int accessibility_custom_action_10 = 2131296280;
    public static final int accessibility_custom_action_11 = 2131296281;
    public static final int accessibility_custom_action_12 = 2131296282;
    public static final int accessibility_custom_action_13 = 2131296283;
    public static final int accessibility_custom_action_14 = 2131296284;
    public static final int accessibility_custom_action_15 = 2131296285;
    public static final int accessibility_custom_action_16 = 2131296286;
    public static final int accessibility_custom_action_17 = 2131296287;
    public static final int accessibility_custom_action_18 = 2131296288;
    public static final int accessibility_custom_action_19 = 2131296289;
    /**
     * _2 comes right after _19 because names compare character by character and '2' is greater
     * than '1', which gives it 2131296290 rather than 2131296280; _3 through _9 shift the same
     * way, each following its own _n9 or _n1 neighbour.
     */
    public static final int accessibility_custom_action_2 = 2131296290;
    public static final int accessibility_custom_action_20 = 2131296291;
    public static final int accessibility_custom_action_21 = 2131296292;
    public static final int accessibility_custom_action_22 = 2131296293;
    public static final int accessibility_custom_action_23 = 2131296294;
    public static final int accessibility_custom_action_24 = 2131296295;
    public static final int accessibility_custom_action_25 = 2131296296;
    public static final int accessibility_custom_action_26 = 2131296297;
    public static final int accessibility_custom_action_27 = 2131296298;
    public static final int accessibility_custom_action_28 = 2131296299;
    public static final int accessibility_custom_action_29 = 2131296300;
    public static final int accessibility_custom_action_3 = 2131296301;
    public static final int accessibility_custom_action_30 = 2131296302;
    public static final int accessibility_custom_action_31 = 2131296303;
    public static final int accessibility_custom_action_4 = 2131296304;
    public static final int accessibility_custom_action_5 = 2131296305;
    public static final int accessibility_custom_action_6 = 2131296306;
    public static final int accessibility_custom_action_7 = 2131296307;
    public static final int accessibility_custom_action_8 = 2131296308;
    /**
     * _9 closes the run at 2131296309, 31 above _0; actionDown continues directly at 2131296310,
     * so a range test from _0 to _9 by value would take in exactly these 32 fields.
     */
    public static final int accessibility_custom_action_9 = 2131296309;
    /**
     * actionDown sorts before action_bar because 'D' has a lower character code than '_', which is
     * why the three camel-case action fields take values below the whole action_bar group.
     */
    public static final int actionDown = 2131296310;
    public static final int actionDownUp = 2131296311;
    public static final int actionUp = 2131296312;
    public static final int action_bar = 2131296313;
    public static final int action_bar_activity_content = 2131296314;
    public static final int action_bar_container = 2131296315;
    public static final int action_bar_root = 2131296316;
    public static final int action_bar_spinner = 2131296317;
    public static final int action_bar_subtitle = 2131296318;
    /**
     * action_bar_title closes the unbroken run action_bar to action_bar_title, 2131296313 to
     * 2131296319; the next value, action_container, is 41 higher, so no named value lies between
     * 2131296320 and 2131296359.
     */
    public static final int action_bar_title = 2131296319;
    public static final int action_container = 2131296360;
    public static final int action_context_bar = 2131296361;
    public static final int action_divider = 2131296362;
    public static final int action_image = 2131296363;
    public static final int action_menu_divider = 2131296364;
    public static final int action_menu_presenter = 2131296365;
    public static final int action_mode_bar = 2131296366;
    public static final int action_mode_bar_stub = 2131296367;
    public static final int action_mode_close_button = 2131296368;
    /**
     * action_text is 32 above action_mode_close_button; a range test spanning the two would also
     * accept 31 values that no field here names.
     */
    public static final int action_text = 2131296400;
    /**
     * actions sorts after every action_ name because 's' follows '_', so its value 2131296421
     * comes 21 above action_text, even though the name looks like the start of that group.
     */
    public static final int actions = 2131296421;
    public static final int activity_chooser_view_content = 2131296422;
    public static final int add = 2131296423;
    public static final int adjust_height = 2131296424;
    public static final int adjust_width = 2131296425;
    public static final int alertTitle = 2131296430;
    public static final int aligned = 2131296431;
    public static final int allStates = 2131296433;
    public static final int allow_all_time = 2131296434;
    public static final int allow_on_watch_text = 2131296435;
    public static final int allow_only = 2131296436;
    public static final int animateToEnd = 2131296439;
    public static final int animateToStart = 2131296440;
    public static final int antiClockwise = 2131296442;
    public static final int anticipate = 2131296443;
    public static final int app_animation = 2131296444;
    public static final int app_bar = 2131296445;
    public static final int app_bar_viewpager = 2131296446;
    /**
     * Blank final: no value here; the static initializer sets it to 2131296447, which sits between
     * app_bar_viewpager and arc, so the value order still holds. Not being a constant variable, it
     * cannot label a switch case, and reading it from another class first runs IdRes's static
     * initializer.
     */
    public static final int app_description_layout;
    public static final int arc = 2131296448;
    public static final int asConfigured = 2131296449;
    public static final int async = 2131296450;
    public static final int atThumb = 2131296451;
    public static final int auto = 2131296452;
    public static final int autoComplete = 2131296453;
    public static final int autoCompleteToEnd = 2131296454;
    public static final int autoCompleteToStart = 2131296455;
    public static final int automatic = 2131296456;
    public static final int badge = 2131296457;
    public static final int badge_frame = 2131296458;
    public static final int baseline = 2131296461;
    public static final int bestChoice = 2131296471;
    public static final int blocking = 2131296474;
    public static final int body = 2131296475;
    public static final int bottom = 2131296476;
    public static final int bottom_bar_overlay = 2131296477;
    /**
     * Assigned 2131296478 in the static initializer, between bottom_bar_overlay and
     * bottom_overflow; it is read at run time, not copied into callers when they compile.
     */
    public static final int bottom_layout;
    public static final int bottom_overflow = 2131296479;
    public static final int bounce = 2131296480;
    public static final int buttonBarLayout = 2131296484;
    public static final int buttonPanel = 2131296485;
    public static final int callMeasure = 2131296490;
    /**
     * Assigned 2131296492 in the static initializer; no field holds 2131296491, the value between
     * it and callMeasure, so the two are not adjacent.
     */
    public static final int cancel_button;
    public static final int carryVelocity = 2131296497;
    public static final int center = 2131296498;
    public static final int centerCrop = 2131296499;
    public static final int centerInside = 2131296500;
    public static final int center_anchor = 2131296501;
    public static final int chain = 2131296505;
    /**
     * chain2 follows chain because a name that is a prefix of another sorts first; the pair holds
     * the adjacent values 2131296505 and 2131296506.
     */
    public static final int chain2 = 2131296506;
    public static final int checkbox = 2131296509;
    public static final int checked = 2131296510;
    public static final int chip = 2131296511;
    public static final int chronometer = 2131296512;
    public static final int circle = 2131296513;
    public static final int circle_center = 2131296515;
    public static final int clear_text = 2131296518;
    public static final int clockwise = 2131296521;
    public static final int closest = 2131296522;
    public static final int collapsing_appbar_extended_subtitle = 2131296524;
    public static final int collapsing_appbar_extended_title = 2131296525;
    public static final int collapsing_appbar_title_layout = 2131296526;
    public static final int collapsing_appbar_title_layout_parent = 2131296527;
    public static final int collapsing_toolbar = 2131296528;
    /**
     * Assigned 2131296547 in the static initializer; collapsing_toolbar sits 19 below it and
     * compress immediately above, so it still takes its sorted place.
     */
    public static final int companion_app_animation_view;
    public static final int compress = 2131296548;
    public static final int confirm_button = 2131296554;
    public static final int constraint = 2131296555;
    public static final int container = 2131296556;
    public static final int content = 2131296557;
    public static final int contentPanel = 2131296558;
    /**
     * content_layout and content_view get 2131296559 and 2131296560 from the static initializer,
     * which fills the values between contentPanel (2131296558) and contiguous (2131296561) with no
     * gap; both must stay blank here, since giving them a literal as well would be a second
     * assignment and fail to compile.
     */
    public static final int content_layout;
    public static final int content_view;
    public static final int contiguous = 2131296561;
    public static final int continuousVelocity = 2131296563;
    public static final int coordinator = 2131296564;
    public static final int cos = 2131296571;
    public static final int counterclockwise = 2131296572;
    public static final int cradle = 2131296573;
    public static final int currentState = 2131296574;
    public static final int custom = 2131296575;
    public static final int customPanel = 2131296576;
    public static final int cut = 2131296577;
    public static final int dark = 2131296578;
    public static final int dataBinding = 2131296579;
    public static final int date_picker_actions = 2131296580;
    public static final int decelerate = 2131296582;
    public static final int decelerateAndComplete = 2131296583;
    public static final int decor_content_parent = 2131296584;
    public static final int default_activity_button = 2131296586;
    public static final int deltaRelative = 2131296587;
    public static final int design_bottom_sheet = 2131296591;
    public static final int design_menu_item_action_area = 2131296592;
    public static final int design_menu_item_action_area_stub = 2131296593;
    public static final int design_menu_item_text = 2131296594;
    public static final int design_navigation_view = 2131296595;
    public static final int dialog_button = 2131296599;
    public static final int dialog_panel = 2131296603;
    public static final int disjoint = 2131296610;
    /**
     * The eight drag fields, dragAnticlockwise to dragUp, hold the consecutive values 2131296613
     * to 2131296620, ordered by name rather than by any direction logic.
     */
    public static final int down = 2131296612;
    public static final int dragAnticlockwise = 2131296613;
    public static final int dragClockwise = 2131296614;
    public static final int dragDown = 2131296615;
    public static final int dragEnd = 2131296616;
    public static final int dragLeft = 2131296617;
    public static final int dragRight = 2131296618;
    public static final int dragStart = 2131296619;
    public static final int dragUp = 2131296620;
    public static final int dropdown_menu = 2131296621;
    public static final int easeIn = 2131296623;
    public static final int easeInOut = 2131296624;
    public static final int easeOut = 2131296625;
    public static final int east = 2131296626;
    public static final int edge = 2131296627;
    public static final int edit_query = 2131296628;
    public static final int edit_text_id = 2131296629;
    public static final int edittext_container = 2131296630;
    public static final int elastic = 2131296631;
    public static final int embed = 2131296632;
    public static final int end = 2131296633;
    public static final int endToStart = 2131296634;
    public static final int expand = 2131296641;
    public static final int expand_activities_button = 2131296642;
    public static final int expand_vertical = 2131296643;
    public static final int expanded_menu = 2131296644;
    public static final int extrahuge = 2131296645;
    public static final int extralarge = 2131296646;
    public static final int extrasmall = 2131296647;
    public static final int fade = 2131296648;
    public static final int fill = 2131296649;
    public static final int filled = 2131296652;
    public static final int fitCenter = 2131296654;
    public static final int fitEnd = 2131296655;
    public static final int fitStart = 2131296656;
    public static final int fitXY = 2131296658;
    public static final int fixed = 2131296659;
    public static final int flat = 2131296660;
    public static final int flip = 2131296661;
    public static final int floating = 2131296662;
    public static final int forever = 2131296678;
    public static final int fragment_container_view_tag = 2131296679;
    public static final int frost = 2131296680;
    public static final int fullscreen_header = 2131296681;
    public static final int ghost_view = 2131296682;
    public static final int ghost_view_holder = 2131296683;
    public static final int glide_custom_view_target_tag = 2131296684;
    public static final int gone = 2131296685;
    public static final int group_divider = 2131296688;
    public static final int hardware = 2131296691;
    public static final int header_title = 2131296692;
    public static final int hide_ime_id = 2131296693;
    public static final int home = 2131296695;
    public static final int honorRequest = 2131296697;
    public static final int horizontal_only = 2131296698;
    public static final int huge = 2131296701;
    public static final int icon = 2131296702;
    public static final int icon_frame = 2131296703;
    public static final int icon_group = 2131296704;
    public static final int icon_only = 2131296705;
    public static final int ignore = 2131296707;
    public static final int ignoreRequest = 2131296708;
    public static final int image = 2131296709;
    public static final int immediateStop = 2131296710;
    public static final int included = 2131296711;
    public static final int indeterminate = 2131296712;
    public static final int indicator = 2131296713;
    public static final int info = 2131296714;
    public static final int inside = 2131296717;
    public static final int invisible = 2131296720;
    public static final int inward = 2131296721;
    public static final int italic = 2131296723;
    public static final int item_touch_helper_previous_elevation = 2131296726;
    public static final int jumpToEnd = 2131296727;
    public static final int jumpToStart = 2131296728;
    public static final int labelOnly = 2131296729;
    public static final int labeled = 2131296730;
    public static final int large = 2131296731;
    /**
     * Assigned 2131296732 in the static initializer, between large and layout; like the other
     * blank finals it is not usable where Java requires a constant expression, such as a switch
     * case or an annotation value.
     */
    public static final int launch_app_button;
    public static final int layout = 2131296733;
    public static final int left = 2131296736;
    public static final int leftToRight = 2131296737;
    public static final int legacy = 2131296738;
    public static final int level_bar = 2131296739;
    public static final int light = 2131296740;
    /**
     * line1 and line3 are adjacent at 2131296743 and 2131296744 and no line2 field exists, so
     * line1 plus one yields line3.
     */
    public static final int line1 = 2131296743;
    public static final int line3 = 2131296744;
    public static final int linear = 2131296745;
    public static final int listMode = 2131296746;
    public static final int list_item = 2131296747;
    public static final int loading_animation = 2131296748;
    public static final int location_icon = 2131296751;
    public static final int location_permission_layout = 2131296752;
    public static final int lottie_layer_name = 2131296754;
    public static final int m3_side_sheet = 2131296756;
    public static final int main_switch = 2131296759;
    public static final int main_tab_touch_background = 2131296760;
    public static final int main_view = 2131296762;
    public static final int marquee = 2131296763;
    public static final int masked = 2131296764;
    public static final int match_constraint = 2131296765;
    public static final int match_parent = 2131296766;
    /**
     * From here through material_value_index, twenty fields hold the unbroken run 2131296767 to
     * 2131296786.
     */
    public static final int material_clock_display = 2131296767;
    public static final int material_clock_display_and_toggle = 2131296768;
    public static final int material_clock_face = 2131296769;
    public static final int material_clock_hand = 2131296770;
    public static final int material_clock_level = 2131296771;
    public static final int material_clock_period_am_button = 2131296772;
    public static final int material_clock_period_pm_button = 2131296773;
    public static final int material_clock_period_toggle = 2131296774;
    public static final int material_hour_text_input = 2131296775;
    public static final int material_hour_tv = 2131296776;
    public static final int material_label = 2131296777;
    public static final int material_minute_text_input = 2131296778;
    public static final int material_minute_tv = 2131296779;
    public static final int material_textinput_timepicker = 2131296780;
    public static final int material_timepicker_cancel_button = 2131296781;
    public static final int material_timepicker_container = 2131296782;
    public static final int material_timepicker_mode_button = 2131296783;
    public static final int material_timepicker_ok_button = 2131296784;
    public static final int material_timepicker_view = 2131296785;
    public static final int material_value_index = 2131296786;
    public static final int matrix = 2131296787;
    public static final int medium = 2131296788;
    public static final int menu_badge = 2131296789;
    public static final int message = 2131296790;
    public static final int middle = 2131296791;
    public static final int midpoint = 2131296792;
    public static final int mini = 2131296793;
    /**
     * month_grid (2131296799) follows mini (2131296793) after a gap of six; the month_navigation
     * fields and month_title then continue without gaps to 2131296804.
     */
    public static final int month_grid = 2131296799;
    public static final int month_navigation_bar = 2131296800;
    public static final int month_navigation_fragment_toggle = 2131296801;
    public static final int month_navigation_next = 2131296802;
    public static final int month_navigation_previous = 2131296803;
    public static final int month_title = 2131296804;
    public static final int motion_base = 2131296806;
    /**
     * The mtrl_ fields from mtrl_anchor_parent to mtrl_view_tag_bottom_padding fill 2131296807 to
     * 2131296829, twenty-three values with no gap.
     */
    public static final int mtrl_anchor_parent = 2131296807;
    public static final int mtrl_calendar_day_selector_frame = 2131296808;
    public static final int mtrl_calendar_days_of_week = 2131296809;
    public static final int mtrl_calendar_frame = 2131296810;
    public static final int mtrl_calendar_main_pane = 2131296811;
    public static final int mtrl_calendar_months = 2131296812;
    public static final int mtrl_calendar_selection_frame = 2131296813;
    public static final int mtrl_calendar_text_input_frame = 2131296814;
    public static final int mtrl_calendar_year_selector_frame = 2131296815;
    public static final int mtrl_card_checked_layer_id = 2131296816;
    public static final int mtrl_child_content_container = 2131296817;
    public static final int mtrl_internal_children_alpha_tag = 2131296818;
    public static final int mtrl_motion_snapshot_view = 2131296819;
    public static final int mtrl_picker_fullscreen = 2131296820;
    public static final int mtrl_picker_header = 2131296821;
    public static final int mtrl_picker_header_selection_text = 2131296822;
    public static final int mtrl_picker_header_title_and_selection = 2131296823;
    public static final int mtrl_picker_header_toggle = 2131296824;
    public static final int mtrl_picker_text_input_date = 2131296825;
    public static final int mtrl_picker_text_input_range_end = 2131296826;
    public static final int mtrl_picker_text_input_range_start = 2131296827;
    public static final int mtrl_picker_title_text = 2131296828;
    public static final int mtrl_view_tag_bottom_padding = 2131296829;
    public static final int multiply = 2131296831;
    /**
     * The seven navigation_bar_item_ fields run 2131296834 to 2131296840 and
     * navigation_header_container continues at 2131296841.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131296834;
    public static final int navigation_bar_item_checkbox_view = 2131296835;
    public static final int navigation_bar_item_icon_container = 2131296836;
    public static final int navigation_bar_item_icon_view = 2131296837;
    public static final int navigation_bar_item_labels_group = 2131296838;
    public static final int navigation_bar_item_large_label_view = 2131296839;
    public static final int navigation_bar_item_small_label_view = 2131296840;
    public static final int navigation_header_container = 2131296841;
    public static final int nearby_permission_layout = 2131296842;
    /**
     * Assigned 2131296843 in the static initializer; the next field, neverCompleteToEnd, is four
     * higher, so 2131296844 to 2131296846 are not named here.
     */
    public static final int nested_scroll_view;
    public static final int neverCompleteToEnd = 2131296847;
    public static final int neverCompleteToStart = 2131296848;
    public static final int noState = 2131296852;
    /**
     * Assigned 2131296853 in the static initializer, between noState and none, closing what would
     * otherwise be a one-value gap in that stretch.
     */
    public static final int no_support_devices_text_view;
    public static final int none = 2131296854;
    public static final int normal = 2131296855;
    public static final int north = 2131296856;
    public static final int not_now_button = 2131296857;
    public static final int notification_background = 2131296858;
    public static final int notification_card_text = 2131296859;
    public static final int notification_main_column = 2131296860;
    public static final int notification_main_column_container = 2131296861;
    public static final int notifications_badge = 2131296863;
    public static final int notifications_badge_container = 2131296864;
    public static final int off = 2131296866;
    public static final int on = 2131296867;
    public static final int onAttachStateChangeListener = 2131296868;
    public static final int onDateChanged = 2131296869;
    /**
     * open_search_bar_text_view and the thirteen open_search_view_ fields after it fill 2131296871
     * to 2131296884 without gaps; "bar" sorts before "view", so it leads the run.
     */
    public static final int open_search_bar_text_view = 2131296871;
    public static final int open_search_view_background = 2131296872;
    public static final int open_search_view_clear_button = 2131296873;
    public static final int open_search_view_content_container = 2131296874;
    public static final int open_search_view_divider = 2131296875;
    public static final int open_search_view_dummy_toolbar = 2131296876;
    public static final int open_search_view_edit_text = 2131296877;
    public static final int open_search_view_header_container = 2131296878;
    public static final int open_search_view_root = 2131296879;
    public static final int open_search_view_scrim = 2131296880;
    public static final int open_search_view_search_prefix = 2131296881;
    public static final int open_search_view_status_bar_spacer = 2131296882;
    public static final int open_search_view_toolbar = 2131296883;
    public static final int open_search_view_toolbar_container = 2131296884;
    public static final int outline = 2131296885;
    public static final int outward = 2131296886;
    public static final int overshoot = 2131296887;
    public static final int packed = 2131296889;
    public static final int parallax = 2131296891;
    public static final int parent = 2131296892;
    public static final int parentPanel = 2131296893;
    public static final int parentRelative = 2131296894;
    public static final int parent_matrix = 2131296895;
    public static final int password_toggle = 2131296896;
    public static final int path = 2131296897;
    public static final int pathRelative = 2131296898;
    public static final int percent = 2131296900;
    public static final int permission_bubble = 2131296901;
    public static final int permission_card = 2131296902;
    public static final int permission_name = 2131296903;
    public static final int phone_icon = 2131296905;
    public static final int phone_permission_layout = 2131296906;
    public static final int phone_permission_title = 2131296907;
    public static final int pin = 2131296908;
    public static final int position = 2131296911;
    public static final int postLayout = 2131296912;
    public static final int preferences_detail = 2131296913;
    public static final int preferences_header = 2131296914;
    public static final int preferences_sliding_pane_layout = 2131296915;
    public static final int pressed = 2131296916;
    public static final int pressedOff = 2131296917;
    public static final int pressedOn = 2131296918;
    public static final int progress = 2131296920;
    public static final int progressSpinner = 2131296921;
    public static final int progress_circular = 2131296922;
    public static final int progress_horizontal = 2131296923;
    public static final int progress_number = 2131296924;
    public static final int progress_percent = 2131296925;
    public static final int radio = 2131296927;
    public static final int rectangles = 2131296935;
    public static final int recycler_view = 2131296936;
    public static final int report_drawn = 2131296938;
    public static final int restart = 2131296939;
    public static final int reverse = 2131296940;
    public static final int reverseSawtooth = 2131296941;
    public static final int right = 2131296942;
    public static final int rightToLeft = 2131296943;
    public static final int right_icon = 2131296944;
    public static final int right_side = 2131296945;
    public static final int rounded = 2131296949;
    public static final int row_index_key = 2131296954;
    /**
     * Assigned 2131296956 in the static initializer; row_index_key is at 2131296954, so 2131296955
     * belongs to no field.
     */
    public static final int save_button;
    public static final int save_non_transition_alpha = 2131296957;
    public static final int save_overlay_view = 2131296958;
    public static final int sawtooth = 2131296959;
    public static final int scale = 2131296960;
    public static final int screen = 2131296963;
    public static final int scrollIndicatorDown = 2131296965;
    public static final int scrollIndicatorUp = 2131296966;
    public static final int scrollView = 2131296967;
    public static final int scrollable = 2131296968;
    /**
     * The twelve search_ fields, search_back_btn to search_voice_btn, hold 2131296969 to
     * 2131296980 consecutively; seekbar then resumes five values higher.
     */
    public static final int search_back_btn = 2131296969;
    public static final int search_badge = 2131296970;
    public static final int search_bar = 2131296971;
    public static final int search_button = 2131296972;
    public static final int search_close_btn = 2131296973;
    public static final int search_edit_frame = 2131296974;
    public static final int search_go_btn = 2131296975;
    public static final int search_mag_icon = 2131296976;
    public static final int search_more_btn = 2131296977;
    public static final int search_plate = 2131296978;
    public static final int search_src_text = 2131296979;
    public static final int search_voice_btn = 2131296980;
    public static final int seekbar = 2131296985;
    public static final int seekbar_value = 2131296986;
    public static final int select_dialog_listview = 2131296987;
    public static final int selected = 2131296988;
    public static final int selection_type = 2131296989;
    public static final int sem_divider1 = 2131296990;
    public static final int sem_divider2 = 2131296991;
    public static final int sesl_action_bar_overflow_button = 2131296992;
    public static final int sesl_appbar_suggest_in_viewpager = 2131296993;
    public static final int sesl_badge_dot = 2131296994;
    /**
     * After sesl_badge_n (2131296995) the next value is 2131297020, so a range test over the sesl_
     * fields by value would take in 24 values that no field here names.
     */
    public static final int sesl_badge_n = 2131296995;
    public static final int sesl_level_seekbar_thumb_enabled = 2131297020;
    public static final int sesl_padding_view = 2131297021;
    public static final int sesl_scroll_view = 2131297022;
    public static final int sesl_scrolling_chips_container = 2131297023;
    public static final int sesl_switch_thumb_on = 2131297031;
    public static final int sesl_switch_track_on = 2131297032;
    public static final int sesl_switchbar_container = 2131297033;
    public static final int sesl_switchbar_progress = 2131297034;
    public static final int sesl_switchbar_switch = 2131297035;
    public static final int sesl_switchbar_text = 2131297036;
    /**
     * sharedValueSet and sharedValueUnset are adjacent, 2131297046 and 2131297047, with 'S' before
     * 'U' setting their order.
     */
    public static final int sharedValueSet = 2131297046;
    public static final int sharedValueUnset = 2131297047;
    public static final int shortcut = 2131297050;
    public static final int sin = 2131297054;
    public static final int skipped = 2131297056;
    public static final int slide = 2131297085;
    public static final int small = 2131297088;
    public static final int sms_permission_layout = 2131297089;
    public static final int sms_permission_title = 2131297090;
    public static final int snackbar_action = 2131297091;
    public static final int snackbar_content_layout = 2131297092;
    public static final int snackbar_text = 2131297093;
    public static final int software = 2131297096;
    public static final int south = 2131297097;
    public static final int spacer = 2131297098;
    public static final int special_effects_controller_view_tag = 2131297099;
    public static final int spinner = 2131297100;
    public static final int spline = 2131297101;
    public static final int split = 2131297102;
    public static final int split_action_bar = 2131297103;
    public static final int spread = 2131297104;
    public static final int spread_inside = 2131297105;
    public static final int spring = 2131297106;
    public static final int square = 2131297107;
    public static final int src_atop = 2131297108;
    public static final int src_in = 2131297109;
    public static final int src_over = 2131297110;
    public static final int standard = 2131297112;
    public static final int start = 2131297113;
    public static final int startHorizontal = 2131297114;
    public static final int startToEnd = 2131297115;
    public static final int startVertical = 2131297116;
    public static final int staticLayout = 2131297119;
    public static final int staticPostLayout = 2131297120;
    public static final int stop = 2131297121;
    public static final int stretch = 2131297122;
    public static final int sub_menu_title = 2131297123;
    public static final int sub_title = 2131297124;
    public static final int submenuarrow = 2131297125;
    public static final int submit_area = 2131297126;
    public static final int suggest_app_bar_bottom_layout = 2131297127;
    public static final int suggest_app_bar_center_layout = 2131297128;
    public static final int suggest_app_bar_close = 2131297129;
    public static final int suggest_app_bar_title = 2131297130;
    public static final int switch_divider_large = 2131297134;
    public static final int switch_divider_normal = 2131297135;
    public static final int switch_widget = 2131297136;
    public static final int switchid = 2131297137;
    public static final int tabMode = 2131297138;
    /**
     * The thirteen tag_ fields run 2131297139 to 2131297151 with no gaps.
     */
    public static final int tag_accessibility_actions = 2131297139;
    public static final int tag_accessibility_clickable_spans = 2131297140;
    public static final int tag_accessibility_heading = 2131297141;
    public static final int tag_accessibility_pane_title = 2131297142;
    public static final int tag_on_apply_window_listener = 2131297143;
    public static final int tag_on_receive_content_listener = 2131297144;
    public static final int tag_on_receive_content_mime_types = 2131297145;
    public static final int tag_screen_reader_focusable = 2131297146;
    public static final int tag_state_description = 2131297147;
    public static final int tag_transition_group = 2131297148;
    public static final int tag_unhandled_key_event_manager = 2131297149;
    public static final int tag_unhandled_key_listeners = 2131297150;
    public static final int tag_window_insets_animation_callback = 2131297151;
    public static final int text = 2131297154;
    public static final int text2 = 2131297155;
    public static final int textSpacerNoButtons = 2131297157;
    public static final int textSpacerNoTitle = 2131297158;
    public static final int textWatcher = 2131297161;
    public static final int text_input_end_icon = 2131297162;
    public static final int text_input_error_icon = 2131297163;
    public static final int text_input_start_icon = 2131297164;
    public static final int textinput_counter = 2131297165;
    public static final int textinput_error = 2131297166;
    public static final int textinput_helper_text = 2131297167;
    public static final int textinput_placeholder = 2131297168;
    public static final int textinput_prefix_text = 2131297169;
    public static final int textinput_suffix_text = 2131297170;
    public static final int thumb_bg = 2131297171;
    public static final int time = 2131297172;
    public static final int tiny = 2131297177;
    public static final int title = 2131297178;
    public static final int titleDividerNoCustom = 2131297179;
    public static final int title_frame = 2131297180;
    public static final int title_parent = 2131297181;
    public static final int title_template = 2131297182;
    public static final int toast_layout_root = 2131297183;
    /**
     * Assigned 2131297185 in the static initializer; toast_layout_root holds 2131297183 and top
     * 2131297186, so 2131297184 is unnamed.
     */
    public static final int toolbar;
    public static final int top = 2131297186;
    public static final int topPanel = 2131297187;
    public static final int touch_outside = 2131297188;
    /**
     * The five transition_ fields hold 2131297191 to 2131297195 consecutively.
     */
    public static final int transition_current_scene = 2131297191;
    public static final int transition_layout_save = 2131297192;
    public static final int transition_position = 2131297193;
    public static final int transition_scene_layoutid_cache = 2131297194;
    public static final int transition_transform = 2131297195;
    public static final int triangle = 2131297196;
    public static final int unchecked = 2131297197;
    public static final int uniform = 2131297198;
    public static final int unlabeled = 2131297199;
    public static final int unpressed = 2131297200;
    public static final int unpressedOff = 2131297201;
    public static final int unpressedOn = 2131297202;
    public static final int up = 2131297203;
    public static final int vertical = 2131297206;
    public static final int vertical_only = 2131297207;
    public static final int view_offset_helper = 2131297208;
    public static final int view_transition = 2131297209;
    public static final int view_tree_lifecycle_owner = 2131297210;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297211;
    public static final int view_tree_saved_state_registry_owner = 2131297212;
    public static final int view_tree_view_model_store_owner = 2131297213;
    public static final int visible = 2131297214;
    public static final int visible_removing_fragment_view_tag = 2131297215;
    public static final int warning = 2131297222;
    public static final int webView = 2131297225;
    public static final int west = 2131297227;
    public static final int wide = 2131297228;
    public static final int widget_frame = 2131297229;
    public static final int with_icon = 2131297231;
    public static final int withinBounds = 2131297232;
    public static final int wrap = 2131297233;
    public static final int wrap_content = 2131297234;
    public static final int wrap_content_constrained = 2131297235;
    public static final int x_left = 2131297236;
    /**
     * Highest value in the class; a value greater than 2131297237 matches no field here.
     */
    public static final int x_right = 2131297237;

    static {
        // Runs once, when IdRes is first initialised, and assigns each of the eleven blank finals
        // exactly once; the compiler's definite-assignment check rejects the class if any is left
        // out or assigned twice. The order of these lines does not matter, since each is an
        // independent literal. Reading one of these fields from another class triggers this block,
        // while reading a literal-initialised field does not, because its value was copied into
        // the caller when that code compiled.
        app_description_layout = 2131296447;
        bottom_layout = 2131296478;
        cancel_button = 2131296492;
        companion_app_animation_view = 2131296547;
        content_layout = 2131296559;
        content_view = 2131296560;
        launch_app_button = 2131296732;
        nested_scroll_view = 2131296843;
        no_support_devices_text_view = 2131296853;
        save_button = 2131296956;
        // Last assignment; with it all eleven blank finals are set before any caller can read
        // them.
        toolbar = 2131297185;
    }
}

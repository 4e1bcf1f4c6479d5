/*
 * Holds integer resource IDs as public static final fields, most of them compile-time constants
 * and one assigned in the static initializer.
 */
package app.resources4;

public abstract class SignInResourceIds {
    /**
     * This field is blank final and set in the static initializer, so it is not a compile-time
     * constant. Other classes read it at run time instead of having its value inlined, and reading
     * it triggers this class's initialization, which reading the constant fields does not.
     */
    public static final int common_full_open_on_phone;
    /**
     * From common_full_open_on_phone upward, each field's value is one more than the previous one,
     * up to the text_light_normal_background entry. A jump then precedes the two googleg entries,
     * which are consecutive with each other.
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
    public static final int googleg_disabled_color_18 = 2131230844;
    public static final int googleg_standard_color_18 = 2131230845;

    static {
        // Runs once, during class initialization, before any code can read this field.
        common_full_open_on_phone = 2131230814;
    }
}

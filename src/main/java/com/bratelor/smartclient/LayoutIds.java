/*
 * Holds integer layout resource ids as public static final fields for lookup by name, with values
 * rising in the same order as the field names.
 */
package com.bratelor.smartclient;

public abstract class LayoutIds {
    public static final int abc_activity_chooser_view = 2131492864;
    public static final int abc_activity_chooser_view_list_item = 2131492865;
    public static final int abc_alert_dialog_button_bar_material = 2131492866;
    public static final int abc_alert_dialog_material = 2131492867;
    public static final int abc_alert_dialog_title_material = 2131492868;
    public static final int abc_expanded_menu_layout = 2131492869;
    public static final int abc_list_menu_item_icon = 2131492870;
    public static final int abc_popup_menu_item_layout = 2131492871;
    /**
     * activity_oauth is a blank final assigned in the static block, so it is not a compile-time
     * constant. Callers read it at run time once the class is initialized, and it cannot serve as
     * a switch case label.
     */
    public static final int activity_oauth;
    public static final int custom_dialog = 2131492892;
    public static final int notification_action = 2131492978;
    public static final int notification_action_tombstone = 2131492979;
    public static final int notification_template_custom_big = 2131492982;
    public static final int notification_template_icon_group = 2131492983;
    public static final int notification_template_part_chronometer = 2131492984;
    public static final int notification_template_part_time = 2131492985;
    public static final int support_simple_spinner_dropdown_item = 2131493093;

    static {
        activity_oauth = 2131492878;
    }
}

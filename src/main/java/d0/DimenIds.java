/*
 * Lists integer resource identifiers for dimensions as static fields, grouped by name prefix; all
 * but one are compile-time constants.
 */
package d0;

public abstract class DimenIds {
    /**
     * Values rise by one within each group, for example the compat_ fields run from 2131165302 to
     * 2131165308, while the notification_ fields start at 2131166039 and skip ahead after
     * notification_media_narrow_margin.
     */
    public static final int compat_button_inset_horizontal_material = 2131165302;
    public static final int compat_button_inset_vertical_material = 2131165303;
    public static final int compat_button_padding_horizontal_material = 2131165304;
    public static final int compat_button_padding_vertical_material = 2131165305;
    public static final int compat_control_corner_material = 2131165306;
    public static final int compat_notification_large_icon_max_height = 2131165307;
    public static final int compat_notification_large_icon_max_width = 2131165308;
    public static final int notification_action_icon_size = 2131166039;
    public static final int notification_action_text_size = 2131166040;
    public static final int notification_big_circle_margin = 2131166041;
    public static final int notification_content_margin_start = 2131166042;
    public static final int notification_large_icon_height = 2131166043;
    public static final int notification_large_icon_width = 2131166044;
    public static final int notification_main_column_padding_top = 2131166045;
    public static final int notification_media_narrow_margin = 2131166046;
    public static final int notification_right_icon_size = 2131166054;
    public static final int notification_right_side_padding_top = 2131166055;
    public static final int notification_small_icon_background_padding = 2131166056;
    public static final int notification_small_icon_size_as_large = 2131166057;
    public static final int notification_subtext_size = 2131166058;
    public static final int notification_top_pad = 2131166059;
    public static final int notification_top_pad_large_text = 2131166060;
    /**
     * Assigned in the static block below rather than at its declaration, so unlike its neighbours
     * this value is not copied into the classes that read it at compile time.
     */
    public static final int sesl_nestedscrollview_overlay_feature_hidden_height;
    public static final int sesl_nestedscrollview_system_scroller_vertical_padding = 2131166450;

    static {
        sesl_nestedscrollview_overlay_feature_hidden_height = 2131166449;
    }
}

/*
 * Names int resource identifiers with static final fields of an abstract class; values run one
 * apart from 2131034112 to 2131034123 in field order.
 */
package resources;

public abstract class BedtimeAirConditionerConfiguration {
    public static final int config_materialPreferenceIconSpaceReserved = 2131034112;
    public static final int enable_system_alarm_service_default = 2131034113;
    public static final int enable_system_foreground_service_default = 2131034114;
    public static final int enable_system_job_service_default = 2131034115;
    public static final int isSupportMultiWindow = 2131034116;
    /**
     * Assigned in the static block, so it is read at run time rather than copied in at compile
     * time; its 2131034117 keeps the run unbroken.
     */
    public static final int rotation_supported;
    public static final int sesl_action_bar_text_item_mode = 2131034118;
    public static final int sesl_config_closeDialogWhenTouchOutside = 2131034119;
    public static final int sesl_config_desktop_mode = 2131034120;
    public static final int sesl_config_showMenuShortcutsWhenKeyboardPresent = 2131034121;
    public static final int sesl_seekbar_sliding_animation = 2131034122;
    public static final int workmanager_test_configuration = 2131034123;

    static {
        rotation_supported = 2131034117;
    }
}

/*
 * Eighteen int ids for navigation graphs, consecutive from 2131689472 to 2131689489 in name order;
 * every field but one is a compile-time constant.
 */
package com.samsung.android.service.stplatform.ui.configuration;

public abstract class NavigationResources {
    public static final int air_conditioner_nav_graph = 2131689472;
    public static final int air_purifier_nav_graph = 2131689473;
    public static final int bedtime_configuration_nav_graph = 2131689474;
    public static final int blind_nav_graph = 2131689475;
    public static final int calendar_configuration_nav_graph = 2131689476;
    public static final int configuration_main_fragment_nav_graph = 2131689477;
    /**
     * Blank final whose value, 2131689478, is set in the static block and fills the slot between
     * configuration_main_fragment_nav_graph (2131689477) and light_nav_graph (2131689479).
     */
    public static final int configuration_nav_graph;
    public static final int light_nav_graph = 2131689479;
    public static final int network_audio_nav_graph = 2131689480;
    public static final int robot_cleaner_nav_graph = 2131689481;
    public static final int routines_configuration_nav_graph = 2131689482;
    public static final int routines_sleep_mode_configuration_nav_graph = 2131689483;
    public static final int scene_selection_nav_graph = 2131689484;
    public static final int shealth_alert_configuration_nav_graph = 2131689485;
    public static final int switch_and_plug_nav_graph = 2131689486;
    public static final int television_and_projector_nav_graph = 2131689487;
    public static final int wakeup_configuration_nav_graph = 2131689488;
    public static final int watch_sleep_nav_graph = 2131689489;

    static {
        // The first read of configuration_nav_graph triggers this assignment; reading the constant
        // fields from other classes does not load the class.
        configuration_nav_graph = 2131689478;
    }
}

package com.sec.android.diagmonagent.log.provider;

import android.content.Context;

/**
 * Stand-in for the diagnostics-monitor SDK's configuration holder, under the name the code imports (the device's
 * diagnostics agent is not rebuilt here). No agent configures ANR reporting, so {@link #a} stays null and the app logs
 * that ANR logging can't be enabled.
 */
public final class a_2 {
    /** The ANR reporting configuration, or null when none was given. */
    public static Configuration a;

    private a_2() {
    }

    /** Looks for the agent's configuration for this app; the stand-in agent gives none. */
    public static void d(Context context) {
    }

    /** Turns on ANR reporting where a configuration exists. */
    public static void a(Context context) {
    }

    public static final class Configuration {
        public final Context context;
        public final String serviceId;

        public Configuration(Context context, String serviceId) {
            this.context = context;
            this.serviceId = serviceId;
        }
    }
}

package anr;

import android.content.Context;

/** Stand-in for the diagnostics-monitor SDK's ANR monitor (the device's diagnostics agent is not rebuilt here). */
public final class AnrMonitor {
    public static String serviceId;

    private AnrMonitor() {
    }

    public static void register(Context context, String serviceId) {
        AnrMonitor.serviceId = serviceId;
    }
}

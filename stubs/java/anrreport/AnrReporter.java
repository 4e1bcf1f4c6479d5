package anrreport;

import android.content.Context;

/** Stand-in for the diagnostics-monitor SDK's ANR reporter (the device's diagnostics agent is not rebuilt here). */
public class AnrReporter {
    public final Context context;
    public final String serviceId;

    public AnrReporter(Context context, String serviceId) {
        this.context = context;
        this.serviceId = serviceId;
    }
}

package holder;

import analytics.AnalyticsTracker;

/** Stand-in for the analytics SDK's tracker cache (the vendor SDK is served by no registry): one tracker each for the enabled and disabled state. */
public final class TrackerHolder {
    public static AnalyticsTracker enabledTracker;
    public static AnalyticsTracker disabledTracker;

    private TrackerHolder() {
    }
}

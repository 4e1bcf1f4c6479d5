package tracking;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import analytics.AnalyticsConfiguration;

/** Stand-in for the analytics SDK's helpers (the vendor SDK is served by no registry). */
public final class TrackingUtils {
    private TrackingUtils() {
    }

    /** True when the tracker's configuration differs from the new one in a setting that the tracker uses. */
    public static boolean isConfigurationChanged(Context context, AnalyticsConfiguration current, AnalyticsConfiguration next) {
        return current == null || current.enabled != next.enabled
                || !TextUtils.equals(current.trackingId, next.trackingId)
                || !TextUtils.equals(current.appVersion, next.appVersion)
                || current.deviceCondition != next.deviceCondition;
    }

    public static void warn(String message) {
        Log.w("SamsungAnalytics", message);
    }
}

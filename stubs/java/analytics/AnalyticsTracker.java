package analytics;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the analytics SDK's tracker (the vendor SDK is served by no registry). It sends each log where the app's
 * own senders send theirs: an insert into the analytics app's provider, content://com.sec.android.log.diagmonagent.sa/log.
 * A tracker built without an application or a configuration has no core and drops what it is given.
 */
public class AnalyticsTracker {
    public static final Uri LOG_URI = Uri.parse("content://com.sec.android.log.diagmonagent.sa/log");

    public static volatile AnalyticsTracker instance;

    public final Core core;

    public AnalyticsTracker(Application application, AnalyticsConfiguration configuration) {
        core = application == null || configuration == null ? null : new Core(application, configuration);
    }

    public void sendLog(Map<String, String> log) {
        if (core == null || !core.d.enabled) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("tid", core.d.trackingId);
        values.put("logType", "dl".equals(log.get("t")) ? "dev" : "uix");
        values.put("timeStamp", log.get("ts"));
        values.put("agree", core.d.deviceCondition != null && core.d.deviceCondition.isAgreed() ? 1 : 0);
        values.put("body", join(log));
        try {
            if (core.context.getContentResolver().insert(LOG_URI, values) == null) {
                Log.w("AnalyticsTracker", "log not taken");
            }
        } catch (IllegalArgumentException e) {
            // No analytics app on this device: the log is dropped.
            Log.w("AnalyticsTracker", "failed to send log " + e.getMessage());
        }
    }

    /** The log as "key=value" pairs joined by '&', keys in sorted order. */
    public static String join(Map<String, String> log) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(log).entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return body.toString();
    }

    /** What the tracker was built with: the application context and its configuration (d). */
    public static final class Core {
        public final Context context;
        public final AnalyticsConfiguration d;

        Core(Application application, AnalyticsConfiguration configuration) {
            this.context = application.getApplicationContext();
            this.d = configuration;
        }
    }
}

/*
 * Turns an event map of strings into a LogEvent and passes it to the shared LogSender for the
 * configuration. Subclasses supply the payload map. sendLog reads the type from "t" and the
 * timestamp from "ts", and runs the payload through k_2.V with ONE_DEPTH before sending.
 */
package com.samsung.context.sdk.samsunganalytics.internal.sender;

import android.content.Context;

import com.samsung.context.sdk.samsunganalytics.internal.util.Utils$Depth;

import config.LogConfig;

import delivery.LogSender;

import java.util.Map;

import app.media.MediaAssetHelper;

import app.analytics.k_2;

public abstract class AbstractLogSender {
    public final MediaAssetHelper eventRecorder;
    public final Context context;
    public final LogConfig config;
    public final LogSender sender;

    public AbstractLogSender(Context context, LogConfig logConfig) {
        // Only the application context is kept, not the context passed in.
        this.context = context.getApplicationContext();
        this.config = logConfig;
        eventRecorder = MediaAssetHelper.getInstance();
        this.sender = LogSender.getInstance(context, logConfig);
    }

    // The "t" entry holds the log type; "dl" marks device logs.
    public static LogType parseLogType(Map eventMap) {
        // A missing "t" or any value other than "dl" gives UIX.
        return "dl".equals((String) eventMap.get("t")) ? LogType.DEVICE : LogType.UIX;
    }

    public abstract int getDepth(Map map);

    public abstract Map getPayload(Map map);

    public final void sendLog(Map eventMap) {
        // "ts" must be a decimal long string. If it is null or not numeric, Long.parseLong throws
        // and nothing reaches the sender.
        LogEvent event = new LogEvent(
                (String) eventMap.get("t"),
                Long.parseLong((String) eventMap.get("ts")),
                k_2.V(getPayload(eventMap), Utils$Depth.ONE_DEPTH),
                parseLogType(eventMap));
        this.sender.send(event);
    }
}

/*
 * Adapts the SmartClient owner to the AnalyticsSink callbacks by handing each screen enter or exit
 * event, unchanged, to the TelemetryAnalyticsManager that the owner holds.
 */
package com.bratelor.smartclient;

import com.bratelor.smartclient.manager.telemetry.analytics.analyzer.TelemetryAnalyticsManager;
import com.bratelor.smartclient.manager.telemetry.analytics.model.ScreenAnalytics;

import analytics.AnalyticsSink;

public final class ScreenAnalyticsForwarder implements AnalyticsSink {
    public final SmartClient owner;

    public ScreenAnalyticsForwarder(SmartClient smartClient) {
        super();
        this.owner = smartClient;
    }

    /**
     * The manager is obtained through getValue() and cast on every call, not cached, so the
     * forwarder keeps no state besides owner.
     */
    @Override  // analytics.AnalyticsSink
    public final void logScreenEnter(ScreenAnalytics screenAnalytics) {
        ((TelemetryAnalyticsManager)this.owner.telemetryAnalyticsManager.getValue()).logScreenEnter(screenAnalytics);
    }

    @Override  // analytics.AnalyticsSink
    public final void logScreenExit(ScreenAnalytics screenAnalytics) {
        ((TelemetryAnalyticsManager)this.owner.telemetryAnalyticsManager.getValue()).logScreenExit(screenAnalytics);
    }
}

/*
 * Configures the base analytics manager for screen analytics. Its name is "ScreenAnalytics", and
 * the prefix "telemetry_analytics" makes the last-sent key "telemetry_analytics_last_sent".
 */
package com.bratelor.smartclient.manager.telemetry.analytics.analyzer

import android.content.SharedPreferences
import com.google.gson.Gson
import com.bratelor.smartclient.manager.idle.IdleStateManager
import smartclient.config.RestClientState
import dispatcher.DispatcherManager
import app.persistence.TelemetryDaos
import bratelor.telemetry.cache.SuspendingInternalTelemetryOperations

/**
 * Pending items come from the telemetry operations and the recorder from Gson; the saver, items
 * flow, sent items and inserter come from the TelemetryDaos DAO. The discarder is passed through
 * unchanged, and the flow cleaner takes no arguments.
 */
class ScreenAnalyticsManager(
    analyticsDao: TelemetryDaos,
    suspendingInternalTelemetryOperations: SuspendingInternalTelemetryOperations,
    restClientState: RestClientState,
    dispatcherManager: DispatcherManager,
    preferences: SharedPreferences,
    idleStateManager: IdleStateManager,
    gson: Gson,
    itemDiscarder: ItemDiscarder2,
) : BaseAnalyticsManager(
    "ScreenAnalytics",
    "telemetry_analytics",
    restClientState,
    dispatcherManager,
    preferences,
    idleStateManager,
    screenAnalyticsPendingItems(suspendingInternalTelemetryOperations),
    screenAnalyticsItemSaver(analyticsDao),
    itemDiscarder,
    screenAnalyticsItemsFlow(analyticsDao),
    screenAnalyticsSentItems(analyticsDao),
    screenAnalyticsItemInserter(analyticsDao),
    screenAnalyticsItemsFlowCleaner(),
    screenAnalyticsItemRecorder(gson),
)

/*
 * Configures the base analytics manager for native app commands. Its name is "NativeAppCommands",
 * and the prefix "native_app_commands" makes the last-sent key "native_app_commands_last_sent".
 */
package com.bratelor.smartclient.manager.telemetry.analytics.analyzer

import android.content.SharedPreferences
import com.google.gson.Gson
import com.bratelor.smartclient.manager.idle.IdleStateManager
import smartclient.config.RestClientState
import dispatcher.DispatcherManager
import app.persistence.TelemetryDaosV2
import bratelor.telemetry.cache.SuspendingInternalTelemetryOperations

/**
 * Pending items come from the telemetry operations and the recorder from Gson; the saver, items
 * flow, sent items and inserter come from the TelemetryDaosV2 DAO. The discarder is passed through
 * as given, and the flow cleaner takes no arguments.
 */
class NativeAppCommandAnalyticsManager(
    nativeAppCommandDao: TelemetryDaosV2,
    suspendingInternalTelemetryOperations: SuspendingInternalTelemetryOperations,
    restClientState: RestClientState,
    dispatcherManager: DispatcherManager,
    preferences: SharedPreferences,
    idleStateManager: IdleStateManager,
    gson: Gson,
    itemDiscarder: ItemDiscarder2,
) : BaseAnalyticsManager(
    "NativeAppCommands",
    "native_app_commands",
    restClientState,
    dispatcherManager,
    preferences,
    idleStateManager,
    nativeAppCommandPendingItems(suspendingInternalTelemetryOperations),
    nativeAppCommandItemSaver(nativeAppCommandDao),
    itemDiscarder,
    nativeAppCommandItemsFlow(nativeAppCommandDao),
    nativeAppCommandSentItems(nativeAppCommandDao),
    nativeAppCommandItemInserter(nativeAppCommandDao),
    nativeAppCommandItemsFlowCleaner(),
    nativeAppCommandItemRecorder(gson),
)

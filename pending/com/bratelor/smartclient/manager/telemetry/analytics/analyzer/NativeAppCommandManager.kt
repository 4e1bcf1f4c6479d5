/*
 * Connects the native app command DAO and the telemetry upload call to the shared analytics base,
 * which receives them as function references under the name NativeAppCommands and the preferences
 * name native_app_commands. One converter turns a command into an entity, and the other maps
 * stored entities back to commands and splits them into lists of DataAndEntity by data size.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.analyzer

import android.content.SharedPreferences
import bd.SuspendingInternalTelemetryOperations
import com.google.gson.Gson
import com.bratelor.smartclient.manager.idle.IdleStateManager
import com.bratelor.smartclient.manager.telemetry.analytics.model.NativeAppCommand
import com.bratelor.smartclient.manager.telemetry.analytics.util.DataAndEntity
import com.bratelor.smartclient.manager.telemetry.analytics.util.chunkedByDataSize
import com.bratelor.smartclient.manager.telemetry.analytics.util.mapToNativeAppCommand
import com.bratelor.smartclient.manager.telemetry.analytics.util.toNativeAppCommandEntity
import i9.NativeAppCommandDao
import i9.NativeAppCommandEntity
import q9.RestClientState
import dispatcher.DispatcherManager

/**
 * Both converters are constructor parameters with defaults, so callers may supply their own. The
 * default chunking lambda can use gson because a Kotlin default value may refer to any parameter
 * declared before it. If a caller passes its own chunking converter, this class does not use gson
 * at all.
 */
internal class NativeAppCommandManager(
    nativeAppCommandDao: NativeAppCommandDao,
    suspendingInternalTelemetryOperations: SuspendingInternalTelemetryOperations,
    restClientState: RestClientState,
    dispatcherManager: DispatcherManager,
    sharedPreferences: SharedPreferences,
    idleStateManager: IdleStateManager,
    gson: Gson,
    toEntityConverter: suspend (NativeAppCommand) -> NativeAppCommandEntity = { command ->
        command.toNativeAppCommandEntity()
    },
    toChunkedDataConverter: suspend (List<NativeAppCommandEntity>) -> List<List<DataAndEntity>> = { list ->
        list
            .mapToNativeAppCommand()
            .chunkedByDataSize(gson)
    }
) : BaseAnalyticsManager(
    analyticsType = "NativeAppCommands",
    sharedPreferencesName = "native_app_commands",
    restClientState = restClientState,
    dispatcherManager = dispatcherManager,
    sharedPreferences = sharedPreferences,
    idleStateManager = idleStateManager,
    uploadAnalytics = suspendingInternalTelemetryOperations::sendNativeAppCommandHistory,
    getUnsentAnalyticsEntities = nativeAppCommandDao::getNativeAppCommands,
    putAnalyticsEntity = nativeAppCommandDao::putNativeAppCommand,
    deleteAnalyticsEntities = nativeAppCommandDao::deleteNativeAppCommands,
    deleteAllAnalyticsEntities = nativeAppCommandDao::deleteAllNativeAppCommands,
    toAnalyticsEntity = toEntityConverter,
    toChunkedAnalyticsData = toChunkedDataConverter
)

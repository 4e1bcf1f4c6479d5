/*
 * Analytics sink that sends each screen analytics event to two managers. The screen manager gets
 * the event as it is, and the native app command manager gets each item the converter derives from
 * it. Immediate analysis launches one job per item in the owning manager's scope. Deferred
 * analysis puts the items on each manager's event flow instead.
 */
package com.bratelor.smartclient.manager.telemetry.analytics.analyzer

import analytics.AnalyticsSink
import com.bratelor.smartclient.common.internal.TelemetryNetworkProvider
import com.bratelor.smartclient.manager.telemetry.analytics.model.ScreenAnalytics
import kotlinx.coroutines.launch

class TelemetryAnalyticsManager(
    private val screenAnalyticsManager: ScreenAnalyticsManager,
    private val nativeAppCommandManager: NativeAppCommandAnalyticsManager,
    private val smartClientMetadataHelper: TelemetryNetworkProvider,
) : AnalyticsSink {
    /**
     * Built once and reused; each sink method calls it again on its own event, and an empty result
     * means no native app command work.
     */
    private val toNativeAppCommandsConverter: TelemetryAnalyticsConverter = telemetryAnalyticsConverter()

    override fun analyzeImmediately(analytics: ScreenAnalytics) {
        screenAnalyticsManager.coroutineScope.launch {
            screenAnalyticsManager.analyzeImmediatelyJob(analytics)
        }

        toNativeAppCommandsConverter(analytics).forEach { nativeAppCommand ->
            nativeAppCommandManager.coroutineScope.launch {
                nativeAppCommandManager.analyzeImmediatelyJob(nativeAppCommand)
            }
        }
    }

    override fun analyzeLater(analytics: ScreenAnalytics) {
        // tryEmit does not suspend and its result is ignored, so an item the flow does not take is
        // not retried. Items it does take are processed only while that manager is enabled.
        screenAnalyticsManager.eventFlow.tryEmit(analytics)

        toNativeAppCommandsConverter(analytics).forEach { nativeAppCommand ->
            nativeAppCommandManager.eventFlow.tryEmit(nativeAppCommand)
        }
    }
}

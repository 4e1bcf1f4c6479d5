/*
 * Holds every request processor and exposes them under per-code names for dispatch. releaseSession
 * tears down the long-running work of a single package.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import com.samsung.android.service.stplatform.communicator.Request

public class RequestProcessors(
    val refreshDataProcessor: RefreshDataProcessor,
    val executeConfigurationProcessor: ExecuteConfigurationProcessor,
    val executeControlThingsProcessor: ExecuteControlThingsProcessor,
    val getDeviceListProcessor: GetDeviceListProcessor,
    val getDeviceStatusProcessor: GetDeviceStatusProcessor,
    val hasAvailableDeviceProcessor: HasAvailableDeviceProcessor,
    val measureConfigurationProcessor: MeasureConfigurationProcessor,
    val getSceneListRequestProcessor: GetSceneListProcessor,
    val monitoringProcessor: MonitoringProcessor,
    val getLocationSummaryProcessor: GetLocationSummaryProcessor,
    val activeSubscriptions: ActiveSubscriptions,
) {
    /**
     * This processor is built here instead of passed in, and processor2 returns the same instance
     * every time.
     */
    val loggingRequestProcessor: LoggingRequestProcessor = LoggingRequestProcessor(0)

    // The processor of each main code, under the names CommandDispatcher reads.
    val processor2 get() = loggingRequestProcessor
    val processor4 get() = refreshDataProcessor
    val processor8 get() = executeConfigurationProcessor
    val processor16 get() = executeControlThingsProcessor
    val processor32 get() = getDeviceListProcessor
    val processor64 get() = getDeviceStatusProcessor
    val jobProcessor get() = hasAvailableDeviceProcessor
    val processor1024 get() = measureConfigurationProcessor
    val processor2048 get() = getSceneListRequestProcessor
    val processor8192 get() = getLocationSummaryProcessor

    fun releaseSession(packageName: String) {
        // Sub code 8 is not 4, so MonitoringProcessor.handle treats this request as removing the
        // package, and the empty lambda discards any reply.
        val empty = Request(512, 8, null)
        monitoringProcessor.process(packageName, empty) { _, _ -> }
        // The package's subscription job is also stopped and dropped from the map.
        activeSubscriptions.cancelSubscription(packageName)
        hasAvailableDeviceProcessor.cancelSubscription(packageName)
    }
}

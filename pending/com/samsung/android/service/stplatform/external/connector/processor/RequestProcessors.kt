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
    val loggingRequestProcessor: LoggingRequestProcessor = LoggingRequestProcessor()

    /**
     * Releases everything this package holds: its monitoring entry and both subscriptions.
     */
    fun releaseSession(packageName: String) {
        // A null bundle with a sub code other than 4 takes the monitoring unregister path. The
        // no-op handler means no reply is sent.
        val empty = Request(512, 8, null)
        monitoringProcessor.process(packageName, empty) { _, _ -> }
        activeSubscriptions.cancelSubscription(packageName)
        hasAvailableDeviceProcessor.cancelSubscription(packageName)
    }
}

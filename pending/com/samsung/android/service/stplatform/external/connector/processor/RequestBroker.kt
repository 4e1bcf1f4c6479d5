/*
 * Routes each request to one processor chosen by its main code and returns that processor's
 * boolean result. The constructor supplies every processor except the no-op and unknown ones.
 * release clears monitoring and availability state for one package, while destroy clears it for
 * all packages.
 */
package com.samsung.android.service.stplatform.external.connector.processor

import com.samsung.android.service.stplatform.communicator.Request
import com.samsung.android.service.stplatform.communicator.Response

class RequestBroker(
    private val refreshDataProcessor: RefreshDataProcessor,
    private val executeConfigurationProcessor: ExecuteConfigurationProcessor,
    private val executeControlThingsProcessor: ExecuteControlThingsProcessor,
    private val getDeviceListProcessor: GetDeviceListProcessor,
    private val getDeviceStatusProcessor: GetDeviceStatusProcessor,
    private val hasAvailableDeviceProcessor: HasAvailableDeviceProcessor,
    private val measureConfigurationProcessor: MeasureConfigurationProcessor,
    private val getSceneListProcessor: GetSceneListProcessor,
    private val monitorDeviceStatusProcessor: MonitorDeviceStatusProcessor,
    private val locationSummaryProcessor: GetLocationSummaryProcessor,
) {
    private val noOpProcessor = NoOpProcessor()

    /**
     * Codes are matched exactly, not as bit flags. A value such as 6 is not split into 2 and 4, so
     * it falls to else. Each unmatched code builds a fresh UnknownRequestProcessor, whereas
     * noOpProcessor is shared.
     */
    fun getProcessor(mainCode: Int): RequestProcessor = when (mainCode) {
        2 -> noOpProcessor
        4 -> refreshDataProcessor
        8 -> executeConfigurationProcessor
        16 -> executeControlThingsProcessor
        32 -> getDeviceListProcessor
        64 -> getDeviceStatusProcessor
        128 -> hasAvailableDeviceProcessor
        1024 -> measureConfigurationProcessor
        2048 -> getSceneListProcessor
        512 -> monitorDeviceStatusProcessor
        8192 -> locationSummaryProcessor
        else -> UnknownRequestProcessor()
    }

    fun handleRequest(packageName: String, request: Request, responseHandler: (String, Response) -> Unit): Boolean {
        return getProcessor(request.mainCode).process(packageName, request, responseHandler)
    }

    fun release(packageName: String) {
        // Sends a request with main code 512, the code getProcessor maps to this processor, and a
        // handler that discards any response, so nothing is returned to the released package.
        monitorDeviceStatusProcessor.process(
            packageName,
            Request(512, 8, null),
            { _, _ -> },
        )

        hasAvailableDeviceProcessor.removeJob(packageName)
    }

    fun destroy() {
        monitorDeviceStatusProcessor.cancelMonitoringJob()
        hasAvailableDeviceProcessor.removeAll()
    }
}

/*
 * Defers creating the real DeviceEventSource until the first summaries call, then sends every call
 * to that single instance.
 */
package com.bratelor.smartclient.restclient.internal.device

internal class HubDeviceOperations_LazyWrappable(
    private val provider: () -> DeviceEventSource,
) : DeviceEventSource {
    /**
     * Kotlin's default lazy is synchronized; if provider throws, the next call retries it.
     */
    private val providerValue by lazy { provider() }

    override fun getHubConnectedDeviceSummaries(
        hubIdentifier: String,
        hubBaseUrl: String,
        hubAccessToken: String,
    ) = providerValue.getHubConnectedDeviceSummaries(hubIdentifier, hubBaseUrl, hubAccessToken)
}

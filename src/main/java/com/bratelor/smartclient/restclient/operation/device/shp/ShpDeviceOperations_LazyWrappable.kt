/*
 * Implements ShpDeviceOperations by passing both calls to a single instance that provider builds
 * on first use, not at construction.
 */
package com.bratelor.smartclient.restclient.operation.device.shp

/**
 * Delegates every call to the operations created on first use by [provider].
 */
open class ShpDeviceOperations_LazyWrappable(
    private val provider: () -> com.bratelor.smartclient.restclient.operation.device.shp.ShpDeviceOperations
) : com.bratelor.smartclient.restclient.operation.device.shp.ShpDeviceOperations {
    /**
     * The synchronized lazy runs provider at most once; if provider throws, nothing is cached and
     * the next call retries.
     */
    private val providerValue: com.bratelor.smartclient.restclient.operation.device.shp.ShpDeviceOperations by lazy { provider.invoke() }

    override fun getShpDeviceTokenData(deviceId: String) = providerValue.getShpDeviceTokenData(deviceId)

    override fun updateShpDeviceTokenData(deviceId: String, request: com.bratelor.smartclient.restclient.model.device.shp.request.UpdateShpTokenDataRequest) = providerValue.updateShpDeviceTokenData(deviceId, request)
}

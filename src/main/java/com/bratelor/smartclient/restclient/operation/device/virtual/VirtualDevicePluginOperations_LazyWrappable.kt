/*
 * Implements VirtualDevicePluginOperations by passing its three calls unchanged to a single
 * instance that provider builds on the first call, so constructing the wrapper never invokes
 * provider.
 */
package com.bratelor.smartclient.restclient.operation.device.virtual

/**
 * Delegates every call to the operations created on first use by [provider].
 */
open class VirtualDevicePluginOperations_LazyWrappable(
    private val provider: () -> com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDevicePluginOperations
) : com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDevicePluginOperations {
    /**
     * All three overrides share this value; the default synchronized lazy invokes provider at most
     * once, and retries it on the next call if it threw.
     */
    private val providerValue: com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDevicePluginOperations by lazy { provider.invoke() }

    override fun getVirtualDevices(scopeFilter: com.bratelor.smartclient.restclient.model.device.virtual.request.VirtualDeviceScopeFilter) = providerValue.getVirtualDevices(scopeFilter)

    override fun onboardVirtualDevice(request: com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceRequest) = providerValue.onboardVirtualDevice(request)

    override fun onboardVirtualDeviceFromPrototype(request: com.bratelor.smartclient.restclient.model.device.virtual.request.OnboardVirtualDeviceFromPrototypeRequest) = providerValue.onboardVirtualDeviceFromPrototype(request)
}

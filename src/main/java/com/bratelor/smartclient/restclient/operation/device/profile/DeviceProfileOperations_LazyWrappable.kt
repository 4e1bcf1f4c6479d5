/*
 * Implements DeviceProfileOperations by passing each of its five calls, unchanged, to a single
 * instance that provider builds on the first call rather than when the wrapper is constructed.
 */
package com.bratelor.smartclient.restclient.operation.device.profile

/**
 * Delegates every call to the operations created on first use by [provider].
 */
open class DeviceProfileOperations_LazyWrappable(
    private val provider: () -> com.bratelor.smartclient.restclient.operation.device.profile.DeviceProfileOperations
) : com.bratelor.smartclient.restclient.operation.device.profile.DeviceProfileOperations {
    /**
     * The default lazy is synchronized, so provider runs at most once even when first calls arrive
     * concurrently; if provider throws, nothing is cached and the next call tries again.
     */
    private val providerValue: com.bratelor.smartclient.restclient.operation.device.profile.DeviceProfileOperations by lazy { provider.invoke() }

    override fun createDeviceProfile(createDeviceProfileRequest: com.bratelor.smartclient.restclient.model.device.profile.request.CreateDeviceProfileRequest) = providerValue.createDeviceProfile(createDeviceProfileRequest)

    override fun deleteDeviceProfile(deviceProfileId: String) = providerValue.deleteDeviceProfile(deviceProfileId)

    override fun getDeviceProfile(deviceProfileId: String) = providerValue.getDeviceProfile(deviceProfileId)

    /**
     * An override cannot restate a default value, so omitting deviceProfileIds still passes the
     * interface's null.
     */
    override fun getDeviceProfiles(deviceProfileIds: List<String>?) = providerValue.getDeviceProfiles(deviceProfileIds)

    override fun updateDeviceProfile(deviceProfileId: String, updateDeviceProfileRequest: com.bratelor.smartclient.restclient.model.device.profile.request.UpdateDeviceProfileRequest) = providerValue.updateDeviceProfile(deviceProfileId, updateDeviceProfileRequest)
}

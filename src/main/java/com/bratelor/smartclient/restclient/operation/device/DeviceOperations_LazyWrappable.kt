package com.bratelor.smartclient.restclient.operation.device

import io.reactivex.Single
import com.bratelor.smartclient.restclient.model.device.Device
import com.bratelor.smartclient.restclient.model.device.DeviceHealthData
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.model.device.status.DeviceCapabilityStatus

/**
 * [DeviceOperations] that resolves the wrapped operations from [provider] on first use
 */
internal open class DeviceOperations_LazyWrappable(
    private val provider: () -> DeviceOperations
) : PublicDeviceOperations_LazyWrappable(provider), DeviceOperations {
    /**
     * This delegate is separate from the one in PublicDeviceOperations_LazyWrappable, although
     * both are built from the same provider. The overloads declared in this class resolve this
     * delegate. Inherited calls such as getDevice or the four-argument getDevices resolve the
     * superclass delegate. So the provider can run twice per wrapper, and the two groups of calls
     * reach different instances unless the provider returns the same object each time. Defaults
     * are not restated in the overrides below because Kotlin overrides inherit them from
     * DeviceOperations.
     */
    private val providerValue: DeviceOperations by lazy { provider.invoke() }

    /**
     * Gets device capability statuses
     * @param scopeFilter The [ScopeFilter] used to filter which [DeviceCapabilityStatus]es will be returned
     * @param deviceIds Optionally filters the devices in scope by these IDs
     * @param capabilityIds Optionally filters the returned statuses by these capability IDs
     */
    public override fun getDeviceCapabilityStatuses(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        filterCapabilities: Boolean,
        includeGroups: Boolean
    ): Single<List<DeviceCapabilityStatus>> = providerValue
        .getDeviceCapabilityStatuses(
            scopeFilter = scopeFilter,
            deviceIds = deviceIds,
            capabilityIds = capabilityIds,
            filterCapabilities = filterCapabilities,
            includeGroups = includeGroups,
        )

    /**
     * Gets [DeviceHealthData] for one or more devices
     * @param scopeFilter The [ScopeFilter] used to filter which [DeviceHealthData] will be returned
     */
    public override
            /**
             * This two-argument overload uses the delegate above. The one-argument
             * getDeviceHealthData inherited from the superclass uses the superclass delegate
             * instead.
             */
            fun getDeviceHealthData(scopeFilter: ScopeFilter, includeGroups: Boolean): Single<List<DeviceHealthData>> =
        providerValue.getDeviceHealthData(
            scopeFilter = scopeFilter,
            includeGroups = includeGroups,
        )

    /**
     * Gets a list of devices, optionally filtered
     * @param scopeFilter The [ScopeFilter] used to filter which devices will be returned
     * @param deviceIds Optionally a list of device IDs to use to filter the returned [Device]s
     * @param capabilityIds Optionally a list of capability IDs to use to filter the returned [Device]s
     * @param restrictionFilter Specifies whether the client can fetch restricted devices
     */
    public override fun getDevices(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        restrictionFilter: RestrictionFilter,
        includeGroups: Boolean,
        includeHiddenDevices: Boolean,
        type: List<Integration.Type>,
        exclusiveToHiddenDevices: Boolean
    ): Single<List<Device>> = providerValue
        .getDevices(
            scopeFilter = scopeFilter,
            deviceIds = deviceIds,
            capabilityIds = capabilityIds,
            includeGroups = includeGroups,
            restrictionFilter = restrictionFilter,
            includeHiddenDevices = includeHiddenDevices,
            type = type,
            exclusiveToHiddenDevices = exclusiveToHiddenDevices,
        )

}

/**
 * Wraps this provider in a lazily resolved [DeviceOperations]
 */
internal fun (() -> DeviceOperations).lazy(): DeviceOperations = DeviceOperations_LazyWrappable(this)

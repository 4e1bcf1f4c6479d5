/*
 * Offers the device plugin operations as non-suspending calls. Each method wraps the matching
 * suspending call of SuspendingDevicePluginRepository in resultToSingle, which adapts that call's
 * SmartClientResult to the return type DevicePluginOperations expects. The constructor takes the
 * concrete repository, so its deviceTypes map is still filled by getDevice and getDevices and read
 * by executeCommands through these wrappers.
 */
package com.bratelor.smartclient.restclient.internal.device.plugin

import com.bratelor.smartclient.common.cache.CacheClearable
import com.bratelor.smartclient.common.result.util.resultToSingle
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import com.bratelor.smartclient.restclient.operation.device.plugin.DevicePluginOperations
import com.bratelor.smartclient.restclient.operation.device.plugin.SuspendingDevicePluginOperations

class DevicePluginRepository(
    suspendingDevicePluginOperations: SuspendingDevicePluginRepository
) : CacheClearable, DevicePluginOperations {

    /**
     * Typed as the interface, so only the operations contract is reachable here. clearCache on the
     * concrete repository is not called from this class.
     */
    private val suspendingOperations: SuspendingDevicePluginOperations = suspendingDevicePluginOperations

    /**
     * Does not empty the wrapped repository's deviceTypes map; that has to be cleared on
     * SuspendingDevicePluginRepository itself.
     */
    override fun clearCache() = Unit

    /**
     * The spread operator passes additionalCommands on as separate varargs rather than as one
     * nested array element.
     */
    override fun executeCommands(deviceId: String, command: Command, vararg additionalCommands: Command) = resultToSingle {
        suspendingOperations.executeCommands(deviceId, command, *additionalCommands)
    }

    override fun getDevice(deviceId: String) = resultToSingle {
        suspendingOperations.getDevice(deviceId)
    }

    override fun getDeviceHealthData(deviceId: String) = resultToSingle {
        suspendingOperations.getDeviceHealthData(deviceId)
    }

    override fun getDeviceIcons(
        locationIds: List<String>?,
        deviceIds: List<String>?,
        iconKeys: List<String>?
    ) = resultToSingle {
        suspendingOperations.getDeviceIcons(locationIds, deviceIds, iconKeys)
    }

    override fun getDeviceStatus(deviceId: String) = resultToSingle {
        suspendingOperations.getDeviceStatus(deviceId)
    }

    /**
     * All eight filter arguments pass through in the same order to the paged fetch in the
     * suspending repository.
     */
    override fun getDevices(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        restrictionFilter: RestrictionFilter,
        includeGroups: Boolean,
        includeHiddenDevices: Boolean,
        type: List<Integration.Type>,
        exclusiveToHiddenDevices: Boolean
    ) = resultToSingle {
        suspendingOperations.getDevices(scopeFilter, deviceIds, capabilityIds, restrictionFilter, includeGroups, includeHiddenDevices, type, exclusiveToHiddenDevices)
    }
}

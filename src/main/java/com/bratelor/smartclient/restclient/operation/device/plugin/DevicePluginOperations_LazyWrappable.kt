/*
 * Forwards every DevicePluginOperations call to an implementation that is built only when first
 * needed. The first method call runs the provider inside a Kotlin lazy delegate, and the result is
 * stored in providerValue. Every later call reuses that stored instance. Each override passes its
 * arguments through unchanged and returns the delegate's Single as is.
 */
package com.bratelor.smartclient.restclient.operation.device.plugin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bratelor.smartclient.restclient.model.device.Integration
import com.bratelor.smartclient.restclient.model.device.request.Command
import com.bratelor.smartclient.restclient.model.device.request.RestrictionFilter
import com.bratelor.smartclient.restclient.model.device.request.ScopeFilter
import io.reactivex.Single

/**
 * A wrapper for the lazy invocation of a [DevicePluginOperations].
 * The implementation returned by the [provider] will be deduplicated and stored, so that only one instance is ever created.
 * The [provider] argument should not reference the [DevicePluginOperations] it is expected to initialize.
 */
public open class DevicePluginOperations_LazyWrappable(
    private val provider: () -> DevicePluginOperations,
) : DevicePluginOperations {
    /**
     * lazy defaults to synchronized mode, so the provider runs once even if the first calls come
     * from several threads at the same time. If the provider throws, nothing is stored and the
     * next call runs it again.
     */
    private val providerValue: DevicePluginOperations by lazy { provider() }

    /**
     * The spread re-expands the array, so the delegate gets command plus, say, two extras as three
     * separate commands.
     */
    override fun executeCommands(
        deviceId: String,
        command: Command,
        vararg additionalCommands: Command,
    ): Single<JsonObject> =
        providerValue.executeCommands(deviceId, command, *additionalCommands)

    override fun getDevice(deviceId: String): Single<JsonObject> =
        providerValue.getDevice(deviceId)

    override fun getDeviceHealthData(deviceId: String): Single<JsonObject> =
        providerValue.getDeviceHealthData(deviceId)

    /**
     * Overrides cannot declare defaults, so the interface's null defaults are filled in at the
     * call site and forwarded here unchanged.
     */
    override fun getDeviceIcons(
        locationIds: List<String>?,
        deviceIds: List<String>?,
        iconKeys: List<String>?,
    ): Single<JsonObject> =
        providerValue.getDeviceIcons(locationIds, deviceIds, iconKeys)

    override fun getDeviceStatus(deviceId: String): Single<JsonObject> =
        providerValue.getDeviceStatus(deviceId)

    /**
     * All eight arguments are passed by position, so their order must match the interface.
     * Swapping two of the Boolean flags would still compile.
     */
    override fun getDevices(
        scopeFilter: ScopeFilter,
        deviceIds: List<String>,
        capabilityIds: List<String>,
        restrictionFilter: RestrictionFilter,
        includeGroups: Boolean,
        includeHiddenDevices: Boolean,
        type: List<Integration.Type>,
        exclusiveToHiddenDevices: Boolean,
    ): Single<JsonArray> =
        providerValue.getDevices(
            scopeFilter,
            deviceIds,
            capabilityIds,
            restrictionFilter,
            includeGroups,
            includeHiddenDevices,
            type,
            exclusiveToHiddenDevices,
        )
}

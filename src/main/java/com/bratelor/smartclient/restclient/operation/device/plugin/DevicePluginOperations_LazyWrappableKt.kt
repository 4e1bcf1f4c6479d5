@file:JvmName("DevicePluginOperations_LazyWrappableKt")

package com.bratelor.smartclient.restclient.operation.device.plugin

/**
 * Returns a lazily initialized wrapper for this [DevicePluginOperations].
 * The implementation provided by the [DevicePluginOperations] receiver will be deduplicated and stored, so that only one instance is ever created.
 * The [DevicePluginOperations] receiver should not reference the [DevicePluginOperations] returned by this function.
 */
@Suppress("RecursivePropertyAccessor")
public fun (() -> DevicePluginOperations).lazy(): DevicePluginOperations =
    DevicePluginOperations_LazyWrappable(this)

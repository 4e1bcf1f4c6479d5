package com.bratelor.smartclient.restclient.operation.device.virtual

/**
 * Helper function to wrap a provider of [VirtualDevicePluginOperations] in [VirtualDevicePluginOperations_LazyWrappable].
 *
 * @return A [VirtualDevicePluginOperations]
 */
fun (() -> com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDevicePluginOperations).lazy(): com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDevicePluginOperations =
    com.bratelor.smartclient.restclient.operation.device.virtual.VirtualDevicePluginOperations_LazyWrappable(this)

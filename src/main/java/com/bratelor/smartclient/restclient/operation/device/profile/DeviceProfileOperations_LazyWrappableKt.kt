package com.bratelor.smartclient.restclient.operation.device.profile

/**
 * Helper function to wrap a provider of [DeviceProfileOperations] in [DeviceProfileOperations_LazyWrappable].
 *
 * @return A [DeviceProfileOperations]
 */
fun (() -> com.bratelor.smartclient.restclient.operation.device.profile.DeviceProfileOperations).lazy(): com.bratelor.smartclient.restclient.operation.device.profile.DeviceProfileOperations =
    com.bratelor.smartclient.restclient.operation.device.profile.DeviceProfileOperations_LazyWrappable(this)

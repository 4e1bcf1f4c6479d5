package com.bratelor.smartclient.restclient.operation.device.shp

/**
 * Helper function to wrap a provider of [ShpDeviceOperations] in [ShpDeviceOperations_LazyWrappable].
 *
 * @return A [ShpDeviceOperations]
 */
fun (() -> com.bratelor.smartclient.restclient.operation.device.shp.ShpDeviceOperations).lazy(): com.bratelor.smartclient.restclient.operation.device.shp.ShpDeviceOperations =
    com.bratelor.smartclient.restclient.operation.device.shp.ShpDeviceOperations_LazyWrappable(this)

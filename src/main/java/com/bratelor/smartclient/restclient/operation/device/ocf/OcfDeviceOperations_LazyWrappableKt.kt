@file:JvmName("OcfDeviceOperations_LazyWrappableKt")

package com.bratelor.smartclient.restclient.operation.device.ocf

/**
 * Returns a lazily initialized wrapper for this [OcfDeviceOperations].
 * The implementation provided by the [OcfDeviceOperations] receiver will be deduplicated and stored, so that only one instance is ever created.
 * The [OcfDeviceOperations] receiver should not reference the [OcfDeviceOperations] returned by this function.
 */
@Suppress("RecursivePropertyAccessor")
public fun (() -> OcfDeviceOperations).lazy(): OcfDeviceOperations = OcfDeviceOperations_LazyWrappable(this)

@file:JvmName("ProtectedOcfDeviceOperations_LazyWrappableKt")

package com.bratelor.smartclient.restclient.operation.device.ocf

/**
 * Returns a lazily initialized wrapper for this [ProtectedOcfDeviceOperations].
 * The implementation provided by the [ProtectedOcfDeviceOperations] receiver will be deduplicated and stored, so that only one instance is ever created.
 * The [ProtectedOcfDeviceOperations] receiver should not reference the [ProtectedOcfDeviceOperations] returned by this function.
 */
@Suppress("RecursivePropertyAccessor")
public fun (() -> ProtectedOcfDeviceOperations).lazy(): ProtectedOcfDeviceOperations =
    ProtectedOcfDeviceOperations_LazyWrappable(this)

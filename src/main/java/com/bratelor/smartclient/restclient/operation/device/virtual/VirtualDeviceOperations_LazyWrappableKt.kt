/*
 * Turns a provider function into a VirtualDeviceOperations that calls the provider only on first
 * use.
 */
@file:JvmName("VirtualDeviceOperations_LazyWrappableKt")

package com.bratelor.smartclient.restclient.operation.device.virtual

public fun (() -> Any?).lazy(): VirtualDeviceOperations {
    return VirtualDeviceOperations_LazyWrappable(this)
}

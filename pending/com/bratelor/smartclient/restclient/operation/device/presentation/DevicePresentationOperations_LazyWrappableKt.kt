@file:JvmName("DevicePresentationOperations_LazyWrappableKt")

package com.bratelor.smartclient.restclient.operation.device.presentation

import af.ZeroArgFunction

/**
 * Wraps without invoking the provider; the first forwarded call invokes it.
 */
fun ZeroArgFunction<DevicePresentationOperations>.lazy(): DevicePresentationOperations = DevicePresentationOperations_LazyWrappable(this)

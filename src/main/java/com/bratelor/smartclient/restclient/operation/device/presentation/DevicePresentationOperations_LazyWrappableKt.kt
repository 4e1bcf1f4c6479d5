@file:JvmName("DevicePresentationOperations_LazyWrappableKt")

package com.bratelor.smartclient.restclient.operation.device.presentation

import kotlin.jvm.functions.Function0 as ZeroArgFunction

/**
 * Wraps without invoking the provider; the first forwarded call invokes it.
 */
fun ZeroArgFunction<DevicePresentationOperations>.lazy(): DevicePresentationOperations = DevicePresentationOperations_LazyWrappable(this)

@file:JvmName("IrDeviceOperations_LazyWrappableKt")

package com.bratelor.smartclient.restclient.operation.device.ir

import kotlin.jvm.functions.Function0 as ZeroArgFunction

/**
 * Wraps this provider without invoking it; the first forwarded call invokes it.
 */
fun ZeroArgFunction<IrDeviceOperations>.lazy(): IrDeviceOperations = IrDeviceOperations_LazyWrappable(this)

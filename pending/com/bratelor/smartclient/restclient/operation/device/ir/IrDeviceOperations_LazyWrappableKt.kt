/*
 * Extension that turns a provider function into IrDeviceOperations built on first call.
 */
@file:JvmName("IrDeviceOperations_LazyWrappableKt")

package com.bratelor.smartclient.restclient.operation.device.ir

import kotlin.jvm.functions.Function0

fun Function0<IrDeviceOperations>.lazy(): IrDeviceOperations = IrDeviceOperations_LazyWrappable(this)

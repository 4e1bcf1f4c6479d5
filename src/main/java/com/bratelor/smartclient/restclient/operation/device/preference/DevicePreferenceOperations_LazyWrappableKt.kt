/*
 * Wraps a provider function so the DevicePreferenceOperations it builds is created only on first
 * use.
 */
@file:JvmName("DevicePreferenceOperations_LazyWrappableKt")

package com.bratelor.smartclient.restclient.operation.device.preference

import kotlin.jvm.functions.Function0

fun Function0<DevicePreferenceOperations>.lazy(): DevicePreferenceOperations = DevicePreferenceOperations_LazyWrappable(this)

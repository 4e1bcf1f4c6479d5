/*
 * Wraps a provider function so the DevicePresentationOperations it builds is created only on first
 * use.
 */
@file:JvmName("DevicePresentationOperations_LazyWrappableKt")

package com.bratelor.smartclient.restclient.operation.device.presentation

import kotlin.jvm.functions.Function0

fun Function0<DevicePresentationOperations>.lazy(): DevicePresentationOperations = DevicePresentationOperations_LazyWrappable(this)

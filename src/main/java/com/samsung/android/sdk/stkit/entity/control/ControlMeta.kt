package com.samsung.android.sdk.stkit.entity.control

/**
 * Tells BaseControl which data type and device type a control class sends.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ControlMeta(val dataType: DataType, val deviceType: DeviceType)

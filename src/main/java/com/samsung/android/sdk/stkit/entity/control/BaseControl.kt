/*
 * Base of every control: the runtime class's @ControlMeta fills dataType and deviceType, and
 * subclasses build the Bundle.
 */
package com.samsung.android.sdk.stkit.entity.control

import android.os.Bundle

abstract class BaseControl {
    
    var dataType: DataType

    
    var deviceType: DeviceType

    init {
        // A subclass without @ControlMeta fails here with a NullPointerException.
        val meta = this::class.java.getAnnotation(ControlMeta::class.java)!!
        this.dataType = meta.dataType
        this.deviceType = meta.deviceType
    }

    abstract fun buildControlData(): Bundle
}

/*
 * Abstract serializable base carrying three optional identification strings, each null unless a
 * subclass passes a value.
 */
package com.bratelor.smartclient.restclient.model.device.ir.request

import java.io.Serializable

abstract class IrDeviceData(
    val ocfDeviceType: String? = null,
    val manufacturerId: String? = null,
    val onboardingId: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
